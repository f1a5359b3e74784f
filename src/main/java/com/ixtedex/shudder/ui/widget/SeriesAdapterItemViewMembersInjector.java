/*
 * Two static setters that store the analytics tracker and the event bus into a
 * SeriesAdapterItemView's injected fields, one field each.
 */
package com.ixtedex.shudder.ui.widget;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics;

public abstract class SeriesAdapterItemViewMembersInjector implements MembersInjector<SeriesAdapterItemView> {
  public static void injectAnalytics(SeriesAdapterItemView seriesAdapterItemView,
      Analytics.AnalyticsTracker analytics) {
    seriesAdapterItemView.analytics = analytics;
  }

  public static void injectBus(SeriesAdapterItemView seriesAdapterItemView, Bus bus) {
    seriesAdapterItemView.bus = bus;
  }
}
