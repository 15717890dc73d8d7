/*
 * Turns the entries from ModeRegistry.getAll() into RecyclerView rows, merging each run of
 * consecutive InequalityMode entries that share a degree into one row. The constructor builds the
 * groups once and keeps them in `groups`. Item count, view type and binding all read that list by
 * position. A group of one becomes a function row showing a label, an optional description and a
 * document button. A larger group becomes an operator row whose buttons each report one member of
 * the group. Clicks go to the ItemClickListener set through setListener and are dropped while none
 * is set.
 */
package casio.ui.catalog;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import casio.core.mode.InequalityMode;
import casio.core.mode.ModeRegistry;
import casio.core.mode.Selectable;

import com.solriria.calc.casio.office.R;

import java.io.StreamTokenizer;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class FunctionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_SINGLE = 0;
    private static final int TYPE_GROUP = 1;

    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Each inner list is one row. An inner list is never empty, because a new group is always
     * created holding its first item.
     */
    private final LinkedList<LinkedList<Selectable>> groups;
    /**
     * May be null. Each click handler reads it when the click happens, so a listener set after
     * binding still receives clicks.
     */
    private ItemClickListener listener;
    private StreamTokenizer tokenizer;

    public interface ItemClickListener {
        void onItemClick(Selectable item);
        void onDocumentClick(Selectable item);
    }

    public FunctionListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.groups = new LinkedList<>();
        // Grouping runs here, before the adapter can be attached, because getItemCount and binding
        // read `groups` directly.
        buildGroups();
    }

    // consecutive inequality modes of the same degree share one row
    private void buildGroups() {
        for (Selectable item : ModeRegistry.getAll()) {
            boolean createGroup = true;

            if (item instanceof InequalityMode) {
                // Relies on an earlier registry item having already started a group, since getLast
                // throws NoSuchElementException on an empty list.
                LinkedList<Selectable> last = groups.getLast();
                Selectable lastItem = last.getLast();
                if (lastItem instanceof InequalityMode) {
                    InequalityMode li = (InequalityMode) lastItem;
                    InequalityMode i = (InequalityMode) item;
                    // Only an unbroken run merges. For registry order ineq(deg 2), ineq(deg 2),
                    // ineq(deg 3), the rows are [2, 2] and [3]. Any other item between two
                    // inequalities also starts a new row.
                    if (li.getDegree() == i.getDegree()) {
                        last.addLast(item);
                        createGroup = false;
                    }
                }
            }

            if (createGroup) {
                LinkedList<Selectable> group = new LinkedList<>();
                group.add(item);
                groups.addLast(group);
            }
        }
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final LinkedList<Selectable> group = groups.get(position);

        // getItemViewType chose the holder type from the group size, so a FunctionHolder only ever
        // receives a one-item group.
        if (holder instanceof FunctionHolder) {
            FunctionHolder h = (FunctionHolder) holder;
            final Selectable item = group.get(0);

            h.nameView.setText(item.getDisplayLabel(context));
            CharSequence des = item.getDisplayDescription(context);

            // An empty description sets the view to GONE so it takes no space. VISIBLE is set
            // again in the other branch because a recycled holder may have been hidden by an
            // earlier binding.
            if (des.toString().isEmpty()) {
                h.descriptionView.setVisibility(View.GONE);
            } else {
                h.descriptionView.setVisibility(View.VISIBLE);
                h.descriptionView.setText(des);
            }

            h.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item);
                    }
                }
            });

            // A nonzero extra resource id shows the document button, and 0 hides it. The
            // visibility is set in both branches because holders are reused.
            if (item.getExtraResId() != 0) {
                h.documentButton.setVisibility(View.VISIBLE);

                h.documentButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onDocumentClick(item);
                        }
                    }
                });
            } else {
                h.documentButton.setVisibility(View.GONE);
            }
        }
        else if (holder instanceof OperatorHolder) {
            OperatorHolder h = (OperatorHolder) holder;

            // Button i reports group.get(i). The order of the `buttons` list (greater, less,
            // greater-equal, less-equal) decides which group member each button stands for.
            for (int i = 0; i < h.buttons.size(); i++) {
                // Copied into a final local so each anonymous listener captures its own index
                // rather than the loop variable.
                final int buttonIndex = i;
                View button = h.buttons.get(i);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onItemClick(group.get(buttonIndex));
                        }
                    }
                });
            }

            Selectable item = group.get(0);
            SpannableStringBuilder str = new SpannableStringBuilder(item.getDisplayLabel(context));
            // replace the first '>' of the label
            for (int i = 0; i < str.length(); i++) {
                if (str.charAt(i) == '>') {
                    // Only the first '>' is swapped, because the loop breaks after it. A label
                    // such as "a>b>c" shows as "a?b>c". The SpannableStringBuilder keeps any spans
                    // the label carries.
                    str.replace(i, i + 1, "?");
                    break;
                }
            }
            h.nameView.setText(str);
            h.descriptionView.setText(group.get(0).getDisplayDescription(context));
        }
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // A one-item group is drawn as a function row. This covers every non-inequality mode and
        // any inequality that did not merge with a neighbour.
        return groups.get(position).size() == 1 ? TYPE_SINGLE : TYPE_GROUP;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any view type other than TYPE_SINGLE inflates the operator layout.
        if (viewType == TYPE_SINGLE) {
            View view = inflater.inflate(
                    R.layout.udqbxgsnuox_uieectaimydpfrjuqqjzxluuvveh_szalbppeiwwg,
                    viewGroup, false);
            return new FunctionHolder(view);
        }
        else {
            View view = inflater.inflate(
                    R.layout.kyxyqlzjybxknudqjqbgkogfwoaeyrturxwfolxczmisvdfdyddlg,
                    viewGroup, false);
            return new OperatorHolder(view);
        }
    }

    /**
     * View references for a one-item row, looked up once when the holder is created so that
     * binding does no findViewById calls.
     */
    static class FunctionHolder extends RecyclerView.ViewHolder {
        final View rootView;
        final TextView nameView;
        final TextView descriptionView;
        final View documentButton;

        FunctionHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
            rootView = itemView.findViewById(R.id.root_view);
            documentButton = itemView.findViewById(R.id.btn_document);
        }

        private StringIndexOutOfBoundsException unusedIndexError() {
            return null;
        }

        private Process unusedProcess() {
            return null;
        }

        protected IllegalAccessException unusedAccessError() {
            return null;
        }
    }

    /**
     * View references for a grouped inequality row, holding four operator buttons and the row's
     * name and description.
     */
    static class OperatorHolder extends RecyclerView.ViewHolder {
        public ThreadLocal threadLocal;
        final TextView nameView;
        final TextView descriptionView;
        View greaterButton;
        View lessButton;
        View greaterEqualButton;
        View lessEqualButton;
        List<View> buttons;

        OperatorHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
            lessButton = itemView.findViewById(R.id.btn_less);
            lessEqualButton = itemView.findViewById(R.id.btn_less_equal);
            greaterButton = itemView.findViewById(R.id.btn_greater);
            greaterEqualButton = itemView.findViewById(R.id.btn_greater_equal);
            // Arrays.asList gives a fixed-size list whose order defines the index each button
            // passes to group.get when clicked.
            buttons = Arrays.asList(
                    greaterButton,
                    lessButton,
                    greaterEqualButton,
                    lessEqualButton
            );
        }
    }
}
