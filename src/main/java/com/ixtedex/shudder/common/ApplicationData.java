/*
 * Declares the per-app configuration a host application supplies on top of repository data:
 * display and preference names, service URLs and keys, product ids, feature switches, styling
 * integers, analytics switches, video-stream activity classes and intents, and version info. Only
 * four methods have bodies, the feature switches returning false, so implementers must supply the
 * rest.
 */
package com.ixtedex.shudder.common;

import peldavan.shudder.data.repo.base.RepositoryData;

import android.content.Context;
import android.content.Intent;

public interface ApplicationData extends RepositoryData {
    String getAppDisplayName();
    String getBaseUrl();
    String getBumperFileName();
    String getMonthlySku();
    String getYearlySku();
    String getBrirovanAppKey();
    String getYouboraSystemId();
    String getApplicationId();

    /**
     * Defaults to false, so an implementation has to override this to switch the feature on; the
     * same applies to the three other default switches below.
     */
    default boolean getEnableDemo() { return false; }
    boolean getEnableOfflineDownloads();
    boolean getEnableOfflineMode();
    default boolean getEnableOkHttpImageCache() { return false; }
    default boolean getEnableInAppUpdates() { return false; }
    default boolean getEnableOrientationChange() { return false; }

    String getBrirovanBaseUrl();
    String getUpdateUsernameUrl();
    String getRenewSubscriptionSupportUrl();
    String getPlayMarketSubscriptionsUrl();
    String getDefaultReviewEmail();
    Intent getBillingIntent(Context context, boolean purchase);

    String getAppboyConfigKeyUSCA();
    String getAppboyConfigKeyROW();

    String getAnalyticsId();
    String getAppsFlyerKey();

    String getBillingKey();

    String getPentheraUrl();
    String getPentheraPrvKey();
    String getPentheraPubKey();
    int getAppDefaultFont();
    int getAlertDialogStyle();
    int getColorPrimary();
    String getSignUpUrl();
    String getAppPrefName();
    boolean trackAnalyticsPlatform();
    boolean trackAnalyticsAccount();
    boolean trackAnalyticsEngagement();

    /**
     * Each activity comes as a Class getter plus an Intent factory that takes the caller's
     * Context; a second set exists for the V2 activity.
     */
    Class<?> getVideoStreamActivityClass();
    Intent getVideoStreamActivityIntent(Context context);

    Class<?> getVideoStreamActivityV2Class();
    Intent getVideoStreamActivityV2Intent(Context context);

    String getImgixDomain();

    String getFirebaseSenderId();

    boolean isBrirovanApiEnabled();

    String getVersionName();
    int getVersionCode();
}
