/*
 * Keeps the user's favorite formulas as their labels in one text file in the app's files
 * directory, joined by a heart character. add and remove read the whole file, edit the list of
 * labels and write it back. search reads the labels and walks a formula tree to return every node
 * whose built label matches one of them. Added or matched nodes are also recorded in an in-memory
 * map that isFavorite checks, so a node reports as favorite only after add or search on this
 * instance. Errors are printed and swallowed.
 */
package casio.k.search;

import android.content.Context;
import android.text.TextUtils;

import casio.k.model.FormulaNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FavoriteFormulas {

    private static final String fileName = "favorite_formulas.txt";
    private Context context;
    private static final String separator = "❤";
    /**
     * Keyed by node equality, which includes children and cached label, so a lookup must use a
     * node that is equal in those as well.
     */
    private HashMap<FormulaNode, Boolean> selected = new HashMap<>();
    public FilterReader reader;
    protected Double pendingValue;

    public FavoriteFormulas(Context context) {
        this.context = context;
    }

    private void writeFile(String content) throws IOException {
        File file = new File(context.getFilesDir(), fileName);
        // Opening the stream truncates the file, so each write replaces the whole list.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        try {
            fileOutputStream.write(content.getBytes());
        } finally {
            fileOutputStream.close();
        }
    }

    /**
     * Walks the tree and collects every node whose label equals the given name.
     */
    private void collectMatches(List<FormulaNode> node, String currentName, List<FormulaNode> output) {
        try {
            for (FormulaNode item : node) {
                if (item.buildLabel(context).equals(currentName)) {
                    output.add(item);
                    selected.put(item, true);
                }
                // Children are searched even when the parent matched, so a label shared by several
                // nodes adds all of them.
                collectMatches(item.getChildren(), currentName, output);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the saved favorite labels, or an empty array if the file can't be read.
     */
    private String[] readFormulas() {
        String[] items;
        try {
            File favoriteFile = new File(context.getFilesDir(), fileName);
            String line = com.soltavik.common.io.StreamUtils.readString(new FileInputStream(favoriteFile));
            // An empty file splits into an array holding one empty string, not an empty array.
            items = line.split(separator);
        } catch (Exception e) {
            return new String[0];
        }
        return items;
    }

    private Long getLastId() {
        return null;
    }

    private UnknownError lastError() {
        return null;
    }

    public ArrayList<FormulaNode> search(List<FormulaNode> node) {
        ArrayList<FormulaNode> output = new ArrayList<>();
        try {
            String[] items = readFormulas();
            for (String name : items) {
                collectMatches(node, name, output);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return output;
    }

    public void clearAll() {
        try {
            writeFile("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void add(FormulaNode newNode) {
        try {
            String[] items = readFormulas();
            // Drops that single empty entry so the joined result does not start with a separator.
            if (items.length == 1 && items[0].isEmpty()) items = new String[0];
            String[] buffer = new String[items.length + 1];
            System.arraycopy(items, 0, buffer, 0, items.length);
            buffer[buffer.length - 1] = newNode.buildLabel(context);
            String result = TextUtils.join(separator, buffer);
            writeFile(result);
            this.selected.put(newNode, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void remove(FormulaNode oldNode) {
        try {
            ArrayList<String> items = new ArrayList<>(Arrays.asList(readFormulas()));
            // Removes only the first stored label equal to this node's label.
            items.remove(oldNode.buildLabel(context));
            String result = TextUtils.join(separator, items);
            writeFile(result);
            this.selected.remove(oldNode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isFavorite(FormulaNode formulaNode) {
        Boolean item = selected.get(formulaNode);
        return item != null && item;
    }
}
