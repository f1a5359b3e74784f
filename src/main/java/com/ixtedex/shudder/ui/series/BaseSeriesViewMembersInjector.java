/*
 * Sets each injected field of a BaseSeriesView for Dagger's MembersInjector contract, with one
 * static setter per dependency. Each setter takes the instance as Object, casts it to
 * BaseSeriesView and writes the value straight into the field. The fields must therefore stay
 * visible to this package, and any other argument type fails with ClassCastException. The setters
 * share no state and need no call order.
 */
package com.ixtedex.shudder.ui.series;

import android.content.SharedPreferences;

import app.analytics2.Analytics;
import app.status.ErrorMessageProvider;
import analytics.AppConfig;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

public abstract class BaseSeriesViewMembersInjector implements MembersInjector<BaseSeriesView> {

    /**
     * The value is stored as given, so passing null clears the field instead of being rejected.
     */
    public static void injectEventTracker(Object instance, Analytics.AnalyticsTracker eventTracker) {
        ((BaseSeriesView) instance).eventTracker = eventTracker;
    }

    public static void injectFeatureConfig(Object instance, AppConfig featureConfig) {
        ((BaseSeriesView) instance).featureConfig = featureConfig;
    }

    public static void injectBus(Object instance, Bus bus) {
        ((BaseSeriesView) instance).bus = bus;
    }

    public static void injectErrorMessageProvider(Object instance, ErrorMessageProvider errorMessageProvider) {
        ((BaseSeriesView) instance).errorMessageProvider = errorMessageProvider;
    }

    public static void injectLayoutConfiguration(Object instance, ScreenLayout layoutConfiguration) {
        ((BaseSeriesView) instance).layoutConfiguration = layoutConfiguration;
    }

    public static void injectDataRepository(Object instance, AccountRepository dataRepository) {
        ((BaseSeriesView) instance).dataRepository = dataRepository;
    }

    public static void injectPreferences(Object instance, SharedPreferences preferences) {
        ((BaseSeriesView) instance).preferences = preferences;
    }
}
