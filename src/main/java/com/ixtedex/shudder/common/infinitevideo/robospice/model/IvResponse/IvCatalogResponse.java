/*
 * Holds the catalog settings returned as JSON, mapping each snake_case key to a field through
 * @SerializedName and exposing it with a plain getter and setter. Most values are kept as raw
 * boxed Integers, Strings or untyped Objects with no conversion, so their meaning is left to the
 * callers. The one derived view is getProducts, which unwraps each CatalogSkuArrayObject in skus
 * into its CatalogSku. The website key is read into a nested Website object.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one runs the field initializers. Only
 * skus starts out non-null.
 */
public class IvCatalogResponse {

    /**
     * Integer rather than int is used for the numeric keys, so a key missing from the JSON stays
     * null. Unboxing such a value into an int throws NullPointerException.
     */
    @Expose
    @SerializedName("add_app_billing")
    private Integer addAppBilling;
    @Expose
    @SerializedName("auth_type")
    private Integer authType;
    @Expose
    @SerializedName("autostart")
    private Integer autostart;
    /**
     * Color strings, such as this one and titlebarColor, are stored exactly as received; nothing
     * in this class parses them.
     */
    @Expose
    @SerializedName("background_color")
    private String backgroundColor;
    @Expose
    @SerializedName("billing_method")
    private Integer billingMethod;
    /**
     * Stored as received; nothing in this class reads cacheSeconds to expire or refresh anything.
     */
    @Expose
    @SerializedName("cache_seconds")
    private Integer cacheSeconds;
    @Expose
    @SerializedName("fb_app_id")
    private String fbAppId;
    @Expose
    @SerializedName("fb_app_name")
    private String fbAppName;
    @Expose
    @SerializedName("ga_property")
    private String gaProperty;
    @Expose
    @SerializedName("inapp_store_new_account_username_prompt")
    private String inappStoreNewAccountUsernamePrompt;
    @Expose
    @SerializedName("launch_ad_duration")
    private Integer launchAdDuration;
    /**
     * launchToPlay, paidUserLaunchToPlayAssetId and unpaidUserLaunchToPlayAssetId are separate
     * keys, and this class does not choose between the paid and unpaid ids.
     */
    @Expose
    @SerializedName("launch_to_play")
    private String launchToPlay;
    @Expose
    @SerializedName("long_date_format")
    private Integer longDateFormat;
    /**
     * Declared as Object, so Gson fills it with whatever its default mapping of the JSON value
     * gives, such as a String, Double, List, Map or null. Callers must check the runtime type
     * before using it.
     */
    @Expose
    @SerializedName("opt_in_text")
    private Object optInText;
    @Expose
    @SerializedName("optin")
    private Integer optin;
    @Expose
    @SerializedName("orientation")
    private Integer orientation;
    @Expose
    @SerializedName("paid_user_launch_to_play_asset_id")
    private String paidUserLaunchToPlayAssetId;
    /**
     * price is kept as a String next to the numeric priceModel, and no conversion between them
     * happens here.
     */
    @Expose
    @SerializedName("price")
    private String price;
    @Expose
    @SerializedName("price_model")
    private Integer priceModel;
    @Expose
    @SerializedName("recover_url")
    private String recoverUrl;
    /**
     * The show_* keys are stored as raw Integers. This class gives them no meaning and no
     * defaults, so an absent key reads as null.
     */
    @Expose
    @SerializedName("show_account")
    private Integer showAccount;
    @Expose
    @SerializedName("show_activation")
    private Integer showActivation;
    @Expose
    @SerializedName("show_ads")
    private Integer showAds;
    @Expose
    @SerializedName("show_bob")
    private Integer showBob;
    @Expose
    @SerializedName("show_category")
    private Integer showCategory;
    @Expose
    @SerializedName("show_featured")
    private Integer showFeatured;
    @Expose
    @SerializedName("show_iqueue")
    private Integer showIqueue;
    @Expose
    @SerializedName("show_popular")
    private Integer showPopular;
    @Expose
    @SerializedName("show_rating")
    private Integer showRating;
    @Expose
    @SerializedName("show_recent")
    private Integer showRecent;
    @Expose
    @SerializedName("show_recommend")
    private Integer showRecommend;
    @Expose
    @SerializedName("show_roadblock")
    private Integer showRoadblock;
    @Expose
    @SerializedName("show_roadblock_on_play")
    private Integer showRoadblockOnPlay;
    @Expose
    @SerializedName("show_search")
    private Integer showSearch;
    @Expose
    @SerializedName("show_sharing")
    private Integer showSharing;
    @Expose
    @SerializedName("show_spotlight")
    private Integer showSpotlight;
    @Expose
    @SerializedName("show_user_rating")
    private Integer showUserRating;
    @Expose
    @SerializedName("show_vads")
    private Integer showVads;
    @Expose
    @SerializedName("signup_url")
    private String signupUrl;
    /**
     * Starts as an empty list, so a catalog whose JSON has no skus key still gives empty results
     * from getSkus and getProducts.
     */
    @Expose
    @SerializedName("skus")
    private List<CatalogSkuArrayObject> skus = new ArrayList<CatalogSkuArrayObject>();
    /**
     * The support_* contact and link values are untyped Objects as well, so a URL or e-mail
     * address arrives as whatever type the JSON held.
     */
    @Expose
    @SerializedName("support_email")
    private Object supportEmail;
    @Expose
    @SerializedName("support_info_url")
    private Object supportInfoUrl;
    @Expose
    @SerializedName("support_phone")
    private Object supportPhone;
    @Expose
    @SerializedName("support_privacy_policy_url")
    private Object supportPrivacyPolicyUrl;
    @Expose
    @SerializedName("support_terms_conditions_url")
    private Object supportTermsConditionsUrl;
    @Expose
    @SerializedName("support_url")
    private Object supportUrl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("titlebar_color")
    private String titlebarColor;
    @Expose
    @SerializedName("unpaid_user_launch_to_play_asset_id")
    private String unpaidUserLaunchToPlayAssetId;
    /**
     * Kept as an Integer; nothing here turns it into a boolean.
     */
    @Expose
    @SerializedName("use_drm")
    private Integer useDrm;
    /**
     * Kept as an Integer with no unit conversion in this class.
     */
    @Expose
    @SerializedName("user_conc_timeout")
    private Integer userConcTimeout;
    /**
     * Nested object read into a Website; it stays null when the key is absent.
     */
    @Expose
    @SerializedName("website")
    private Website website;

    /**
     * Getters return the stored value unchanged, null included, with no defaults applied.
     */
    public Integer getAddAppBilling() {
        return addAppBilling;
    }

    public Integer getAuthType() {
        return authType;
    }

    public Integer getAutostart() {
        return autostart;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public Integer getBillingMethod() {
        return billingMethod;
    }

    public Integer getCacheSeconds() {
        return cacheSeconds;
    }

    public String getFbAppId() {
        return fbAppId;
    }

    public String getFbAppName() {
        return fbAppName;
    }

    public String getGaProperty() {
        return gaProperty;
    }

    public String getInappStoreNewAccountUsernamePrompt() {
        return inappStoreNewAccountUsernamePrompt;
    }

    public Integer getLaunchAdDuration() {
        return launchAdDuration;
    }

    public String getLaunchToPlay() {
        return launchToPlay;
    }

    public Integer getLongDateFormat() {
        return longDateFormat;
    }

    /**
     * Returns the untyped value, whose runtime type depends on the JSON.
     */
    public Object getOptInText() {
        return optInText;
    }

    public Integer getOptin() {
        return optin;
    }

    public Integer getOrientation() {
        return orientation;
    }

    public String getPaidUserLaunchToPlayAssetId() {
        return paidUserLaunchToPlayAssetId;
    }

    public String getPrice() {
        return price;
    }

    public Integer getPriceModel() {
        return priceModel;
    }

    /**
     * Calls getSku on each CatalogSkuArrayObject and collects the results into a new list in the
     * same order, one output entry per input entry. An empty skus therefore gives an empty result.
     * The loop reads skus directly, so skus must be non-null.
     */
    public List<CatalogSku> getProducts(){
        List<CatalogSku> products = new ArrayList<CatalogSku>();
        for (CatalogSkuArrayObject sku : skus){
            products.add(sku.getSku());
        }
        return products;
    }

    public String getRecoverUrl() {
        return recoverUrl;
    }

    public Integer getShowAccount() {
        return showAccount;
    }

    public Integer getShowActivation() {
        return showActivation;
    }

    public Integer getShowAds() {
        return showAds;
    }

    public Integer getShowBob() {
        return showBob;
    }

    public Integer getShowCategory() {
        return showCategory;
    }

    public Integer getShowFeatured() {
        return showFeatured;
    }

    public Integer getShowIqueue() {
        return showIqueue;
    }

    public Integer getShowPopular() {
        return showPopular;
    }

    public Integer getShowRating() {
        return showRating;
    }

    public Integer getShowRecent() {
        return showRecent;
    }

    public Integer getShowRecommend() {
        return showRecommend;
    }

    public Integer getShowRoadblock() {
        return showRoadblock;
    }

    public Integer getShowRoadblockOnPlay() {
        return showRoadblockOnPlay;
    }

    public Integer getShowSearch() {
        return showSearch;
    }

    public Integer getShowSharing() {
        return showSharing;
    }

    public Integer getShowSpotlight() {
        return showSpotlight;
    }

    public Integer getShowUserRating() {
        return showUserRating;
    }

    public Integer getShowVads() {
        return showVads;
    }

    public String getSignupUrl() {
        return signupUrl;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by getProducts.
     */
    public List<CatalogSkuArrayObject> getSkus() {
        return skus;
    }

    /**
     * Returned as Object; a caller expecting a String must check the type or cast.
     */
    public Object getSupportEmail() {
        return supportEmail;
    }

    public Object getSupportInfoUrl() {
        return supportInfoUrl;
    }

    public Object getSupportPhone() {
        return supportPhone;
    }

    public Object getSupportPrivacyPolicyUrl() {
        return supportPrivacyPolicyUrl;
    }

    public Object getSupportTermsConditionsUrl() {
        return supportTermsConditionsUrl;
    }

    public Object getSupportUrl() {
        return supportUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlebarColor() {
        return titlebarColor;
    }

    public String getUnpaidUserLaunchToPlayAssetId() {
        return unpaidUserLaunchToPlayAssetId;
    }

    public Integer getUseDrm() {
        return useDrm;
    }

    public Integer getUserConcTimeout() {
        return userConcTimeout;
    }

    /**
     * May be null when the JSON had no website object.
     */
    public Website getWebsite() {
        return website;
    }

    /**
     * Setters overwrite the deserialized values without checks, so any later getter call sees the
     * new value.
     */
    public void setAddAppBilling(Integer addAppBilling) {
        this.addAppBilling = addAppBilling;
    }

    public void setAuthType(Integer authType) {
        this.authType = authType;
    }

    public void setAutostart(Integer autostart) {
        this.autostart = autostart;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBillingMethod(Integer billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setCacheSeconds(Integer cacheSeconds) {
        this.cacheSeconds = cacheSeconds;
    }

    public void setFbAppId(String fbAppId) {
        this.fbAppId = fbAppId;
    }

    public void setFbAppName(String fbAppName) {
        this.fbAppName = fbAppName;
    }

    public void setGaProperty(String gaProperty) {
        this.gaProperty = gaProperty;
    }

    public void setInappStoreNewAccountUsernamePrompt(String inappStoreNewAccountUsernamePrompt) {
        this.inappStoreNewAccountUsernamePrompt = inappStoreNewAccountUsernamePrompt;
    }

    public void setLaunchAdDuration(Integer launchAdDuration) {
        this.launchAdDuration = launchAdDuration;
    }

    public void setLaunchToPlay(String launchToPlay) {
        this.launchToPlay = launchToPlay;
    }

    public void setLongDateFormat(Integer longDateFormat) {
        this.longDateFormat = longDateFormat;
    }

    /**
     * Accepts any object, matching the untyped field.
     */
    public void setOptInText(Object optInText) {
        this.optInText = optInText;
    }

    public void setOptin(Integer optin) {
        this.optin = optin;
    }

    public void setOrientation(Integer orientation) {
        this.orientation = orientation;
    }

    public void setPaidUserLaunchToPlayAssetId(String paidUserLaunchToPlayAssetId) {
        this.paidUserLaunchToPlayAssetId = paidUserLaunchToPlayAssetId;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPriceModel(Integer priceModel) {
        this.priceModel = priceModel;
    }

    public void setRecoverUrl(String recoverUrl) {
        this.recoverUrl = recoverUrl;
    }

    public void setShowAccount(Integer showAccount) {
        this.showAccount = showAccount;
    }

    public void setShowActivation(Integer showActivation) {
        this.showActivation = showActivation;
    }

    public void setShowAds(Integer showAds) {
        this.showAds = showAds;
    }

    public void setShowBob(Integer showBob) {
        this.showBob = showBob;
    }

    public void setShowCategory(Integer showCategory) {
        this.showCategory = showCategory;
    }

    public void setShowFeatured(Integer showFeatured) {
        this.showFeatured = showFeatured;
    }

    public void setShowIqueue(Integer showIqueue) {
        this.showIqueue = showIqueue;
    }

    public void setShowPopular(Integer showPopular) {
        this.showPopular = showPopular;
    }

    public void setShowRating(Integer showRating) {
        this.showRating = showRating;
    }

    public void setShowRecent(Integer showRecent) {
        this.showRecent = showRecent;
    }

    public void setShowRecommend(Integer showRecommend) {
        this.showRecommend = showRecommend;
    }

    public void setShowRoadblock(Integer showRoadblock) {
        this.showRoadblock = showRoadblock;
    }

    public void setShowRoadblockOnPlay(Integer showRoadblockOnPlay) {
        this.showRoadblockOnPlay = showRoadblockOnPlay;
    }

    public void setShowSearch(Integer showSearch) {
        this.showSearch = showSearch;
    }

    public void setShowSharing(Integer showSharing) {
        this.showSharing = showSharing;
    }

    public void setShowSpotlight(Integer showSpotlight) {
        this.showSpotlight = showSpotlight;
    }

    public void setShowUserRating(Integer showUserRating) {
        this.showUserRating = showUserRating;
    }

    public void setShowVads(Integer showVads) {
        this.showVads = showVads;
    }

    public void setSignupUrl(String signupUrl) {
        this.signupUrl = signupUrl;
    }

    /**
     * Replaces the list that getSkus returns and getProducts walks. Passing null makes getProducts
     * throw NullPointerException.
     */
    public void setSkus(List<CatalogSkuArrayObject> skus) {
        this.skus = skus;
    }

    public void setSupportEmail(Object supportEmail) {
        this.supportEmail = supportEmail;
    }

    public void setSupportInfoUrl(Object supportInfoUrl) {
        this.supportInfoUrl = supportInfoUrl;
    }

    public void setSupportPhone(Object supportPhone) {
        this.supportPhone = supportPhone;
    }

    public void setSupportPrivacyPolicyUrl(Object supportPrivacyPolicyUrl) {
        this.supportPrivacyPolicyUrl = supportPrivacyPolicyUrl;
    }

    public void setSupportTermsConditionsUrl(Object supportTermsConditionsUrl) {
        this.supportTermsConditionsUrl = supportTermsConditionsUrl;
    }

    public void setSupportUrl(Object supportUrl) {
        this.supportUrl = supportUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlebarColor(String titlebarColor) {
        this.titlebarColor = titlebarColor;
    }

    public void setUnpaidUserLaunchToPlayAssetId(String unpaidUserLaunchToPlayAssetId) {
        this.unpaidUserLaunchToPlayAssetId = unpaidUserLaunchToPlayAssetId;
    }

    public void setUseDrm(Integer useDrm) {
        this.useDrm = useDrm;
    }

    public void setUserConcTimeout(Integer userConcTimeout) {
        this.userConcTimeout = userConcTimeout;
    }

    /**
     * Replaces the nested object. Null is accepted and later returned by getWebsite.
     */
    public void setWebsite(Website website) {
        this.website = website;
    }

}
