package com.ixtedex.shudder.ui.collections;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics.AnalyticsTracker;

/**
 * Each setter assigns one package-visible field. eventBus2 carries every event the fragment posts.
 */
public abstract class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  public static void injectAnalyticsTracker(CollectionsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEventBus(CollectionsFragment instance, Bus eventBus2) {
    instance.eventBus2 = eventBus2;
  }

  public static void injectLayoutConfiguration(CollectionsFragment instance,
      ScreenLayout layoutConfiguration3) {
    instance.layoutConfiguration3 = layoutConfiguration3;
  }
}
