/*
 * Models a user account response: username, email, premium flag, subscription info, an add-on
 * record and purchased SKUs. Login state depends only on a non-empty username or email, and the
 * static Optional helpers combine that check with the premium flag. The SKU lookups walk
 * SkuArrayObject.getSkus over getSkus(), which substitutes an empty list for a missing skus field,
 * and match each SKU's app store name case-insensitively through isSkuFromAppStore.
 */
package com.ixtedex.shudder.common.model;

import peldavan.shudder.utils.RegexHelper;

import android.text.TextUtils;

import app.api.models.User2;
import com.common.android.lib.robospice.model.SubscriptionInfo;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Sku;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.SkuArrayObject;
import com.google.common.base.Optional;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User extends BaseResponse {

    private String email;
    private String username;
    @Expose
    @SerializedName("skus")
    private List<SkuArrayObject> skus = new ArrayList<SkuArrayObject>();
    private User2 _addOn;

    @SerializedName("isPremium")
    private boolean premiumFlag;

    @SerializedName("subscriptionInfo")
    private SubscriptionInfo subscriptionInfo;

    private String jiroId;

    /**
     * Null is reported as "", so callers and isLoggedIn can test emptiness without a null check.
     */
    public String getUsername() {
        return username == null ? "" : username;
    }

    public boolean hasPremiumFlag() {
        return premiumFlag;
    }

    public String getEmail() {
        return email == null ? "" : email;
    }

    /**
     * A user counts as logged in if either identifier is non-empty; a user with only an email
     * qualifies.
     */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getUsername()) || !TextUtils.isEmpty(getEmail());
    }

    public SubscriptionInfo getSubscriptionInfo() {
        return subscriptionInfo;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPremiumFlag(boolean premiumFlag) {
        this.premiumFlag = premiumFlag;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * An absent Optional counts as logged out, and the short-circuit keeps get() from being called
     * on it.
     */
    public static boolean isLoggedIn(Optional<User> user) {
        return user.isPresent() && user.get().isLoggedIn();
    }

    public static boolean isLoggedInAndPremium(Optional<User> user) {
        return isLoggedIn(user) && user.get().hasPremiumFlag();
    }

    public static boolean isLoggedInAndNonPremium(Optional<User> user) {
        return isLoggedIn(user) && !user.get().hasPremiumFlag();
    }

    /**
     * True only while a free-trial end date exists and has not yet passed. A missing
     * subscriptionInfo gives false.
     */
    public boolean isOnFreeTrial() {
        return subscriptionInfo != null && subscriptionInfo.freeTrialEndDateIsPresent() && !subscriptionInfo.isPastPremiumFreeTrialEndDate();
    }

    public String getJiroId() {
        return jiroId == null ? "" : jiroId;
    }

    public void setJiroId(String jiroId) {
        this.jiroId = jiroId;
    }

    public User2 getAddOn() {
        return _addOn;
    }

    public void setAddOn(User2 aplusResponse) {
        _addOn = aplusResponse;
    }

    public List<SkuArrayObject> getSkus() {
        // skus can be null, for example when the ivUser constructor copies a null list. In that
        // case a fresh empty list is returned, so anything added to it is not kept.
        return skus == null ? new ArrayList<SkuArrayObject>() : skus;
    }

    /**
     * Returns the first SKU whose app store equals appstore ignoring case, or null if none match.
     */
    public static Sku getFirstSku(User user, String appstore) {
        for (Sku sku : SkuArrayObject.getSkus(user.getSkus())) {
            if (isSkuFromAppStore(sku, appstore)) {
                return sku;
            }
        }

        return null;
    }

    public Sku getFirstSku(String appstore) {
        return getFirstSku(this, appstore);
    }

    /**
     * Takes the first non-null SKU regardless of app store.
     */
    public static Sku getFirstSku(User user) {
        for (Sku sku : SkuArrayObject.getSkus(user.getSkus())) {
            if (sku != null) {
                return sku;
            }
        }

        return null;
    }

    public Sku getFirstSku() {
        return getFirstSku(this);
    }

    /**
     * Looks up a matching SKU and re-checks it. The result is false when getFirstSku(appStore)
     * finds nothing.
     */
    public boolean wasPurchasedInAppStore(String appStore) {
        return isSkuFromAppStore(getFirstSku(appStore), appStore);
    }

    public static boolean isSkuFromAppStore(Sku sku, String appstore) {
        // The instanceof test also rejects a null app store, and any non-String value counts as no
        // match.
        if (sku == null || !(sku.getAppstore() instanceof String)) {
            return false;
        }
        String skuAppstore = (String) sku.getAppstore();
        return !TextUtils.isEmpty(skuAppstore) && skuAppstore.equalsIgnoreCase(appstore);
    }

    public boolean isUsernameSet() {
        return RegexHelper.isUsernameSet(getUsername());
    }

    public User() {
    }

    /**
     * Builds a user from the other API's user object, taking the alias as the username. The
     * premium status is supplied by the caller instead of read from ivUser.
     */
    public User(
            final com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.User ivUser,
            final boolean isPremium) {
        email = ivUser.getEmail();
        username = ivUser.getAlias();
        skus = ivUser.getSkus();
        premiumFlag = isPremium;
    }

    public static final String PURCHASE_TIME = "purchase_time";
}
