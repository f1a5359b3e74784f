/*
 * Stores the three dependencies of a CollectionsFragment. The fragment requests this injection in
 * onAttach, reads analyticsTracker in onResume, and reads screenLayout in onActivityCreated.
 */
package com.ixtedex.shudder.ui.collections;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics.AnalyticsTracker;

/**
 * Each setter assigns one package-visible field. bus carries every event the fragment posts.
 */
public abstract class CollectionsFragment_MembersInjector implements MembersInjector<CollectionsFragment> {
  public static void injectAnalyticsTracker(CollectionsFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectBus(CollectionsFragment instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * screenLayout decides whether the fragment forwards a deep-link id to its view.
   */
  public static void injectScreenLayout(CollectionsFragment instance,
      ScreenLayout screenLayout) {
    instance.screenLayout = screenLayout;
  }
}
