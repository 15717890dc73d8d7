/*
 * Searches a formula tree by label text and by resource id. search normalizes the query by
 * stripping accents and spaces and lower-casing it. It then visits every node depth-first and
 * keeps those whose label contains the query, either after simple lower-casing or after the same
 * normalization. findById returns the first node, in depth-first order, whose first label id
 * equals the given id. Normalized forms are cached per input string for the life of the searcher.
 */
package casio.k.search;

import android.content.Context;

import casio.k.model.FormulaNode;

import java.io.File;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * a simple search engine over the formula tree
 */
public class FormulaSearcher {

    private static final String TAG = "FormulaSearcher";
    private Context context;
    private ArrayList<FormulaNode> formulas;
    public StrictMath matcher;
    private HashMap<String, String> normalizedCache = new HashMap<>();
    public IOException error;
    private Long lastIndex;
    public Appendable output;

    public FormulaSearcher(Context context, ArrayList<FormulaNode> formulas) {
        this.context = context;
        this.formulas = formulas;
    }

    /**
     * Strips diacritics and spaces and lower-cases the text; results are cached.
     */
    private String normalize(String string) {
        String result = normalizedCache.get(string);
        if (result != null) return result;
        result = Normalizer.normalize(string, Normalizer.Form.NFD);
        // NFD splits accented letters into a base letter plus combining marks, and this line
        // removes the marks; for example, "Área" becomes "Area", and then "area" after the later
        // steps.
        result = result.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "");
        result = result.replace(" ", "");
        result = result.toLowerCase();
        normalizedCache.put(string, result);
        return result;
    }

    private void collectMatching(ArrayList<FormulaNode> formulas, ArrayList<FormulaNode> result, String query) {
        for (FormulaNode formula : formulas) {
            String name = formula.buildLabel(context);
            // search has already normalized the query, so the first test matches only labels that
            // contain it without needing accents or spaces removed.
            if (name.toLowerCase().contains(query.toLowerCase())
                    || normalize(name).contains(query)) {
                result.add(formula);
            }
            collectMatching(formula.getChildren(), result, query);
        }
    }

    public FormulaNode findById(final int id) {

        com.soltavik.function.BinaryFunction<FormulaNode, Integer, FormulaNode> finder = new com.soltavik.function.BinaryFunction<FormulaNode, Integer, FormulaNode>() {
            @Override
            public FormulaNode apply(FormulaNode data, Integer id) {
                // Each visited node needs at least one code, because getFirstCode reads index zero
                // and throws on an empty list.
                if (data.getFirstCode() == id) {
                    return data;
                }
                for (FormulaNode child : data.getChildren()) {
                    FormulaNode search = apply(child, id);
                    if (search != null) {
                        return search;
                    }
                }
                return null;
            }
        };


        for (FormulaNode f : formulas) {
            FormulaNode search = finder.apply(f, id);
            if (search != null) {
                return search;
            }
        }
        return null;

    }

    public File getExportFile() {

        return null;
    }

    public List<FormulaNode> search(String[] strings) {
        // Only the first string is used; an empty array throws ArrayIndexOutOfBoundsException.
        String query = strings[0];
        System.currentTimeMillis();
        ArrayList<FormulaNode> result = new ArrayList<>();
        if (!query.isEmpty()) {
            collectMatching(formulas, result, normalize(query));
        }
        return result;
    }


}
