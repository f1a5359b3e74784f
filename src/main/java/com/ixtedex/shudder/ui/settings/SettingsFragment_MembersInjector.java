/*
 * Static setters used during injection to fill SettingsFragment's analytics tracker, config, login
 * presenter and event bus fields. Each method writes one field directly with no checks, so the
 * fragment must keep those fields package-visible. The order of the calls does not matter.
 */
package com.ixtedex.shudder.ui.settings;

import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics;

import analytics.AppConfig;

public abstract class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
    public static void injectAnalyticsTracker(SettingsFragment instance, Analytics.AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectConfig(SettingsFragment instance, AppConfig config) {
        instance.config = config;
    }

    public static void injectLoginPresenter(SettingsFragment instance, LoginPresenter loginPresenter) {
        instance.loginPresenter = loginPresenter;
    }

    public static void injectEventBus(SettingsFragment instance, Bus eventBus) {
        instance.eventBus = eventBus;
    }
}
