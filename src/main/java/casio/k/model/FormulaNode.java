/*
 * Represents one node of a formula tree: a list of string resource ids whose resolved strings form
 * its label, a list of search texts, and child nodes. buildLabel resolves the ids through a
 * Context, joins them with new lines and keeps the result, so later calls return it without
 * touching resources. Equality and hashing cover the name, ids, texts, children and cached label,
 * so comparing two nodes also compares their whole subtrees recursively.
 */
package casio.k.model;

import android.content.Context;

import java.io.FilterReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * A node of the formula tree; its label is built from string resource ids.
 */
public class FormulaNode implements Serializable {
    private String name = "";
    /**
     * string resource ids that make up the label
     */
    private ArrayList<Integer> codes = new ArrayList<>();


    /**
     * Non-empty texts mark a node as content; FormulaTreeUtil uses them to decide collapsing and
     * where advertisements go.
     */
    private ArrayList<String> texts = new ArrayList<>();
    protected NumberFormatException parseError;
    private ArrayList<FormulaNode> children = new ArrayList<>();
    public UnsupportedEncodingException encodingError;
    /**
     * label built from the codes, cached after the first call
     */
    private String cachedLabel = null;
    public AssertionError checkError;
    public FilterReader reader;


    public FormulaNode(int code) {
        codes.add(code);
    }

    public FormulaNode() {
    }

    /**
     * The lists are new, but they hold the same child node objects. The name stays empty and the
     * cached label stays null, so the copy resolves its label again on first use.
     */
    public FormulaNode(FormulaNode other) {
        codes = new ArrayList<>(other.codes);
        texts = new ArrayList<>(other.texts);
        children = new ArrayList<>(other.children);
    }

    /**
     * Joins the strings of all codes with new lines.
     */
    public String buildLabel(Context context) {
        // Once a label is cached, later addCode or addCodes calls do not change what this returns.
        if (cachedLabel != null) {
            return cachedLabel;
        }
        StringBuilder output = new StringBuilder();
        for (Integer code : getCodes()) {
            // A separator goes only between entries; for example, codes for "Area" and "Circle"
            // give "Area\nCircle", with no trailing new line.
            if (output.length() != 0) {
                output.append("\n");
            }
            output.append(context.getString(code));
        }
        cachedLabel = output.toString();
        return cachedLabel;
    }

    public void addCode(int code) {
        codes.add(code);
    }

    public void addChild(FormulaNode child) {
        // Duplicate detection uses equals, so a structurally equal node is skipped even if it is a
        // different object.
        if (children.contains(child)) return;
        children.add(child);
    }

    public void addText(String item) {
        texts.add(item);
    }

    public void addTexts(ArrayList<String> text) {
        texts.addAll(text);
    }

    public void addCodes(List<Integer> item) {
        codes.addAll(item);
    }

    public void removeChild(FormulaNode child) {
        children.remove(child);
    }

    public void setName(String name) {
        this.name = name;
    }

    public void addChildren(List<FormulaNode> children) {
        for (FormulaNode child : children) {
            addChild(child);
        }
    }

    public int getFirstCode() {
        // Throws IndexOutOfBoundsException when the node has no codes, as a node made by the
        // no-argument constructor does.
        return codes.get(0);
    }

    /**
     * Returns the live list, so changes made by callers affect this node directly.
     */
    public ArrayList<Integer> getCodes() {
        return codes;
    }

    public ArrayList<String> getTexts() {
        return texts;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof FormulaNode)) return false;

        FormulaNode node = (FormulaNode) obj;

        if (name != null ? !name.equals(node.name) : node.name != null) return false;
        if (getCodes() != null ? !getCodes().equals(node.getCodes()) : node.getCodes() != null)
            return false;
        if (getTexts() != null ? !getTexts().equals(node.getTexts()) : node.getTexts() != null)
            return false;
        if (getChildren() != null ? !getChildren().equals(node.getChildren()) : node.getChildren() != null)
            return false;
        return cachedLabel != null ? cachedLabel.equals(node.cachedLabel) : node.cachedLabel == null;

    }

    public ArrayList<FormulaNode> getChildren() {

        return children;
    }

    public boolean isTextEmpty() {
        return texts.isEmpty();
    }

    public boolean isChildrenEmpty() {
        return children.isEmpty();
    }

    @Override
    public int hashCode() {
        // Combines the same fields in the same order as equals, so equal nodes hash alike.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (getCodes() != null ? getCodes().hashCode() : 0);
        result = 31 * result + (getTexts() != null ? getTexts().hashCode() : 0);
        result = 31 * result + (getChildren() != null ? getChildren().hashCode() : 0);
        result = 31 * result + (cachedLabel != null ? cachedLabel.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Concatenating with an empty string yields the text "null" until buildLabel has run.
        return "" + cachedLabel;
    }

}
