/*
 * Static setters that write the tracker and AppConfig into a ForgotPasswordFragmentNext's
 * package-private fields; they must run before refreshContent or onActivityCreated reads them.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import app.analytics2.Analytics.AnalyticsTracker;

import analytics.AppConfig;

import dagger.MembersInjector;

public abstract class ForgotPasswordFragmentNext_MembersInjector implements MembersInjector<ForgotPasswordFragmentNext> {
    public static void injectTracker(ForgotPasswordFragmentNext instance, AnalyticsTracker tracker) {
        instance.tracker = tracker;
    }

    public static void injectAppConfig(ForgotPasswordFragmentNext forgotPasswordFragmentNext, AppConfig appConfig) {
        forgotPasswordFragmentNext.appConfig = appConfig;
    }
}
