/*
 * Maps the plan flags in the response's premium object onto booleans. Each flag is an int and
 * counts as on when it equals 1, except ads, which show when show_no_ads is 0. getFullAccessInfo
 * builds an instance with all four flags set to 1.
 */
package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

public class PremiumInformation {

    private static class PremiumResource {

        @SerializedName(value = "has_offline")
        private int offlineDownloadsEnabledForPlan;

        @SerializedName(value = "show_no_ads")
        private int hasNoAds;

        @SerializedName(value = "has_chromecast")
        private int hasChromecast;

        @SerializedName(value = "is_app_payments_allowed")
        private int allowsInAppPayments;
    }

    /**
     * Gson fills this from the JSON key shown; an instance created with new, rather than by Gson
     * or getFullAccessInfo, leaves it null.
     */
    @SerializedName(value = "urn:df:clm:premium")
    PremiumResource premiumResource;


    public boolean hasAds() {
        // A value of 2 also counts as no ads, since only 0 means ads are shown.
        return premiumResource.hasNoAds == 0;
    }


    public boolean hasChromecastAccess() {
        // true if has_chromecast == 1
        return premiumResource.hasChromecast == 1;
    }

    public void setChromecastAccess(boolean isChromcastEnabled) {
        premiumResource.hasChromecast = (isChromcastEnabled) ? 1 : 0;
    }


    public boolean allowsInAppPayments() {
        return premiumResource.allowsInAppPayments == 1;
    }


    public static PremiumInformation getFullAccessInfo() {
        PremiumInformation noRestrictionPremiumInfo = new PremiumInformation();
        final PremiumResource premiumResource = new PremiumResource();
        premiumResource.hasChromecast = 1;
        premiumResource.hasNoAds = 1;
        premiumResource.offlineDownloadsEnabledForPlan = 1;
        premiumResource.allowsInAppPayments = 1;

        noRestrictionPremiumInfo.premiumResource= premiumResource;
        return noRestrictionPremiumInfo;
    }

}
