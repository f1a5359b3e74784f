/*
 * Static setters, one per field, that store dependencies into a PaywallDialogFragment. Each
 * assigns its argument unchanged, so a null is stored as given, and calls may come in any order.
 * The names follow another scheme than the fields: injectNavigator fills appConfig, and
 * injectAnalyticsTracker fills displayHelper.
 */
package com.ixtedex.shudder.ui.widget;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import analytics.AppConfig;

import app.analytics2.Analytics;

import app.deeplink.DisplayHelper;

public abstract class PaywallDialogFragmentMembersInjector implements MembersInjector<PaywallDialogFragment> {
  /**
   * Fills analytics with an Analytics.AnalyticsTracker; this is a different field from
   * displayHelper, which injectAnalyticsTracker sets from a DisplayHelper.
   */
  public static void injectAnalytics(PaywallDialogFragment paywallDialogFragment,
      Analytics.AnalyticsTracker analytics) {
    paywallDialogFragment.analytics = analytics;
  }

  public static void injectNavigator(PaywallDialogFragment paywallDialogFragment,
      AppConfig navigator) {
    paywallDialogFragment.appConfig = navigator;
  }

  public static void injectBus(PaywallDialogFragment paywallDialogFragment, Bus bus) {
    paywallDialogFragment.bus = bus;
  }

  public static void injectAnalyticsTracker(PaywallDialogFragment paywallDialogFragment,
      DisplayHelper analyticsTracker) {
    paywallDialogFragment.displayHelper = analyticsTracker;
  }

  public static void injectLayoutConfiguration(PaywallDialogFragment paywallDialogFragment,
      ScreenLayout layoutConfiguration) {
    paywallDialogFragment.screenLayout = layoutConfiguration;
  }

  public static void injectRepository(PaywallDialogFragment paywallDialogFragment,
      AccountRepository repository) {
    paywallDialogFragment.repository = repository;
  }
}
