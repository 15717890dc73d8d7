/*
 * Decides which chemical elements match a search. The typed text is compared, ignoring case,
 * against the start of each element's formula. Elements marked as not searchable never match. The
 * full element list is handed to AbstractSearcher at construction.
 */
package casio.util.errors;

import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;
import java.nio.ReadOnlyBufferException;
import java.util.List;

import casio.util.AbstractSearcher;
import casio.util.chemistry.ChemicalElement;

public class AtomicFilter extends AbstractSearcher<ChemicalElement> {
    protected ReadOnlyBufferException readOnlyError;
    private NullPointerException nullPointerError;
    private StreamTokenizer tokenizer;
    private ByteArrayInputStream inputStream;

    AtomicFilter(List<ChemicalElement> items) {
        super(items);
    }

    private String normalize(String text) {
        return text.replaceAll("", "").toLowerCase();
    }

    /**
     * Only query[0] is read. An empty query matches nothing, so clearing the field gives an empty
     * result. Example: "na" matches "NaCl", because both sides are lowercased and "nacl" starts
     * with "na".
     */
    @Override
    public boolean matches(ChemicalElement chemicalElement, String[] query) {
        String queryString = query[0];

        if (queryString.isEmpty()) {
            return false;
        }
        if (!chemicalElement.isSearchable()) {
            return false;
        }

        String name = normalize(chemicalElement.getFormula());
        return name.startsWith(normalize(queryString));
    }

    public StackOverflowError getStackOverflowError() {
        return null;
    }

}
