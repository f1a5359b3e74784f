/*
 * Holds one purchasable catalog product read by Gson, with prices, currency and ids kept as given.
 * Two static helpers plug into RxJava pipelines. merchantEquals builds a filter predicate for one
 * merchant, and extractProductId maps a product to its merchant plan id.
 */
package com.common.android.lib.premium.model;

import com.common.android.lib.rxjava.Operators;
import com.google.gson.annotations.SerializedName;

import rx.functions.Func1;
import rx.functions.Func2;

public class Product {
    @SerializedName("merchant_plan_id")
    private String merchantPlanId;
    @SerializedName("currency_code")
    private String currencyCode;
    @SerializedName("display_order")
    private String displayOrder;
    @SerializedName("consumer_name")
    private String consumerName;
    @SerializedName("market_type")
    private String marketType;
    private Descriptor descriptors;
    @SerializedName("premium_level")
    private String premiumLevel;
    @SerializedName("currency_symbol")
    private String currencySymbol;
    @SerializedName("free_trial_days")
    private String freeTrialDays;
    private int id;
    private String plan;
    private String name;
    private String title;
    private String price;

    public String getName(){
        return name;
    }

    public void setName(String name){
        this.name = name;
    }

    public String getTitle(){
        return title;
    }

    public void setTitle(String title){
        this.title = title;
    }

    public int getId(){
        return id;
    }

    public void setId(int id){
        this.id = id;
    }

    public String getPrice(){
        return price;
    }

    public String getCurrencySymbol(){
        return currencySymbol;
    }

    public String getPremiumLevel(){
        return premiumLevel;
    }

    public String getMerchantPlanId(){
        return merchantPlanId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Product)) {
            return false;
        }

        final Product product = (Product) o;
        // Equality uses the name only, and the argument's name must be non-null.
        return product.name.equals(name);
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Binds merchant as the second argument of MerchantEquals, leaving a one-argument Func1 that
     * tests each product.
     */
    public static Func1<Product, Boolean> merchantEquals(String merchant) {
        return Operators.curry(new MerchantEquals(), merchant);
    }

    public static final Func1<Product, String> extractProductId = new Func1<Product, String>() {
        @Override
        public String call(Product product) {
            // Returns the merchant_plan_id value, not the numeric id field.
            return product.getMerchantPlanId();
        }
    };

    private static final class MerchantEquals implements Func2<Product, String, Boolean> {
        @Override
        public Boolean call(Product product, String merchant) {
            // Matches against consumer_name rather than any merchant field. The product's consumer
            // name must be non-null, and the comparison is case-sensitive.
            return product.consumerName.equals(merchant);
        }
    }
}
