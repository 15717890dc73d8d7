/*
 * Callback invoked with the Unit whose row was clicked in the search results list.
 */
package casio.converter.search;

import casio.converter.currency.model.Unit;

public interface OnItemClickListener {

    void onItemClick(Unit unit);
}
