/*
 * Carries the app configuration returned by the catalog request, as Gson fills it from JSON:
 * display flags, colors, pricing and billing settings, launch and ad options, support links,
 * social IDs and the purchasable SKUs. Almost every member is a plain getter/setter pair with no
 * logic. The one derived value is getProducts, which unwraps the SKU wrapper objects into a flat
 * CatalogSku list. Numeric settings are boxed Integer, so a key missing from the JSON reads back
 * as null rather than zero, and the support and opt-in text fields are typed Object, so their
 * runtime class depends on the JSON value.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.CatalogSku;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Website;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Class with the info of the catalog response from the server
 */
public class IvCatalogResponse {

    /**
     * Integer fields stay null when their key is absent, and unboxing such a null into an int
     * throws NullPointerException, so test for null first.
     */
    @SerializedName("auth_type")
    @Expose
    private Integer authType;
    /**
     * billing_method and add_app_billing are read as separate keys, and this class neither
     * combines nor checks them.
     */
    @SerializedName("add_app_billing")
    @Expose
    private Integer addAppBilling;
    @SerializedName("autostart")
    @Expose
    private Integer autostart;
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    @SerializedName("billing_method")
    @Expose
    private Integer billingMethod;
    @SerializedName("cache_seconds")
    @Expose
    private Integer cacheSeconds;
    @SerializedName("inapp_store_new_account_username_prompt")
    @Expose
    private String inappStoreNewAccountUsernamePrompt;
    @SerializedName("launch_ad_duration")
    @Expose
    private Integer launchAdDuration;
    @SerializedName("launch_to_play")
    @Expose
    private String launchToPlay;
    @SerializedName("long_date_format")
    @Expose
    private Integer longDateFormat;
    @SerializedName("paid_user_launch_to_play_asset_id")
    @Expose
    private String paidUserLaunchToPlayAssetId;
    @SerializedName("unpaid_user_launch_to_play_asset_id")
    @Expose
    private String unpaidUserLaunchToPlayAssetId;
    /**
     * The orientation is a raw Integer code, and nothing here maps it to platform orientation
     * constants.
     */
    @SerializedName("orientation")
    @Expose
    private Integer orientation;
    /**
     * The price arrives as a string and is stored as-is, because nothing here parses or formats
     * it.
     */
    @SerializedName("price")
    @Expose
    private String price;
    @SerializedName("price_model")
    @Expose
    private Integer priceModel;
    @SerializedName("recover_url")
    @Expose
    private String recoverUrl;
    @SerializedName("show_account")
    @Expose
    private Integer showAccount;
    @SerializedName("show_activation")
    @Expose
    private Integer showActivation;
    /**
     * The show_* flags are Integer switches passed straight through their getters. Nothing in this
     * class turns them into booleans, so each caller decides how to read the number.
     */
    @SerializedName("show_ads")
    @Expose
    private Integer showAds;
    @SerializedName("show_vads")
    @Expose
    private Integer showVads;
    @SerializedName("show_bob")
    @Expose
    private Integer showBob;
    @SerializedName("show_category")
    @Expose
    private Integer showCategory;
    @SerializedName("show_featured")
    @Expose
    private Integer showFeatured;
    @SerializedName("show_iqueue")
    @Expose
    private Integer showIqueue;
    @SerializedName("show_popular")
    @Expose
    private Integer showPopular;
    @SerializedName("show_recent")
    @Expose
    private Integer showRecent;
    @SerializedName("show_rating")
    @Expose
    private Integer showRating;
    @SerializedName("show_roadblock")
    @Expose
    private Integer showRoadblock;
    @SerializedName("show_roadblock_on_play")
    @Expose
    private Integer showRoadblockOnPlay;
    @SerializedName("show_search")
    @Expose
    private Integer showSearch;
    @SerializedName("show_sharing")
    @Expose
    private Integer showSharing;
    @SerializedName("show_spotlight")
    @Expose
    private Integer showSpotlight;
    @SerializedName("show_recommend")
    @Expose
    private Integer showRecommend;
    @SerializedName("show_user_rating")
    @Expose
    private Integer showUserRating;
    @SerializedName("signup_url")
    @Expose
    private String signupUrl;
    /**
     * The support fields are declared as Object, so Gson stores whatever JSON type arrives: a
     * string becomes a String, a number a Double, an object a map, an array a list. Check the type
     * before casting.
     */
    @SerializedName("support_email")
    @Expose
    private Object supportEmail;
    @SerializedName("support_info_url")
    @Expose
    private Object supportInfoUrl;
    @SerializedName("support_phone")
    @Expose
    private Object supportPhone;
    @SerializedName("support_terms_conditions_url")
    @Expose
    private Object supportTermsConditionsUrl;
    @SerializedName("support_privacy_policy_url")
    @Expose
    private Object supportPrivacyPolicyUrl;
    @SerializedName("support_url")
    @Expose
    private Object supportUrl;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("titlebar_color")
    @Expose
    private String titlebarColor;
    @SerializedName("use_drm")
    @Expose
    private Integer useDrm;
    @SerializedName("user_conc_timeout")
    @Expose
    private Integer userConcTimeout;
    /**
     * The tracking ID string is passed through unchanged and is null when the key is missing.
     */
    @SerializedName("ga_property")
    @Expose
    private String gaProperty;
    /**
     * The list starts empty so getProducts can loop even when the response omits skus, as long as
     * Gson builds the object through its no-argument constructor. setSkus(null) replaces the list,
     * and getProducts then throws NullPointerException.
     */
    @SerializedName("skus")
    @Expose
    private List<CatalogSkuArrayObject> skus = new ArrayList<CatalogSkuArrayObject>();
    @SerializedName("optin")
    @Expose
    private Integer optin;
    /**
     * Typed Object like the support fields, so its runtime class follows the JSON value.
     */
    @SerializedName("opt_in_text")
    @Expose
    private Object optInText;
    /**
     * Stored as a String, so the ID comes back exactly as received.
     */
    @SerializedName("fb_app_id")
    @Expose
    private String fbAppId;
    @SerializedName("fb_app_name")
    @Expose
    private String fbAppName;
    @SerializedName("website")
    @Expose
    private Website website;

    /**
     * The Facebook App ID
     */
    public String getFbAppId() {
        return fbAppId;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    /**
     * The Facebook App name
     */
    public String getFbAppName() {
        return fbAppName;
    }

    public void setFbAppName(String fbAppName) {
        this.fbAppName = fbAppName;
    }

    /**
     * Determines if app settings includes Account button
     */
    public Integer getShowAccount() {
        return showAccount;
    }

    public void setShowAccount(Integer showAccount) {
        this.showAccount = showAccount;
    }

    /**
     * Determines if app settings includes Search button
     */
    public Integer getShowSearch() {
        return showSearch;
    }

    public void setShowSearch(Integer showSearch) {
        this.showSearch = showSearch;
    }

    /**
     * Get app title
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Google analytics tracking code
     */
    public String getGaProperty() {
        return gaProperty;
    }

    public void setGaProperty(String gaProperty) {
        this.gaProperty = gaProperty;
    }

    /**
     * Device orientation
     */
    public Integer getOrientation() {
        return orientation;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    /**
     * Get model that determines which price to show in the app
     */
    public Integer getPriceModel() {
        // The model is returned untouched, and pairing it with the price is left to callers.
        return priceModel;
    }

    public void setPriceModel(Integer priceModel) {
        this.priceModel = priceModel;
    }

    /**
     * Determine whether to display the rating protecting option
     */
    public Integer getShowRating() {
        return showRating;
    }

    /**
     * Sets rating protecting option
     */
    public void setShowRating(Integer showRating) {
        this.showRating = showRating;
    }

    /**
     * Determine is DRM protected
     */
    public Integer getUseDrm() {
        return useDrm;
    }

    /**
     * Sets is DRM protected
     */
    public void setUseDrm(Integer useDrm) {
        this.useDrm = useDrm;
    }

    /**
     * Get authentication type
     */
    public Integer getAuthType() {
        return authType;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Returns null, not zero, when the response had no cache_seconds, so a caller computing an
     * expiry must supply its own default.
     */
    public Integer getCacheSeconds() {
        return cacheSeconds;
    }

    public void setCacheSeconds(Integer cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    /**
     * Determines if long date format
     */
    public Integer getLongDateFormat() {
        return longDateFormat;
    }

    public void setLongDateFormat(Integer longDateFormat) {
        this.longDateFormat = longDateFormat;
    }

    public Integer getShowSharing() {
        return showSharing;
    }

    public void setShowSharing(Integer showSharing) {
        this.showSharing = showSharing;
    }

    public Integer getShowCategory() {
        return showCategory;
    }

    public void setShowCategory(Integer showCategory) {
        this.showCategory = showCategory;
    }

    /**
     * Returns the live list, not a copy, so edits made through it also change what getProducts
     * returns.
     */
    public List<CatalogSkuArrayObject> getSkus() {
        return skus;
    }

    /**
     * Replaces the list, and a null argument makes later getProducts calls fail.
     */
    public void setSkus(List<CatalogSkuArrayObject> skus) {
        this.skus = skus;
    }

    public Integer getBillingMethod() {
        return billingMethod;
    }

    public void setBillingMethod(Integer billingMethod) {
        this.billingMethod = billingMethod;
    }

    public Integer getAddAppBilling() {
        return addAppBilling;
    }

    public void setAddAppBilling(Integer addAppBilling) {
        this.addAppBilling = addAppBilling;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    public void setSignupUrl(String signupUrl) {
        this.signupUrl = signupUrl;
    }

    public String getRecoverUrl() {
        return recoverUrl;
    }

    public void setRecoverUrl(String recoverUrl) {
        this.recoverUrl = recoverUrl;
    }

    public Integer getShowAds() {
        return showAds;
    }

    public void setShowAds(Integer showAds) {
        this.showAds = showAds;
    }

    public Integer getShowVads() {
        return showVads;
    }

    public void setShowVads(Integer showVads) {
        this.showVads = showVads;
    }



    public Integer getShowIqueue() {
        return showIqueue;
    }

    public void setShowIqueue(Integer showIqueue) {
        this.showIqueue = showIqueue;
    }

    public Integer getShowPopular() {
        return showPopular;
    }

    public void setShowPopular(Integer showPopular) {
        this.showPopular = showPopular;
    }

    public Integer getShowUserRating() {
        return showUserRating;
    }

    public void setShowUserRating(Integer showUserRating) {
        this.showUserRating = showUserRating;
    }

    public Integer getShowFeatured() {
        return showFeatured;
    }

    public void setShowFeatured(Integer showFeatured) {
        this.showFeatured = showFeatured;
    }

    public Integer getShowRecent() {
        return showRecent;
    }

    public void setShowRecent(Integer showRecent) {
        this.showRecent = showRecent;
    }

    public Integer getUserConcTimeout() {
        return userConcTimeout;
    }

    public void setUserConcTimeout(Integer userConcTimeout) {
        this.userConcTimeout = userConcTimeout;
    }

    public String getInappStoreNewAccountUsernamePrompt() {
        return inappStoreNewAccountUsernamePrompt;
    }

    public void setInappStoreNewAccountUsernamePrompt(String inappStoreNewAccountUsernamePrompt) {
        this.inappStoreNewAccountUsernamePrompt = inappStoreNewAccountUsernamePrompt;
    }

    /**
     * The paid and unpaid asset IDs come from separate keys, and choosing between them by the
     * user's payment status is left to the caller.
     */
    public String getPaidUserLaunchToPlayAssetId() {
        return paidUserLaunchToPlayAssetId;
    }

    public void setPaidUserLaunchToPlayAssetId(String paidUserLaunchToPlayAssetId) {
        this.paidUserLaunchToPlayAssetId = paidUserLaunchToPlayAssetId;
    }

    public String getUnpaidUserLaunchToPlayAssetId() {
        return unpaidUserLaunchToPlayAssetId;
    }

    public void setUnpaidUserLaunchToPlayAssetId(String unpaidUserLaunchToPlayAssetId) {
        this.unpaidUserLaunchToPlayAssetId = unpaidUserLaunchToPlayAssetId;
    }

    public String getLaunchToPlay() {
        return launchToPlay;
    }

    public void setLaunchToPlay(String launchToPlay) {
        this.launchToPlay = launchToPlay;
    }

    public Integer getShowRoadblock() {
        return showRoadblock;
    }

    public void setShowRoadblock(Integer showRoadblock) {
        this.showRoadblock = showRoadblock;
    }

    /**
     * Returns the raw number from launch_ad_duration, or null when the key is absent, with no unit
     * conversion.
     */
    public Integer getLaunchAdDuration() {
        return launchAdDuration;
    }

    public void setLaunchAdDuration(Integer launchAdDuration) {
        this.launchAdDuration = launchAdDuration;
    }

    public Integer getShowBob() {
        return showBob;
    }

    public void setShowBob(Integer showBob) {
        this.showBob = showBob;
    }

    public Integer getShowRecommend() {
        return showRecommend;
    }

    public void setShowRecommend(Integer showRecommend) {
        this.showRecommend = showRecommend;
    }

    public Integer getShowSpotlight() {
        return showSpotlight;
    }

    public void setShowSpotlight(Integer showSpotlight) {
        this.showSpotlight = showSpotlight;
    }

    /**
     * Returns the raw Object that Gson produced, so cast it only after an instanceof check,
     * because a JSON number or object is not a String.
     */
    public Object getSupportEmail() {
        return supportEmail;
    }

    public void setSupportEmail(Object supportEmail) {
        this.supportEmail = supportEmail;
    }

    public Object getSupportPhone() {
        return supportPhone;
    }

    public void setSupportPhone(Object supportPhone) {
        this.supportPhone = supportPhone;
    }

    public Object getSupportUrl() {
        return supportUrl;
    }

    public void setSupportUrl(Object supportUrl) {
        this.supportUrl = supportUrl;
    }

    public Object getSupportInfoUrl() {
        return supportInfoUrl;
    }

    public void setSupportInfoUrl(Object supportInfoUrl) {
        this.supportInfoUrl = supportInfoUrl;
    }

    /**
     * Gets the app background color
     */
    public String getBackgroundColor() {
        // The color stays the server's string and is not parsed into a color value here, so
        // parsing it and handling a malformed value fall to the caller.
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTitlebarColor() {
        // Like the background color, this is a raw string with no format check.
        return titlebarColor;
    }

    public void setTitlebarColor(String titlebarColor) {
        this.titlebarColor = titlebarColor;
    }

    public Integer getShowActivation() {
        return showActivation;
    }

    public void setShowActivation(Integer showActivation) {
        this.showActivation = showActivation;
    }

    public Integer getAutostart() {
        return autostart;
    }

    public void setAutostart(Integer autostart) {
        this.autostart = autostart;
    }

    public Integer getShowRoadblockOnPlay() {
        return showRoadblockOnPlay;
    }

    public void setShowRoadblockOnPlay(Integer showRoadblockOnPlay) {
        this.showRoadblockOnPlay = showRoadblockOnPlay;
    }

    /**
     * Determine whether user is opted in
     */
    public Integer getOptin() {
        // A boxed value read from the optin key, null when the key is absent.
        return optin;
    }

    /**
     * Set user opt in
     */
    public void setOptin(Integer optin) {
        this.optin = optin;
    }

    public Object getOptInText() {
        return optInText;
    }

    public void setOptInText(Object optInText) {
        this.optInText = optInText;
    }

    /**
     * The app terms and conditions URL
     */
    public Object getSupportTermsConditionsUrl() {
        // Like the other support links, this is an Object, not a String, so check its type before
        // building a URI from it.
        return supportTermsConditionsUrl;
    }

    public void setSupportTermsConditionsUrl(Object supportTermsConditionsUrl) {
        this.supportTermsConditionsUrl = supportTermsConditionsUrl;
    }

    /**
     * The app privacy policy URL
     */
    public Object getSupportPrivacyPolicyUrl() {
        return supportPrivacyPolicyUrl;
    }

    /**
     * Set app privacy policy URL
     */
    public void setSupportPrivacyPolicyUrl(Object supportPrivacyPolicyUrl) {
        this.supportPrivacyPolicyUrl = supportPrivacyPolicyUrl;
    }

    public Website getWebsite() {
        // Null when the response has no website object.
        return website;
    }

    public void setWebsite(Website website) {
        this.website = website;
    }

    /**
     * Builds a new list with one entry per wrapper, in the same order, holding whatever each
     * wrapper's getSku returns, nulls included. Changing the returned list leaves skus untouched,
     * but the CatalogSku objects are shared, not copied.
     */
    public List<CatalogSku> getProducts() {
        List<CatalogSku> catalogSkus = new ArrayList<>();
        for (CatalogSkuArrayObject skuArrayObject : skus) {
            catalogSkus.add(skuArrayObject.getSku());
        }

        return catalogSkus;
    }

}
