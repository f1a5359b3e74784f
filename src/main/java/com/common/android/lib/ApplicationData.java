/*
 * Declares the settings an application class must supply: version data, base URLs, SDK and billing
 * keys, product IDs, styling resources, and the activity classes and intents for video playback.
 * It extends RepositoryData, so an implementer also meets that contract. Four feature flags have
 * default bodies that return false, so an implementer overrides only the ones it turns on. Every
 * other method is abstract. BaseAmcApplication reads getImgixDomain and getFirebaseSenderId from
 * this interface during startup.
 */
package com.common.android.lib;

import peldavan.shudder.data.repo.base.RepositoryData;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * A "contract" if you will on the data that any implementing application class is
 * expected to provide.
 *
 */
public interface ApplicationData extends RepositoryData {

    // region general

    default boolean getEnableOkHttpImageCache() {
        // Off unless an implementer overrides it; the other default flags in this interface follow
        // the same false-by-default rule.
        return false;
    }

    String getBumperFileName();

    String getOptinBaseUrl();

    int getVersionCode();

    String getVersionName();

    boolean getEnableOfflineDownloads();

    default boolean getEnableOrientationChange() {
        return false;
    }

    String getYouboraSystemId();

    String getYouboraShudderSystemId();

    String getYouboraSundanceSystemId();

    boolean isDevBuild();

    String getPentheraPubKey();

    String getPentheraPrvKey();

    String getPentheraUrl();

    String getImgixDomain();

    @StyleRes
    int getAlertDialogStyle();

    default boolean getEnableInAppUpdates() {
        return false;
    }

    default boolean getEnableDemo() {
        return false;
    }

    // endregion

    // region user

    String getDefaultReviewEmail();

    // endregion

    // region appearance

    @ColorInt
    int getColorPrimary();

    int getAppDefaultFont();

    // endregion

    // region general user info

    String getAppDisplayName();

    String getAppPrefName();

    String getApplicationId();

    // endregion

    // region sign up and login

    String getBaseUrl();

    String getChannelId();

    String getStaticBaseUrl();

    String getAuthBaseUrl();

    String getChuckyBaseUrl();

    String getSignUpUrl();

    String getUpdateUsernameUrl();

    // endregion

    // region purchases

    String getBillingKey();

    String getYearlySku();

    String getMonthlySku();

    /**
     * The caller passes in the subscription state, and the implementation decides which billing
     * intent to build from it.
     */
    Intent getBillingIntent(Context context, boolean isUserSubscribed);

    boolean getEnableOfflineMode();

    // endregion

    // region analytics

    String getFirebaseSenderId();

    String getAnalyticsId();

    boolean trackAnalyticsAccount();

    boolean trackAnalyticsEngagement();

    boolean trackAnalyticsPlatform();


    String getAppsFlyerKey();

    String getAppboyConfigKeyUSCA();

    String getAppboyConfigKeyROW();
    // endregion

    // region activities

    @NonNull
    Class<?> getVideoStreamActivityClass();

    Intent getVideoStreamActivityIntent(Context context);

    @NonNull
    Class<?> getVideoStreamActivityV2Class();

    Intent getVideoStreamActivityV2Intent(Context context);

    // endregion

    String getBrirovanBaseUrl();
    String getBrirovanAppKey();
}
