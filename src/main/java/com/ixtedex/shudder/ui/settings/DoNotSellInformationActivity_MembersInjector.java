/*
 * Static setters that write the analytics tracker and app config straight into
 * DoNotSellInformationActivity's fields during injection, one field per method.
 */
package com.ixtedex.shudder.ui.settings;

import dagger.MembersInjector;

import app.analytics2.Analytics;

import analytics.AppConfig;

public abstract class DoNotSellInformationActivity_MembersInjector implements MembersInjector<DoNotSellInformationActivity> {
    public static void injectAnalyticsTracker(DoNotSellInformationActivity instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectConfig(DoNotSellInformationActivity instance, AppConfig config) {
        instance.config = config;
    }
}
