package com.common.android.lib.billing;

import android.app.Application;

import com.common.android.lib.cache.AppCache;
import com.common.android.lib.iab.util.IabException;
import com.common.android.lib.iab.util.IabHelper;
import com.common.android.lib.iab.util.Inventory;
import com.common.android.lib.iab.util.Purchase;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

/**
 * The application's in-app billing helper, one for the whole graph.
 */
@Singleton
public class BillingHelper extends IabHelper {

    @Inject
    public BillingHelper(Application application) {
        super(application);
    }

    /**
     * Ends the connection, so that the next bootstrap sets billing up again.
     */
    public void reset() {
        try {
            dispose();
        } catch (IabAsyncInProgressException e) {
            Timber.w(e, "Billing kept connected during a purchase");
        }
    }

    /**
     * Looks in the store for the premium subscription (monthly or annual) on this device: a
     * completed purchase the server must still be told of, or one still pending, which gives
     * premium access until it completes. Reads the store, so it must not run on the main thread.
     */
    public CheckPurchase checkForPurchaseProcess(AppCache appCache) {
        try {
            Inventory inventory = queryInventory(false, null, null);
            for (String sku : new String[]{appCache.getIvMonthlyProductId(), appCache.getIvAnnualProductId()}) {
                Purchase purchase = sku == null ? null : inventory.getPurchase(sku);
                if (purchase != null && purchase.isPurchased()) {
                    return new CheckPurchase(purchase, false);
                }
                if (purchase != null && purchase.isPending()) {
                    return new CheckPurchase(null, true);
                }
            }
        } catch (IabException e) {
            Timber.e(e, "Could not read the store's purchases");
        }
        return new CheckPurchase(null, false);
    }

    public static class CheckPurchase {
        private final Purchase purchase;
        private final boolean tempPremiumAccess;

        CheckPurchase(Purchase purchase, boolean tempPremiumAccess) {
            this.purchase = purchase;
            this.tempPremiumAccess = tempPremiumAccess;
        }

        public boolean needsPurchaseProcess() {
            return purchase != null;
        }

        public boolean needsTempPremiumAccess() {
            return tempPremiumAccess;
        }

        public Purchase getPurchase() {
            return purchase;
        }
    }
}
