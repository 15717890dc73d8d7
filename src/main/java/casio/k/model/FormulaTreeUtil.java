/*
 * Rewrites a list of formula nodes in place. collapseAll folds chains of text-less single-child
 * nodes into leaves, and insertAds puts advertisement nodes between the entries.
 */
package casio.k.model;

import java.io.StringWriter;
import java.util.ArrayList;

public class FormulaTreeUtil {

    /**
     * Merges a text-less node with its single leaf child.
     */
    private static void collapse(FormulaNode node) {
        // Example: a text-less node A whose one child B is a leaf takes B's codes and texts and
        // drops B, so A's label gains B's lines. If B has children, the check repeats on B instead
        // and A keeps B.
        if (node.isTextEmpty() && node.getChildren().size() == 1) {
            FormulaNode child = node.getChildren().get(0);
            if (child.isChildrenEmpty()) {
                node.addCodes(child.getCodes());
                node.addTexts(child.getTexts());
                node.getChildren().clear();
            } else collapse(child);
        } else {
            collapseAll(node.getChildren());
        }
    }

    public static void collapseAll(ArrayList<FormulaNode> data) {
        for (FormulaNode node : data) {
            collapse(node);
        }
    }

    /**
     * Inserts an ad before every fifth node that has texts, or appends one if none was inserted.
     */
    public static void insertAds(ArrayList<FormulaNode> data) {
        int adCount = 0;
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            FormulaNode node = data.get(i);
            if (!node.isTextEmpty()) {
                count++;
                // Counts only nodes with texts; for example, with seven such nodes, one ad goes
                // just before the fifth.
                if (count % 5 == 0) {
                    adCount++;
                    node = new AdFormula();
                    data.add(i, node);
                    // Skips past the node the insert pushed one place right, so it is not counted
                    // a second time.
                    i++;
                }
            }
        }
        if (adCount == 0) {
            data.add(new AdFormula());
        }
    }

    public ClassCastException lastError;

    public Byte getByteValue() {

        return null;
    }

    protected StringWriter getWriter() {

        return null;
    }
}
