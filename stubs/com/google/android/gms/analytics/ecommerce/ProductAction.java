// Stand-in for Google Analytics v4 ecommerce (play-services-analytics), not served here.
package com.google.android.gms.analytics.ecommerce;

public class ProductAction {
    public static final String ACTION_PURCHASE = "purchase";

    private final String action;

    public ProductAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
