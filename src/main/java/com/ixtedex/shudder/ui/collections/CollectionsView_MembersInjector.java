/*
 * Assigns the four injected fields of a CollectionsView one at a time; the view's constructor
 * requests this before ButterKnife binding. onCollectionClick uses eventBus to post row selections
 * and analyticsTracker to report them.
 */
package com.ixtedex.shudder.ui.collections;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics.AnalyticsTracker;
import app.status.ErrorMessageProvider;

/**
 * Static setters that must run before onFinishInflate, which reads layoutConfiguration.
 * injectErrorMessageProvider sets the ErrorMessageProvider used by showError.
 */
public abstract class CollectionsView_MembersInjector implements MembersInjector<CollectionsView> {
  public static void injectAnalyticsTracker(CollectionsView instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectEventBus(CollectionsView instance, Bus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectErrorMessageProvider(CollectionsView instance, ErrorMessageProvider errorMessageProvider) {
    instance.errorMessageProvider = errorMessageProvider;
  }

  public static void injectLayoutConfiguration(CollectionsView instance,
      ScreenLayout layoutConfiguration) {
    // A TEN_TABLET value makes the adapter build rows that request tablet-shaped images.
    instance.layoutConfiguration = layoutConfiguration;
  }
}
