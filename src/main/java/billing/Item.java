/*
 * Holds one item's sku, set once in the constructor and never changed.
 */
package billing;

/**
 * 物品
 */
public class Item {
    private final String sku;

    public Item(String sku) {
        this.sku = sku;
    }

    public String getSku() {
        return sku;
    }
}
