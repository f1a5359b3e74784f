/*
 * Static helpers that read subscription billing data. They find entries by SKU in server statuses,
 * device purchases and store details, and test a server SubscriptionStatus for entitlement states.
 * They also convert micro-unit prices to two-decimal amounts, decide trial eligibility, and decide
 * whether a fresh purchase needs processing or temporary premium access. The SkuDetails and
 * PurchaseHistoryRecord overloads convert store objects to the library's Subscription and Purchase
 * models and then delegate to the model-based versions.
 */
package com.peldavan.android.common.billingclient.billing;

import android.text.TextUtils;

import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.bellevik.core.billing.android.models.AndroidPurchaseKtKt;
import com.bellevik.core.billing.android.models.AndroidSubscription;
import com.bellevik.core.billing.android.models.AndroidSubscriptionKt;
import com.bellevik.core.billing.models.Purchase;
import com.bellevik.core.billing.models.Subscription;
import com.peldavan.android.common.billingclient.CheckPurchase;
import com.peldavan.android.common.billingclient.data.SubscriptionStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.stream.StreamSupport;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingUtilities {
    /**
     * Values of the purchaseState field in a purchase's original JSON; isActivePurchase compares
     * only against ACTIVE_PURCHASE_STATE.
     */
    private static final int ACTIVE_PURCHASE_STATE = 0;
    private static final int CANCELED_PURCHASE_STATE = 1;
    private static final int PENDING_PURCHASE_STATE = 2;
    private static final String PURCHASE_STATE_KEY = "purchaseState";
    public static final String PRODUCT_ORIGINAL_PREMIUM = "Original Premium";
    public static final String USERNAME_PURCHASE = "username_purchase";
    public static final String IAB_TEST_SKU_NAME = "android.test.purchased";

    /**
     * Returns the first status whose sku matches exactly, case-sensitive, or null for a null list
     * or no match; sku must be non-null once the list has entries.
     */
    public static SubscriptionStatus getSubscriptionForSku(List<SubscriptionStatus> subscriptions, String sku){
        if(subscriptions != null){
            for(SubscriptionStatus status : subscriptions){
                if(sku.equals(status.sku)){
                    return status;
                }
            }
        }
        return null;
    }

    public static AndroidPurchase getPurchaseForSku(List<AndroidPurchase> subscriptions, String sku){
        if(subscriptions != null){
            for(AndroidPurchase status : subscriptions){
                // Only purchases with a positive quantity compare their first SKU; the rest are
                // compared using an empty id instead.
                String currentId = status.getQuantity() > 0 ? status.getSkus().get(0) : "";
                if(sku.equals(currentId)){
                    return status;
                }
            }
        }
        return null;
    }

    public static AndroidSubscription getDetailsForSku(List<AndroidSubscription> subscriptions, String sku){
        if(subscriptions != null){
            for(AndroidSubscription info : subscriptions){
                // Unlike the other lookups, this match ignores case, so "Premium_Monthly" finds
                // "premium_monthly".
                if(info.getSku().equalsIgnoreCase(sku)){
                    return info;
                }
            }
        }
        return null;
    }

    public static boolean deviceHasGooglePlaySubscription(List<AndroidPurchase> purchases, String sku){
        return getPurchaseForSku(purchases, sku) != null;
    }

    public static boolean serverHasSubscription(List<SubscriptionStatus> subscriptions, String sku){
        return getSubscriptionForSku(subscriptions, sku) != null;
    }

    /**
     * Each status predicate returns false for a null status, and all but isTransferRequired also
     * need subAlreadyOwned to be false, so a subscription owned elsewhere reports only a required
     * transfer.
     */
    public static boolean isGracePeriod(SubscriptionStatus status){
        return status != null && status.isEntitlementActive && status.isGracePeriod && !status.subAlreadyOwned;
    }

    public static boolean isSubscriptionRestore(SubscriptionStatus status){
        return status != null && status.isEntitlementActive && !status.willRenew && !status.subAlreadyOwned;
    }

    public static boolean isBasicContent(SubscriptionStatus status, String sku){
        return status != null && status.isEntitlementActive && sku.equals(status.sku) && !status.subAlreadyOwned;
    }

    public static boolean isPremiumContent(SubscriptionStatus status, String sku){
        return status != null && status.isEntitlementActive && sku.equals(status.sku) && !status.subAlreadyOwned;
    }

    public static boolean isAccountHold(SubscriptionStatus status){
        // Account hold needs the entitlement to be inactive, whereas grace period and restore need
        // it active.
        return status != null && !status.isEntitlementActive && status.isAccountHold && !status.subAlreadyOwned;
    }

    public static boolean isTransferRequired(SubscriptionStatus status){
        return status != null && status.subAlreadyOwned;
    }

    public static BigDecimal getSkuPrice(AndroidSubscription info, int roundingMode){
        return info == null ? new BigDecimal("0.00") : priceOfMicros(info.getPriceAmountMicros(), roundingMode);
    }

    /** The phone app's copy of AndroidSubscription (package billing) holds the same price fields. */
    public static BigDecimal getSkuPrice(billing.AndroidSubscription info, int roundingMode){
        return info == null ? new BigDecimal("0.00") : priceOfMicros(info.getPriceAmountMicros(), roundingMode);
    }

    /**
     * Divides by one million to scale 2 using a legacy BigDecimal rounding-mode int; 1990000
     * micros gives 1.99, and 1995000 with ROUND_HALF_UP gives 2.00.
     */
    private static BigDecimal priceOfMicros(long priceAmountMicros, int roundingMode){
        BigDecimal mil = new BigDecimal("1000000");
        return new BigDecimal(priceAmountMicros).divide(mil, 2, roundingMode);
    }

    /**
     * Uses the same micros-to-amount conversion as priceOfMicros, applied to the introductory
     * price; a null info gives 0.00.
     */
    public static BigDecimal getSkuIntroductoryPrice(AndroidSubscription info, int roundingMode){
        if(info == null){
            return new BigDecimal("0.00");
        }
        BigDecimal mil = new BigDecimal("1000000");
        return new BigDecimal(info.getIntroductoryPriceAmountMicros()).divide(mil, 2, roundingMode);
    }

    /**
     * Any exception gives 0.0, for example the ArithmeticException from ROUND_UNNECESSARY when
     * 1234500 micros cannot fit two decimals, or an invalid rounding-mode int.
     */
    public static double getSkuPriceDouble(AndroidSubscription info, int roundingMode){
        try{
            BigDecimal price = getSkuPrice(info, roundingMode);
            return price.doubleValue();
        }catch (Exception e){
            return 0D;
        }
    }

    /** The store's SkuDetails read as the AndroidSubscription they map to; null stays null. */
    private static AndroidSubscription toSubscription(SkuDetails info){
        return info == null ? null : AndroidSubscriptionKt.from(Subscription.Companion, info);
    }

    public static BigDecimal getSkuPrice(SkuDetails info, int roundingMode){
        return getSkuPrice(toSubscription(info), roundingMode);
    }

    public static double getSkuPriceDouble(SkuDetails info, int roundingMode){
        return getSkuPriceDouble(toSubscription(info), roundingMode);
    }

    /** Days of the free trial the SKU offers; 0 without details. */
    public static int getSkuFreeTrialPeriodInDays(SkuDetails info){
        return info == null ? 0 : toSubscription(info).getTrialDays();
    }

    /**
     * Each history record is converted to a Purchase before the model-based check runs; a null
     * history counts as no prior purchases.
     */
    public static boolean hasTrialPeriod(SkuDetails product, List<PurchaseHistoryRecord> history){
        List<Purchase> purchases = new ArrayList<>();
        if (history != null) {
            for (PurchaseHistoryRecord record : history) {
                purchases.add(AndroidPurchaseKtKt.from(Purchase.Companion, record));
            }
        }
        return hasTrialPeriod(toSubscription(product), purchases);
    }

    /**
     * Cases in order: a null purchase, or no case matching, gives an empty result. A non-empty
     * purchaseTime equal to subId returns the purchase for processing. A purchase time later than
     * now gives an empty result. Less than 86,400,000 ms elapsed sets temporary access, so a
     * purchase made 3 hours ago (10,800,000 ms) qualifies while one 25 hours old does not.
     */
    public static CheckPurchase checkForPurchaseProcess(AndroidPurchase activePurchase, String purchaseTime, String subId){
        if(activePurchase != null){
            Date currentDate = new Date();
            Date activePurchaseDate = new Date(activePurchase.getPurchaseTime());
            if(!TextUtils.isEmpty(purchaseTime) && purchaseTime.equals(subId)){
                return new CheckPurchase(activePurchase);
            }else if(currentDate.before(activePurchaseDate)){
                return new CheckPurchase();
            }else{
                // Purchases made within the last day get temporary premium access
                long diff = currentDate.getTime() - activePurchase.getPurchaseTime();
                if(diff < TimeUnit.DAYS.toMillis(1L)){
                    CheckPurchase checkPurchase = new CheckPurchase();
                    checkPurchase.setTempPremiumAccess(true);
                    return checkPurchase;
                }
            }
        }
        return new CheckPurchase();
    }

    /**
     * product is dereferenced at once, so it must not be null. A trial is offered only when the
     * product has more than zero trial days and no purchase with a positive quantity has a first
     * SKU equal to the product's, ignoring case. For example, a 7-day trial with a prior purchase
     * of the same SKU gives false.
     */
    public static boolean hasTrialPeriod(AndroidSubscription product, List<Purchase> purchases){
        boolean trialPeriodDayGreaterThanZero = product.getTrialDays() > 0;
        if(purchases != null && !purchases.isEmpty()){
            Purchase purchaseFound = StreamSupport.stream(purchases)
                    .filter(p -> ((AndroidPurchase) p).getQuantity() > 0 && p.getSkus().get(0).equalsIgnoreCase(product.getSku()))
                    .findFirst()
                    .orElse(null);
            return purchaseFound == null && trialPeriodDayGreaterThanZero;
        }else {
            return trialPeriodDayGreaterThanZero;
        }
    }

    public static boolean isActivePurchase(AndroidPurchase purchase){
        // Treated as active when the original JSON cannot be parsed
        boolean isActive = true;
        try{
            JSONObject json = new JSONObject(purchase.getOriginalJson());
            int state = json.getInt(PURCHASE_STATE_KEY);

            // Only state 0 counts as active, so a cancelled (1) or pending (2) purchase returns
            // false.
            isActive = state == ACTIVE_PURCHASE_STATE;
        }catch (JSONException ignored){

        }
        return isActive;
    }
}
