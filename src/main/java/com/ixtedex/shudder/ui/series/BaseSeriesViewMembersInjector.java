package com.ixtedex.shudder.ui.series;

import android.content.SharedPreferences;

import app.analytics2.Analytics;
import app.status.ErrorMessageProvider;
import analytics.AppConfig;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

/**
 * The static setters write straight into BaseSeriesView fields, so those fields must stay visible
 * in this package. Each casts its Object argument, so anything other than a BaseSeriesView throws
 * ClassCastException. injectMembers is left to a concrete subclass.
 */
public abstract class BaseSeriesViewMembersInjector implements MembersInjector<BaseSeriesView> {

    public static void injectAnalytics(Object baseSeriesFragment, Analytics.AnalyticsTracker helper) {
        ((BaseSeriesView) baseSeriesFragment).eventTracker = helper;
    }

    public static void injectHelper(Object baseSeriesFragment, AppConfig helper) {
        ((BaseSeriesView) baseSeriesFragment).featureConfig = helper;
    }

    public static void injectBus(Object baseSeriesFragment, Bus helper) {
        ((BaseSeriesView) baseSeriesFragment).bus = helper;
    }

    public static void injectStore(Object baseSeriesFragment, ErrorMessageProvider helper) {
        ((BaseSeriesView) baseSeriesFragment).errorMessageProvider = helper;
    }

    public static void injectLayoutConfiguration(Object baseSeriesFragment, ScreenLayout helper) {
        ((BaseSeriesView) baseSeriesFragment).layoutConfiguration = helper;
    }

    public static void injectRepository(Object baseSeriesFragment, AccountRepository helper) {
        ((BaseSeriesView) baseSeriesFragment).dataRepository = helper;
    }

    public static void injectSharedPreferences(Object baseSeriesFragment, SharedPreferences helper) {
        ((BaseSeriesView) baseSeriesFragment).preferences = helper;
    }
}
