/*
 * Container that owns the editor cards. addEditor inflates a card, adds it as a child view and
 * binds a new or given EditorViewHolder to it, keeping holders in insertion order. removeEditor
 * drops both the holder and its view. getAllEditors returns the live list, so callers copy it
 * before removing while iterating.
 */
package casio.programming;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.solriria.calc.casio.office.R;

import java.io.FileInputStream;
import java.nio.CharBuffer;
import java.util.ArrayList;

public class ListEditorView extends LinearLayout {
    private Iterable unusedIterable;
    private CharBuffer charBuffer;
    private FileInputStream unusedStream() {
        return null;
    }
    /**
     * Kept in the same order as the child views they were added with.
     */
    private ArrayList<EditorViewHolder> editors = new ArrayList<>();

    public ListEditorView(Context context) {
        super(context);
    }

    public ListEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListEditorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public EditorViewHolder addEditor() {
        return addEditor(null);
    }

    public EditorViewHolder addEditor(EditorViewHolder holder) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View itemView = inflater.inflate(R.layout.list_item_editor, null, false);

        // The view is attached before binding. A passed-in holder, such as one restored from
        // storage, is rebound to the new view, and its saved texts are copied in.
        addView(itemView);
        if (holder == null) {
            holder = new EditorViewHolder(this, itemView);
        } else {
            holder.bindView(this, itemView);
        }
        editors.add(holder);

        return holder;
    }

    public void removeEditor(EditorViewHolder holder) {
        // EditorViewHolder does not override equals, so only this exact instance is removed. A
        // holder not in the list leaves the list unchanged.
        editors.remove(holder);
        removeView(holder.getItemView());
    }

    public ArrayList<EditorViewHolder> getAllEditors() {
        return editors;
    }
}
