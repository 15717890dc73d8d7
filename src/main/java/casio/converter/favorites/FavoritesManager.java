/*
 * Loads, checks, edits and stores the user's favorite conversions as one preference string. The
 * constructor parses the stored string into a list in memory and drops entries whose category
 * CurrencyCatalog does not know. addFavorite, removeFavorite and clearFavorites write to storage
 * at once. Changes made to the list returned by getFavorites reach storage only through resave or
 * saveFavorites. Lookups rely on FavoriteItem.equals, so a new item with the same three codes can
 * stand in for a stored one.
 */
package casio.converter.favorites;

import android.content.Context;

import com.solriria.calc.casio.office.R;

import casio.f.currency.catalog.CurrencyCatalog;
import casio.converter.currency.model.Category;
import casio.converter.currency.util.PrefsHelper;
import casio.converter.currency.util.TextUtils2;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoritesManager {
    /**
     * The whole list is stored under this one key. Changing the key loses existing saved
     * favorites.
     */
    private static final String preferenceKey = "pref_key_unit_converter_favorites";
    /**
     * loadFavorites splits on a literal ":" instead of this constant, so the two must stay equal.
     */
    private static final String separator = ":";
    private Context context;
    private ArrayList<FavoriteItem> favorites;
    protected ClassCastException classCastError;
    private InputStream inputStream;
    private PrintStream printStream;
    protected ProcessBuilder processBuilder;

    public static FavoritesManager create(Context context) {
        return new FavoritesManager(context);
    }

    private FavoritesManager(Context context) {
        this.context = context;
        loadFavorites(PrefsHelper.loadPreference(context, preferenceKey));
        validateFavorites();
    }

    // Stored as colon-separated triples: category, source unit, target unit
    private void loadFavorites(String str) {
        this.favorites = new ArrayList<>();
        if (TextUtils2.isNotEmpty(str)) {
            // Codes must not contain a colon, or the groups of three no longer line up.
            String[] parts = str.split(":");
            for (int i = 0; i < parts.length; i += 3) {
                // A last group with fewer than three parts is dropped: "a:b:c:d:e" gives one item
                // and stops at "d:e". String.split also removes trailing empty strings, so "a:b:"
                // splits to two parts and gives no item.
                if (i + 2 >= parts.length) {
                    return;
                }
                FavoriteItem favoriteItem = new FavoriteItem();
                favoriteItem.setCategoryCode(parts[i]);
                favoriteItem.setSourceUnitCode(parts[i + 1]);
                favoriteItem.setTargetUnitCode(parts[i + 2]);
                this.favorites.add(favoriteItem);
            }
        }
    }

    public void revalidateFavorites() {
        validateFavorites();
    }

    private void validateFavorites() {
        // Removing through the iterator lets the list be filtered in place without a
        // ConcurrentModificationException.
        Iterator iterator = getFavorites().listIterator();
        CurrencyCatalog catalog = CurrencyCatalog.getInstance(this.context);
        while (iterator.hasNext()) {
            // Only the category is checked here, not the unit codes.
            if (catalog.findSortedCategory(((FavoriteItem) iterator.next()).getCategoryCode()) == null) {
                iterator.remove();
            }
        }
    }

    public void resave() {
        saveFavorites(getFavorites());
    }

    /**
     * Returns the list itself, not a copy. FavoritesAdapter and FavoritesFragment change it
     * directly.
     */
    public ArrayList<FavoriteItem> getFavorites() {
        return this.favorites;
    }

    public void clearFavorites() {
        getFavorites().clear();
        saveFavorites(getFavorites());
    }

    public void saveFavorites(List<FavoriteItem> list) {
        // Writes the reverse of loadFavorites: items are joined by the separator, each as
        // category:source:target. Example: (len, m, ft) and (mass, kg, lb) give
        // "len:m:ft:mass:kg:lb". A null code is written as the text "null", and an empty list
        // saves an empty string.
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (FavoriteItem item : list) {
            if (first) {
                first = false;
            } else {
                builder.append(separator);
            }
            builder.append(item.getCategoryCode());
            builder.append(separator);
            builder.append(item.getSourceUnitCode());
            builder.append(separator);
            builder.append(item.getTargetUnitCode());
        }
        PrefsHelper.savePreference(this.context, preferenceKey, builder.toString());
    }

    /**
     * Builds a category object for the favorites entry itself. order holds the title string
     * resource id, sortName holds that title's text, and count holds the icon resource id.
     */
    public Category getUnitCategory(Context context) {
        Category category = new Category();
        category.setCode("favorites");
        category.setOrder(R.string.ctg_favorites_title);
        category.setSortName(context.getResources().getString(category.getOrder()));
        category.setCount(R.mipmap.ic_unit_converter_favorites);
        return category;
    }

    public boolean addFavorite(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);
        // A duplicate is found by its content and reported with false. Storage is not touched in
        // that case.
        if (getFavorites().contains(favoriteItem)) {
            return false;
        }
        getFavorites().add(favoriteItem);
        saveFavorites(getFavorites());
        return true;
    }

    public boolean containsFavorite(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);
        return getFavorites().contains(favoriteItem);
    }

    public void removeFavorite(String categoryCode, String sourceUnitCode, String targetUnitCode) {
        FavoriteItem favoriteItem = new FavoriteItem();
        favoriteItem.setCategoryCode(categoryCode);
        favoriteItem.setSourceUnitCode(sourceUnitCode);
        favoriteItem.setTargetUnitCode(targetUnitCode);
        // Removes the first equal item. If none matches, the list is unchanged but storage is
        // still rewritten.
        getFavorites().remove(favoriteItem);
        saveFavorites(getFavorites());
    }

    protected OutputStream createOutputStream() {
        return null;
    }

    public NoSuchMethodException createNoSuchMethodError() {
        return null;
    }
}
