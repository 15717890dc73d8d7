/*
 * Callback that FavoritesAdapter calls with the item bound to a tapped row.
 */
package casio.converter.favorites;

public interface FavoritesListener {
    void onFavoriteSelected(FavoriteItem item);
}
