/*
 * Holds the result of a purchase check: a purchase that still needs processing, if any, and a
 * separately set flag for temporary premium access. The no-argument constructor leaves both empty,
 * which means nothing to do.
 */
package com.peldavan.android.common.billingclient;

import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.bellevik.core.billing.models.Purchase;

public class CheckPurchase {
    private Purchase purchase;
    private boolean tempPremiumAccess;

    public CheckPurchase(AndroidPurchase purchase) {
        this.purchase = purchase;
    }

    public CheckPurchase(){

    }

    /**
     * True only when the object was built with a purchase.
     */
    public boolean needsPurchaseProcess(){
        return purchase != null;
    }

    public boolean needsTempPremiumAccess(){
        return tempPremiumAccess;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public boolean isTempPremiumAccess() {
        return tempPremiumAccess;
    }

    public void setTempPremiumAccess(boolean tempPremiumAccess) {
        this.tempPremiumAccess = tempPremiumAccess;
    }
}
