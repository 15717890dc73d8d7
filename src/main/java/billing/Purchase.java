/*
 * Records a purchase as an order id and the sku bought, both fixed at construction and only
 * readable afterwards.
 */
package billing;

/**
 * 购买交易
 */
public class Purchase {
    private final String orderId;
    private final String sku;

    public Purchase(String orderId, String sku) {
        this.orderId = orderId;
        this.sku = sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSku() {
        return sku;
    }
}
