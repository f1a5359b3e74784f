/*
 * Copies the analytics tracker, app config and bus into a NavigationItemView's fields, one per
 * static method. The view needs the bus set before its constructor registers on it.
 */
package com.ixtedex.shudder.ui;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics;

import analytics.AppConfig;

public abstract class NavigationItemView_MembersInjector implements MembersInjector<NavigationItemView> {
    public static void injectAnalyticsTracker(NavigationItemView instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectAppConfig(NavigationItemView instance, AppConfig appConfig) {
        instance.appConfig = appConfig;
    }

    public static void injectBus(NavigationItemView instance, Bus bus) {
        instance.bus = bus;
    }
}
