package com.ixtedex.shudder.ui.browsenew.series;

import dagger.MembersInjector;

import app.analytics2.Analytics.AnalyticsTracker;
import analytics.AppConfig;

/**
 * Static field setters. injectorFactory must be set before onResume reports the screen event.
 */
public abstract class BrowseSeriesFragment_MembersInjector implements MembersInjector<BrowseSeriesFragment> {
  public static void injectInjectorFactory(BrowseSeriesFragment instance,
      AnalyticsTracker injectorFactory) {
    instance.injectorFactory = injectorFactory;
  }

  public static void injectViewModelFactory(BrowseSeriesFragment instance,
      AppConfig viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
