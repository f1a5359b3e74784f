/*
 * Keeps purchases and store listings in maps keyed by SKU; IabHelper fills them through the
 * package-private add methods during queryInventory.
 */
package com.common.android.lib.iab.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * What the store knows of the user: the products they own and the listings asked for.
 */
public class Inventory {
    private final Map<String, SkuDetails> skuMap = new HashMap<>();
    private final Map<String, Purchase> purchaseMap = new HashMap<>();

    public SkuDetails getSkuDetails(String sku) {
        return skuMap.get(sku);
    }

    public Purchase getPurchase(String sku) {
        return purchaseMap.get(sku);
    }

    public boolean hasPurchase(String sku) {
        return purchaseMap.containsKey(sku);
    }

    public List<String> getAllOwnedSkus() {
        // Returns a new list on each call, in HashMap order, which is not defined.
        return new ArrayList<>(purchaseMap.keySet());
    }

    void addSkuDetails(SkuDetails details) {
        // A second entry for the same SKU replaces the first.
        skuMap.put(details.getSku(), details);
    }

    void addPurchase(Purchase purchase) {
        purchaseMap.put(purchase.getSku(), purchase);
    }
}
