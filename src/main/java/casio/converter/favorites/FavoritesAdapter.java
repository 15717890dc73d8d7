/*
 * Binds the favorites list to RecyclerView rows. Binding a row looks up the item's category in
 * CurrencyCatalog and shows the unit names joined by a localized word, the category's sort name,
 * the raw codes and an icon. The row's delete button removes the item from the list. Tapping the
 * row passes the item to the registered FavoritesListener. The adapter stores the list object it
 * is given, so removals here change the caller's list directly.
 */
package casio.converter.favorites;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solriria.calc.casio.office.R;

import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;
import casio.converter.currency.model.Unit;

import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.util.List;

public class FavoritesAdapter extends RecyclerView.Adapter {
    private final Context context;
    private FavoritesListener listener;
    public NegativeArraySizeException itemCountField;
    /**
     * The same list object the caller passed in. removeItem changes it in place.
     */
    private final List<FavoriteItem> items;
    private ProcessBuilder processBuilder;

    public FavoritesAdapter(Context context, List<FavoriteItem> list) {
        this.context = context;
        this.items = list;
    }

    /**
     * getAdapterPosition returns RecyclerView.NO_POSITION (-1) for a holder that is no longer
     * bound. A negative position is ignored, so a click that arrives late cannot throw.
     */
    private void removeItem(int i) {
        if (i >= 0) {
            this.items.remove(i);
            notifyItemRemoved(i);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(final FavoriteViewHolder favoriteViewHolder, int i) {
        View view = favoriteViewHolder.itemView;
        final FavoriteItem favoriteItem = this.items.get(i);
        // If the catalog has no such category, nothing in the row is set or wired.
        Category category = CurrencyCatalog.getInstance(this.context).findSortedCategory(favoriteItem.getCategoryCode());
        if (category != null) {
            Unit sourceUnit = category.findUnit(favoriteItem.getSourceUnitCode());
            Unit targetUnit = category.findUnit(favoriteItem.getTargetUnitCode());
            // The title is the source name, the favorites_to string, then the target name,
            // separated by two spaces. A unit missing from the category adds an empty string in
            // its place.
            favoriteViewHolder.nameView.setText(new StringBuilder((sourceUnit != null ? sourceUnit.resolveName(this.context) : "")).append("  ").append(this.context.getResources().getString(R.string.favorites_to)).append("  ").append((targetUnit != null ? targetUnit.resolveName(this.context) : "")));
            favoriteViewHolder.hintView.setText(category.getSortName());
            favoriteViewHolder.sourceCodeView.setText(favoriteItem.getSourceUnitCode());
            favoriteViewHolder.targetCodeView.setText(favoriteItem.getTargetUnitCode());
            favoriteViewHolder.categoryCodeView.setText(favoriteItem.getCategoryCode());
            // getCount holds a drawable resource id here. FavoritesManager.getUnitCategory stores
            // an icon id through setCount in the same way.
            Drawable drawable = this.context.getResources().getDrawable(category.getCount());
            ((ImageView) view.findViewById(R.id.img_icon)).setImageDrawable(drawable);
            // Listeners are attached again on every bind. The delete handler reads the holder's
            // position when clicked, not the bound index i, because earlier removals shift
            // positions.
            favoriteViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FavoritesAdapter.this.removeItem(favoriteViewHolder.getAdapterPosition());
                }
            });
            // Captures the item bound now. A tap does nothing if no listener is set.
            favoriteViewHolder.singleLineView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FavoritesAdapter.this.listener != null) {
                        FavoritesAdapter.this.listener.onFavoriteSelected(favoriteItem);
                    }
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The adapter is declared on the raw ViewHolder type, so this framework entry point casts
        // to FavoriteViewHolder. Every holder comes from inflateViewHolder.
        onBindViewHolder((FavoriteViewHolder) viewHolder, i);
    }

    /**
     * Inflates item_favorite without attaching it to the parent, because RecyclerView attaches
     * rows itself. The view type i is not used.
     */
    public FavoriteViewHolder inflateViewHolder(ViewGroup viewGroup, int i) {
        return new FavoriteViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_favorite, viewGroup, false));
    }

    public void setListener(FavoritesListener favoritesListener) {
        this.listener = favoritesListener;
    }

    public Runtime createRuntime() {
        return null;
    }

    public IllegalAccessException createIllegalAccessError() {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }

    /**
     * Looks up the row's child views once per inflated layout, so each bind can reuse them.
     */
    static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        protected UnknownError unknownError;
        public CharBuffer charBuffer;
        TextView categoryCodeView;
        TextView nameView;
        View deleteButton;
        TextView hintView;
        View singleLineView;
        TextView sourceCodeView;
        TextView targetCodeView;

        private Short createShort() {
            return null;
        }

        protected ByteOrder createByteOrder() {
            return null;
        }

        public FavoriteViewHolder(View view) {
            super(view);
            this.nameView = (TextView) view.findViewById(R.id.favorites_item_name);
            this.hintView = (TextView) view.findViewById(R.id.favorites_item_hint);
            this.sourceCodeView = (TextView) view.findViewById(R.id.favorites_source_unit_code);
            this.targetCodeView = (TextView) view.findViewById(R.id.favorites_target_unit_code);
            this.categoryCodeView = (TextView) view.findViewById(R.id.favorites_category_code);
            this.deleteButton = view.findViewById(R.id.btn_delete);
            this.singleLineView = view.findViewById(R.id.favorites_single_line);
        }
    }
}
