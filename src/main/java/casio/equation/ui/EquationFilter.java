/*
 * Decides whether an equation matches a two-field search, one query for the text left of "=" and
 * one for the right. tokenize splits both queries and text into cached lowercase tokens, and a
 * side matches when each query token occurs inside some text token; both sides must match.
 */
package casio.equation.ui;

import casio.util.AbstractSearcher;
import casio.equation.model.Equation;

import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class EquationFilter extends AbstractSearcher<Equation> {
    private InputStreamReader reader;
    /**
     * Keyed by raw string; entries are never removed.
     */
    private HashMap<String, String[]> tokenCache = new HashMap<>();

    public EquationFilter(List<Equation> equations) {
        super(equations);
    }

    private boolean containsAllTokens(String[] query, String[] text) {
        outer:
        for (String s1 : query) {
            for (String s2 : text) {
                if (s2.contains(s1)) {
                    continue outer;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public boolean matches(Equation equation, String[] query) {
        String input1 = query[0];
        String input2 = query[1];
        // An empty single field tokenizes to one empty string, contained in any token, so only the
        // other side filters.
        if (input1.isEmpty() && input2.isEmpty()) {
            return false;
        }
        // The text must contain "=" with text after it, else parts[1] throws.
        String[] parts = equation.getEquation().split("=");
        String part1 = parts[0];//phần trước dấu =
        String part2 = parts[1];// phần sau dấu =
        return matchesQuery(input1, part1) && matchesQuery(input2, part2);
    }

    boolean matchesQuery(String input, String part) {
        String[] token1 = tokenize(input);
        String[] token2 = tokenize(part);
        return containsAllTokens(token1, token2);
    }

    /**
     * Example: "H2 + O2" gives "h2" and "o2", both inside tokens of "2H2+O2".
     */
    String[] tokenize(String input) {
        String[] tokens = tokenCache.get(input);
        if (tokens != null) {
            return tokens;
        }

        // Split và xóa các kí tự đặc biệt
        String[] split = input.split("[+\\s]+");
        tokens = new String[split.length];

        for (int i = 0; i < split.length; i++) {
            String s = split[i];
            String trim = s.replaceAll("[^A-Za-z0-9]", "");
            trim = trim.toLowerCase();
            tokens[i] = trim;
        }

        Arrays.sort(tokens);
        tokenCache.put(input, tokens);

        return tokens;
    }
}
