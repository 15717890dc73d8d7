package billing;

import java.io.BufferedWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 交易目录类
 */
public class Inventory {
    /**
     * 缓冲写入器
     */
    protected BufferedWriter writer;
    /**
     * 交易集合
     */
    Map<String, Purchase> purchaseMap = new HashMap<String, Purchase>();
    /**
     * 物品集合
     */
    Map<String, Item> itemMap = new HashMap<String, Item>();

    /**
     * 获取购买
     * @param skuOrId 交易单号
     * @return 购买
     */
    public Purchase getPurchase(String skuOrId) {
        // addPurchase keys the map by order id. A SKU finds nothing unless it equals some order
        // id.
        return purchaseMap.get(skuOrId);
    }

    /**
     * 获取购买
     * @return 购买列表
     */
    List<Purchase> getPurchases() {
        // This returns a copy, so changes to it leave the inventory untouched. The order follows
        // the HashMap and is unspecified.
        return new ArrayList<Purchase>(purchaseMap.values());
    }

    /**
     * 获取购买钥匙集合
     * @return 钥匙
     */
    List<String> getPurchaseKeys() {
        return new ArrayList<String>(purchaseMap.keySet());
    }

    /**
     * 按钥匙获取物品
     * @param id id
     * @return 物品
     */
    public Item getItemByKey(String id){
        return itemMap.get(id);
    }

    /**
     * 按根据钥匙获取购买钥匙集合
     * @param id id
     * @return 购买钥匙集合
     */
    List<String> getPurchaseKeysFor(String id){
        // This collects the order ids of purchases whose SKU equals id. It returns an empty list
        // when none match and throws if a purchase has a null SKU.
        List<String> stringList = new ArrayList<>();
         Collection<Purchase> purchases = purchaseMap.values();
         Iterator<Purchase> iterator = purchases.iterator();
         while(iterator.hasNext()){
           Purchase purchase = iterator.next();
           if(purchase.getSku().equals(id)){
               stringList.add(purchase.getOrderId());
           }
         }
         return stringList;
    }

    // Returns whether there is an details of a particular purchase.
    public boolean hasPurchase(String id) {
        // This matches order ids only, the same keys addPurchase uses.
        return purchaseMap.containsKey(id);
    }

    /**
     * 获取运行时实例
     */
    protected Runtime getRuntimeInstance(){return null;}

    // 返回是否有特定物品
    public boolean hasItem(String id) {
        return itemMap.containsKey(id);
    }

    /**
     * 移除购买
     * @param id id
     */
    public void removePurchase(String id) {
        // An id that is absent leaves the map unchanged.
        if (purchaseMap.containsKey(id)) {
            purchaseMap.remove(id);
        }
    }

    /**
     * 获取索引异常
     * @return 异常
     */
    public StringIndexOutOfBoundsException getIndexError(){return null;}

    /**
     * 获取边界异常
     * @return 异常
     */
    public StringIndexOutOfBoundsException getBoundsError(){return null;}
    /**
     * 添加购买
     * @param purchase 购买交易
     */
    void addPurchase(Purchase purchase) {
        // A purchase with an order id already present replaces the earlier one.
        purchaseMap.put(purchase.getOrderId(), purchase);
    }

    /**
     * 添加物品
     * @param item 物品
     */
    void addItem(Item item) {
        // Items are keyed by SKU, and a later item with the same SKU replaces the earlier one.
        itemMap.put(item.getSku(), item);
    }

    /**
     * 包内构造器
     */
    Inventory() {
    }
}
