/*
 * Reads a Play Billing ProductDetails into fixed fields once, at construction.
 */
package com.common.android.lib.iab.util;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * A product's store listing: its id, title and price. For a subscription the price is that of the
 * first pricing phase of its first offer.
 */
public class SkuDetails {
    private final String sku;
    private final String title;
    private final String price;
    private final String currencyCode;

    public SkuDetails(ProductDetails details) {
        sku = details.getProductId();
        title = details.getTitle();
        ProductDetails.OneTimePurchaseOfferDetails oneTime = details.getOneTimePurchaseOfferDetails();
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // One-time offer details win when present. The subscription branch also needs a non-empty
        // phase list, so an offer without phases gives a null price and currency, as does a
        // product with neither kind of offer.
        if (oneTime != null) {
            price = oneTime.getFormattedPrice();
            currencyCode = oneTime.getPriceCurrencyCode();
        } else if (offers != null && !offers.isEmpty()
                && !offers.get(0).getPricingPhases().getPricingPhaseList().isEmpty()) {
            ProductDetails.PricingPhase phase = offers.get(0).getPricingPhases().getPricingPhaseList().get(0);
            price = phase.getFormattedPrice();
            currencyCode = phase.getPriceCurrencyCode();
        } else {
            price = null;
            currencyCode = null;
        }
    }

    /**
     * The product id, which Inventory uses as the key in its listing map.
     */
    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    /**
     * The title is kept only for this text and has no getter.
     */
    @Override
    public String toString() {
        return "SkuDetails:" + sku + " " + title + " " + price;
    }
}
