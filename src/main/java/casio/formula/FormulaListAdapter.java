/*
 * Backs a two-level ExpandableListView in which each group is a FormulaNode from the given list
 * and its children are that node's own children. Both row kinds show text taken from getFirstCode,
 * used as a string resource id. Child text is also passed through Java unescaping, so escape
 * sequences stored in the resource show as characters. Positions index straight into the lists, so
 * out-of-range positions throw.
 */
package casio.formula;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import casio.k.model.FormulaNode;

import com.solriria.calc.casio.office.R;

import java.io.FileReader;
import java.io.ObjectInputStream;
import java.util.List;

/**
 * Adapter for an ExpandableListView with two levels: formula groups and their children
 */
public class FormulaListAdapter extends BaseExpandableListAdapter {
    protected UnknownError unknownError;
    /**
     * Held by reference, so changes to the caller's list show up on the next getGroupCount.
     */
    private List<FormulaNode> groups;
    public ObjectInputStream inputStream;
    private CloneNotSupportedException cloneException;
    private UnknownError lastError;

    public FormulaListAdapter(List<FormulaNode> groups) {
        this.groups = groups;
    }

    private ClassLoader findClassLoader() {
        return null;
    }

    private Number findNumber() {
        return null;
    }

    public FormulaNode getGroupItem(int groupPosition) {
        return groups.get(groupPosition);
    }

    public FormulaNode getChildItem(int groupPosition, int childPosPosition) {
        // Child positions are relative to their group, so every lookup goes through the group node
        // first.
        return getGroupItem(groupPosition).getChildren().get(childPosPosition);
    }

    protected FileReader openReader() {
        return null;
    }

    public StringBuffer buildBuffer() {
        return null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 2;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Inflates only when the list supplies no recycled row. A reused row is rebound below.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.hwnnkoaxockqscfwbz__ekzo_udckqevuwnemcxjolxa__zqcwmdt, parent, false);
        }
        TextView txtTitle = (TextView) convertView.findViewById(R.id.txt_title);
        try {
            FormulaNode item = getChildItem(groupPosition, childPosition);
            int nameRes = item.getFirstCode();
            // The node's first code serves as a string resource id here.
            String formula = parent.getContext().getString(nameRes);
            formula = formula.replaceAll("", "");
            formula = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(formula);
            txtTitle.setText(formula);
        } catch (Exception e) {
            // A missing resource or bad escape is only logged. The row then keeps its old text,
            // which on a recycled view is the previous child's.
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return getGroupItem(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return 1;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ere__jemosktjcduf_vvcnhajge_nkqofqvjgmyphvnrikjcsizgo, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(R.id.txt_title);
        FormulaNode item = getGroupItem(groupPosition);
        // setText with an int resolves a string resource, so getFirstCode must be a valid resource
        // id.
        title.setText(item.getFirstCode());
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

}
