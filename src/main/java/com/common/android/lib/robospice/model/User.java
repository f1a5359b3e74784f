/*
 * Models the signed-in user: email, username, a jiroId, a premium flag, subscription info, an
 * add-on object and purchased SKUs. Login state comes from whether the username or email is
 * non-empty, and the Optional-based premium checks require login first. Free trial status combines
 * the subscription's end date checks. The SKU helpers scan the SKUs flattened by
 * SkuArrayObject.getSkus to find the first one, optionally matching an app store name
 * case-insensitively.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import peldavan.shudder.utils.RegexHelper;

import android.text.TextUtils;

import app.api.models.User2;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Sku;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.SkuArrayObject;
import com.google.common.base.Optional;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class User extends BaseResponse {
	public static final String PURCHASE_TIME = "purchase_time";

	@Expose
	@SerializedName("skus")
	private List<SkuArrayObject> skus = new ArrayList<>();

    private String email;
    private String username;
    private String jiroId;
    private User2 _addOn;

	@SerializedName("isPremium")
	private boolean premiumFlag;
	@SerializedName("subscriptionInfo")
	private SubscriptionInfo subscriptionInfo;

	public User () {}

	/**
	 * Takes the username from the alias, while the premium flag comes from the caller rather than
	 * from the response user.
	 */
	public User (com.common.android.lib.infinitevideo.robospice.model.IvResponse.User user, boolean premiumFlag) {
		this.email = user.getEmail();
		this.username = user.getAlias();
		this.skus = user.getSkus();
		this.premiumFlag = premiumFlag;
	}
	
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
     * A user counts as logged in when either the username or email is non-empty; one with neither,
     * such as a user made by the no-argument constructor, counts as logged out.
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
	 * This is to differentiate betweeen premium paying users and premium free trial users
	 * @return - true of we are on a free trial
	 */
	public boolean isOnFreeTrial(){
		// True only when an end date is present and parsing does not show it as past; because an
		// unparseable date makes isPastPremiumFreeTrialEndDate return false, such a user counts as
		// on trial.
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

    public void setAddOn( User2 addOn ) {
        _addOn = addOn;
    }

    public List<SkuArrayObject> getSkus() {
        // A null list gives a new empty list that is not stored, so adding to it does not change
        // the user.
        return skus == null ? new ArrayList<SkuArrayObject>() : skus;
    }

    public static Sku getFirstSku (final User _this, String appStore) {
        // Returns the first SKU whose appstore value is a non-empty String equal to appStore
        // ignoring case, or null.
        for (Sku sku : SkuArrayObject.getSkus(_this.getSkus())) {
            if (isSkuFromAppStore(sku, appStore)) {
                return sku;
            }
        }

        return null;
    }

    public Sku getFirstSku(String appStore) {
        return getFirstSku(this, appStore);
    }

    public static Sku getFirstSku (final User _this) {
        for (Sku sku : SkuArrayObject.getSkus(_this.getSkus())) {
            if (sku != null) {
                return sku;
            }
        }

        return null;
    }

    public Sku getFirstSku() {
        return getFirstSku(this);
    }

    // Check if any sku came from appStore
    public boolean wasPurchasedInAppStore(String appStore) {
        // getFirstSku already filters by appStore, so this is true exactly when such a SKU exists.
        return isSkuFromAppStore(getFirstSku(appStore), appStore);
    }

    public static boolean isSkuFromAppStore(Sku sku, String appStore) {
        //ensure the new app store property is present first
        if (sku != null && sku.getAppstore() instanceof String) {
            String skuAppStore = (String) sku.getAppstore();

            return !TextUtils.isEmpty(skuAppStore) && skuAppStore.equalsIgnoreCase(appStore);
        }

        return false;
    }

	public boolean isUsernameSet() {
		return RegexHelper.isUsernameSet(getUsername());
	}
}
