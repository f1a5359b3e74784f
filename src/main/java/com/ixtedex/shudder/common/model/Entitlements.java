package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

/**
 * All flags arrive under one premium key, and each int flag uses 1 for enabled.
 */
public class Entitlements {

    @SerializedName("urn:df:clm:premium")
    EntitlementFlags premium;

    private static class EntitlementFlags {

        @SerializedName("is_app_payments_allowed")
        private int appPaymentsAllowed;

        @SerializedName("has_chromecast")
        private int hasChromecast;

        @SerializedName("show_no_ads")
        private int showNoAds;

        @SerializedName("has_offline")
        private int hasOffline;

        @SerializedName("show_offline_downloads")
        private int showOfflineDownloads;

        @SerializedName("video_ad_code")
        private String videoAdCode;
    }

    /**
     * Sets ads off, offline, Chromecast and app payments to 1. showOfflineDownloads stays 0 and
     * videoAdCode stays null.
     */
    public static Entitlements createPremium() {
        Entitlements entitlements = new Entitlements();
        EntitlementFlags flags = new EntitlementFlags();
        flags.showNoAds = 1;
        flags.hasOffline = 1;
        flags.hasChromecast = 1;
        flags.appPaymentsAllowed = 1;

        entitlements.premium = flags;
        return entitlements;
    }

    /**
     * Premium status comes from the app-payments flag alone. This throws NullPointerException when
     * premium was never filled in.
     */
    public boolean isPremium() {
        return premium.appPaymentsAllowed == 1;
    }

    public void setPremium(boolean isPremium) {
        premium.hasChromecast = isPremium ? 1 : 0;
    }

}
