/*
 * Pairs a merchant with a product id and adds RxJava helpers. merchantEquals builds a predicate
 * matching one merchant, and extractProductId maps a product to its id.
 */
package com.common.android.lib.robospice.model;

import com.common.android.lib.rxjava.Operators;

import rx.functions.Func1;
import rx.functions.Func2;

public class Product {
    private String merchant;
    private String productId;

    public String getMerchant() {
        return merchant;
    }

    public String getProductId() {
        return productId;
    }

    public static Func1<Product, Boolean> merchantEquals(String merchant) {
        // Binds merchant as the second argument of MerchantEquals, leaving a Func1 that tests each
        // product.
        return Operators.curry(new MerchantEquals(), merchant);
    }

    private static final class MerchantEquals implements Func2<Product, String, Boolean> {
        @Override
        public Boolean call(Product bean, String merchant) {
            // Requires an exact, case-sensitive match, and the product's merchant must be
            // non-null.
            return bean.getMerchant().equals(merchant);
        }
    }

    public static final Func1<Product, String> extractProductId = new Func1<Product, String>() {
        @Override
        public String call(Product product) {
            return product.getProductId();
        }
    };
}
