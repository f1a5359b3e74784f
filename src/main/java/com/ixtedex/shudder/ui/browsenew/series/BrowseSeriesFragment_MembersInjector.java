package com.ixtedex.shudder.ui.browsenew.series;

import dagger.MembersInjector;

import app.analytics2.Analytics.AnalyticsTracker;
import analytics.AppConfig;

/**
 * Static field setters. analyticsTracker must be set before onResume reports the screen event.
 */
public abstract class BrowseSeriesFragment_MembersInjector implements MembersInjector<BrowseSeriesFragment> {
  public static void injectAnalyticsTracker(BrowseSeriesFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppConfig(BrowseSeriesFragment instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }
}
