/*
 * Turns a list of converter categories into RecyclerView rows of two kinds, headers and clickable
 * items. The constructor expands the input into its own list of copies, in which a copy's visible
 * flag marks a header row rather than meaning visibility. getItemViewType reads that flag,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row from
 * resource ids stored on the category. Item clicks go to the listener set through
 * setItemClickListener, together with the category and its row position.
 */
package casio.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.converter.currency.model.Category;

import java.io.CharConversionException;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

/**
 * The adapter for category list
 */
public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values returned by getItemViewType and tested in onCreateViewHolder; holders are
     * then told apart by class in onBindViewHolder.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private final Context context;
    /**
     * Expanded copies built in the constructor; the caller's list is never stored, and later
     * changes to it are not reflected.
     */
    private final ArrayList<Category> items;
    /**
     * Null until setItemClickListener is called; taps on items are ignored until then.
     */
    private OnItemClickListener itemClickListener;
    private Long cachedValue;
    private LayoutInflater inflater;

    /**
     * Each category gives one item row, and a visible category also gives a header row placed
     * before it. Example: input [A visible, B hidden] becomes [A header, A item, B item], five
     * input categories with two visible give seven rows.
     */
    public CategoryAdapter(Context context, ArrayList<Category> items) {
        this.context = context;
        this.items = new ArrayList<>();
        for (Category category : items) {
            if (category.getVisible()) {
                this.items.add(category.copy().setVisible(true));
            }
            this.items.add(category.copy().setVisible(false));
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The getters used below are read as resource ids: getCount() as a drawable, getOrder() as
        // a string, getSortIndex() as an optional string and getLevel() as the header string.
        final Category category = items.get(position);

        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            Drawable drawable = context.getResources().getDrawable(category.getCount());
            itemViewHolder.iconView.setImageDrawable(drawable);
            itemViewHolder.nameView.setText(context.getResources().getString(category.getOrder()));

            // setText with an int treats getSortIndex() as a string resource id, so 0 stands for
            // no description and hides the view; any other value must be a valid string id or the
            // lookup throws.
            if (category.getSortIndex() != 0) {
                itemViewHolder.descriptionView.setVisibility(View.VISIBLE);
                itemViewHolder.descriptionView.setText(category.getSortIndex());
            } else {
                itemViewHolder.descriptionView.setVisibility(View.GONE);
            }

            itemViewHolder.drawerItemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the click do nothing. The position passed on is the
                    // one from binding time, which stays correct because the list is only rebound
                    // as a whole.
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(category, position);
                    }
                }
            });
        } else if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // A header row shows only its title; it gets no click handler, so only item rows reach
            // the listener.
            headerViewHolder.titleView.setText(context.getResources().getString(category.getLevel()));
        }
    }

    /**
     * Sets the callback when a category item is selected
     */
    public void setItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // The flag was set by the constructor, so it reflects row kind, not the original
        // category's visibility.
        Category item = items.get(position);
        if (item.getVisible()) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * Handles selection of a category item
     */
    public interface OnItemClickListener {
        void onItemClick(Category category, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than TYPE_HEADER gets the item layout and an ItemViewHolder.
        View view;
        if (viewType == TYPE_HEADER) {
            view = inflater.inflate(
                    R.layout.tvsr_b_jn_vylfep_yifxlcqoioeilvnkf_cdfhgvohliupfenang,
                    parent, false);

            return new HeaderViewHolder(view);
        } else {
            view = inflater.inflate(
                    R.layout.ehauodpiakbqpxwzu_znlhrqljiwtzofgzhnxegq_lvyegymevwub,
                    parent, false);

            return new ItemViewHolder(view);
        }
    }

    /**
     * Rebinds all rows from the list built in the constructor without rebuilding it, so new or
     * changed categories need a new adapter.
     */
    public void refresh(int reachedLevelCount) {
        notifyDataSetChanged();
    }

    /**
     * View holder for a converter category item displayed in the drawer list
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected Boolean selectedFlag;
        protected ClassCircularityError circularError;
        protected NoSuchFieldException missingField;
        private Throwable pendingThrowable;

        private UnsupportedEncodingException createEncodingError() {
            return null;
        }

        public Exception fallbackError() {
            return null;
        }

        TextView nameView;

        TextView descriptionView;

        ImageView iconView;

        View drawerItemView;
        GradientDrawable iconBackground = new GradientDrawable();

        /**
         * Looks up the row's views once, so binding can reuse them without calling findViewById
         * again.
         */
        ItemViewHolder(View itemView) {
            super(itemView);
            iconBackground.setShape(GradientDrawable.OVAL);
            iconView = itemView.findViewById(R.id.imageIcon);
            nameView = itemView.findViewById(R.id.txt_name);
            descriptionView = itemView.findViewById(R.id.txt_description);
            drawerItemView = itemView.findViewById(R.id.drawerItem);
        }
    }

    /**
     * View holder for a header item
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private DoubleBuffer buffer;
        TextView titleView;
        private ArrayStoreException storeError;

        private ExceptionInInitializerError initError() {
            return null;
        }

        HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_title);
        }
    }

    protected VerifyError buildVerifyError() {
        return null;
    }

    public FileInputStream cachedStream;

    protected CharConversionException buildCharConversionError() {
        return null;
    }

    protected ObjectInputStream openObjectStream() {
        return null;
    }

    protected IncompatibleClassChangeError pendingError;
}
