/*
 * Static helpers that each write one dependency into a field of a SearchOverlayViewBase: the
 * analytics tracker, the app config, the event bus and the screen layout. Each helper only assigns
 * the value it is given, so null is stored as null and a later call replaces the earlier value.
 */
package com.ixtedex.shudder.ui.search;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import analytics.AppConfig;

import app.analytics2.Analytics.AnalyticsTracker;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

public abstract class SearchOverlayViewBase_MembersInjector
    implements MembersInjector<SearchOverlayViewBase> {
  public static void injectAnalytics(SearchOverlayViewBase instance, AnalyticsTracker analytics) {
    instance.analytics = analytics;
  }

  public static void injectAppConfig(SearchOverlayViewBase instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectEventBus(SearchOverlayViewBase instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLayoutConfiguration(SearchOverlayViewBase instance,
      ScreenLayout layoutConfiguration) {
    instance.layoutConfiguration = layoutConfiguration;
  }
}
