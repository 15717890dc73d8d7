/*
 * Fluent holder of four optional search criteria. Each setter returns this so calls can chain, and
 * the three predicates classify the query by which fields are non-null.
 */
package casio.converter.search;

public class SearchQuery {

    private String query;    // search query
    private String category; // category to search in
    private String unit;     // unit to search for
    private String symbol;   // symbol to match with

    public SearchQuery setQuery(String query) {
        this.query = query;
        return this;
    }

    public String getQuery() {
        return query;
    }

    public SearchQuery setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getCategory() {
        return category;
    }

    public SearchQuery setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public SearchQuery setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * True only when a query is set and neither symbol nor unit is; category plays no part.
     */
    public boolean isQueryOnly() {
        return query != null && symbol == null && unit == null;
    }

    /**
     * A symbol without a unit counts as symbol-only even when a query is also set.
     */
    public boolean isSymbolOnly() {
        return symbol != null && unit == null;
    }

    public boolean hasUnit() {
        return unit != null;
    }
}
