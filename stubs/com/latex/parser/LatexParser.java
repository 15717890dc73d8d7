package com.latex.parser;

import casio.calc.parser.ExpressionParser;
import casio.expr.array.ExpressionList;

/**
 * Stand-in for the LaTeX-to-expression parser (no registry serves it). It rewrites the plain
 * LaTeX that recognisers return (\frac, \sqrt, \cdot, \times, \div, \pi, \left/\right, braces) into
 * the calculator's text form and parses that with ExpressionParser.
 */
public class LatexParser {

    public ExpressionList parse(String latex) {
        String s = latex.replace("\\left", "").replace("\\right", "")
                .replace("\\cdot", "*").replace("\\times", "*").replace("\\div", "/")
                .replace("\\pi", "pi").replace("\\sqrt", "sqrt");
        // \frac{a}{b} -> (a)/(b), innermost first
        int i;
        while ((i = s.lastIndexOf("\\frac")) >= 0) {
            int numEnd = closing(s, i + 5);
            int denEnd = closing(s, numEnd + 1);
            s = s.substring(0, i) + "(" + s.substring(i + 6, numEnd) + ")/(" + s.substring(numEnd + 2, denEnd)
                    + ")" + s.substring(denEnd + 1);
        }
        s = s.replace('{', '(').replace('}', ')').replace("\\", "");
        return ExpressionParser.parse(s);
    }

    /**
     * Index of the brace closing the group that opens at start.
     */
    private static int closing(String s, int start) {
        int depth = 0;
        for (int k = start; k < s.length(); k++) {
            if (s.charAt(k) == '{') depth++;
            else if (s.charAt(k) == '}' && --depth == 0) return k;
        }
        throw new IllegalArgumentException("Unbalanced braces: " + s);
    }
}
