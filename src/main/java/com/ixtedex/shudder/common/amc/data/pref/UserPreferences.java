/*
 * Process-wide store for session, playback, consent, region and purchase state, kept as plain keys
 * in one SharedPreferences file opened on first use. Purchase and SKU data are stored as Gson JSON
 * strings and parsed back on read. The clear methods remove only their own keys, so region and
 * playback settings survive clearSession. The file is reached through
 * BaseAmcApplication.getInstance, so no method may run before the application's onCreate has set
 * that instance.
 */
package com.ixtedex.shudder.common.amc.data.pref;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.google.gson.Gson;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.bellevik.core.billing.android.models.AndroidPurchaseKtKt;
import com.bellevik.core.billing.android.models.AndroidSubscription;
import com.bellevik.core.billing.android.models.AndroidSubscriptionKt;
import com.bellevik.core.billing.models.Subscription;
import app.billing.model.PurchaseRecord;
import app.billing.model.SkuDetails2;

public class UserPreferences {

    protected final Gson gson = new Gson();
    protected SharedPreferences preferences;

    /**
     * Lazy holder idiom: the single instance is created when InstanceHolder is first loaded, which
     * the JVM does once and thread-safely.
     */
    public static UserPreferences getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Removes the login token, uid and registration flag, then the purchase data; country,
     * captions, autoplay and consent settings are kept.
     */
    public void clearSession() {
        getPreferences().edit().remove("ivToken").apply();
        getPreferences().edit().remove("uid").apply();
        getPreferences().edit().remove("has_registered").apply();

        clearPurchaseData();
    }

    public void clearPurchaseData() {
        getPreferences().edit().remove("username_purchase").apply();
        getPreferences().edit().remove("purchase").apply();
        getPreferences().edit().remove("sku_details").apply();
    }

    public String getCountryCode() {
        return getPreferences().getString("country_code", "");
    }

    public boolean isCaptionsOn() {
        return getPreferences().getBoolean("is_captions_on", false);
    }

    public boolean isAutoPlayOn() {
        return getPreferences().getBoolean("is_autoplay_on", false);
    }

    public boolean isUserDataOptedOut() {
        return getPreferences().getBoolean("is_user_data_opted_out", false);
    }

    public String getIvToken() {
        return getPreferences().getString("ivToken", "");
    }

    /**
     * Opens the file on first call with the application acting as both Application and AppConfig,
     * without going through Dagger; getInstance throws IllegalStateException if the application
     * has not reached onCreate yet.
     */
    public SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = new PrefsModule().provideSharedPreferences(BaseAmcApplication.getInstance(),
                    BaseAmcApplication.getInstance());
        }

        return preferences;
    }

    /**
     * The purchase key can hold JSON written from either a PurchaseRecord or an AndroidPurchase
     * and is always read back as AndroidPurchase; any parse exception is printed and turned into
     * null.
     */
    public AndroidPurchase getPurchase() {
        try {
            return gson.fromJson(getPreferences().getString("purchase", ""), AndroidPurchase.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public AndroidSubscription getSkuDetails() {
        try {
            return gson.fromJson(getPreferences().getString("sku_details", ""), AndroidSubscription.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public String getUid() {
        return getPreferences().getString("uid", "");
    }


    /**
     * True for any non-empty stored string, even one that getPurchase would fail to parse.
     */
    public boolean hasPurchase() {
        return !TextUtils.isEmpty(getPreferences().getString("purchase", ""));
    }

    public boolean hasSkuDetails() {
        return !TextUtils.isEmpty(getPreferences().getString("sku_details", ""));
    }

    public void clearRegistration() {
        getPreferences().edit().remove("has_registered").apply();
    }

    public void savePurchase(PurchaseRecord purchase) {
        if (purchase == null) return;

        getPreferences().edit().putString("purchase", gson.toJson(purchase)).apply();
    }

    /**
     * Keeps a store purchase and its SKU in the forms getPurchase and getSkuDetails read back.
     */
    public void saveUserPurchaseInfo(Purchase purchase, SkuDetails sku) {
        // Both keys go into one editor and one apply, so they change together; a null sku writes
        // an empty string, which makes hasSkuDetails false afterwards.
        getPreferences().edit()
                .putString("purchase", gson.toJson(AndroidPurchaseKtKt.from(com.bellevik.core.billing.models.Purchase.Companion, purchase)))
                .putString("sku_details", sku == null ? "" : gson.toJson(AndroidSubscriptionKt.from(Subscription.Companion, sku)))
                .apply();
    }

    public void saveSkuDetails(SkuDetails2 sku) {
        if (sku == null) return;

        getPreferences().edit().putString("sku_details", gson.toJson(sku)).apply();
    }

    public void saveUsernamePurchase(String username) {
        if (TextUtils.isEmpty(username)) return;

        getPreferences().edit().putString("username_purchase", username).apply();
    }

    /**
     * Each step skips its own null or empty input, so a partial call keeps old values:
     * savePurchaseState(record, null, "") replaces only purchase and leaves the stored sku_details
     * and username_purchase untouched.
     */
    public void savePurchaseState(PurchaseRecord purchase, SkuDetails2 sku, String username) {
        saveUsernamePurchase(username);
        savePurchase(purchase);
        saveSkuDetails(sku);
    }

    /**
     * Writes the country_code key name that BaseAmcApplication reads when deciding on Braze; per
     * SharedPreferences, a null value removes the entry.
     */
    public void setCountryCode(String countryCode) {
        getPreferences().edit().putString("country_code", countryCode).apply();
    }

    public void setCaptionsOn(boolean on) {
        getPreferences().edit().putBoolean("is_captions_on", on).apply();
    }

    public void setAutoPlayOn(boolean on) {
        getPreferences().edit().putBoolean("is_autoplay_on", on).apply();
    }

    public void setUserDataOptedOut(boolean on) {
        getPreferences().edit().putBoolean("is_user_data_opted_out", on).apply();
    }

    public void setIvToken(String ivToken) {
        getPreferences().edit().putString("ivToken", ivToken).apply();
    }

    public void setUid(String uid) {
        getPreferences().edit().putString("uid", uid).apply();
    }

    private static class InstanceHolder {
        static final UserPreferences instance = new UserPreferences();
    }
}
