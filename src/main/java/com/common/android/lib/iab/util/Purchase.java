package com.common.android.lib.iab.util;

/**
 * A purchase of one product, as Play Billing reports it.
 */
public class Purchase {
    private final String itemType;
    private final com.android.billingclient.api.Purchase billingPurchase;

    public Purchase(String itemType, com.android.billingclient.api.Purchase billingPurchase) {
        this.itemType = itemType;
        this.billingPurchase = billingPurchase;
    }

    public String getItemType() {
        return itemType;
    }

    public String getSku() {
        return billingPurchase.getProducts().get(0);
    }

    public String getToken() {
        return billingPurchase.getPurchaseToken();
    }

    public boolean isPurchased() {
        return billingPurchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PURCHASED;
    }

    public boolean isPending() {
        return billingPurchase.getPurchaseState() == com.android.billingclient.api.Purchase.PurchaseState.PENDING;
    }

    /**
     * The purchase as Play Billing hands it over, for the receipt sent to the server.
     */
    public com.android.billingclient.api.Purchase getBillingPurchase() {
        return billingPurchase;
    }

    @Override
    public String toString() {
        return "PurchaseInfo(type:" + itemType + "):" + billingPurchase.getOriginalJson();
    }
}
