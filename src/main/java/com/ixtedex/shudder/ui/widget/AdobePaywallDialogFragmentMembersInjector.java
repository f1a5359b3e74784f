/*
 * Static setters that each store one dependency into a field of the paywall dialog fragment passed
 * in. Method and parameter names do not match the fields they fill: injectNavigator sets
 * appConfig, and injectAnalyticsTracker sets displayHelper. Go by the assignment when wiring.
 */
package com.ixtedex.shudder.ui.widget;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import analytics.AppConfig;

import app.deeplink.DisplayHelper;

import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

public abstract class AdobePaywallDialogFragmentMembersInjector implements MembersInjector<AdobePaywallDialogFragment> {
  public static void injectNavigator(AdobePaywallDialogFragment adobePaywallDialogFragment,
      AppConfig navigator) {
    adobePaywallDialogFragment.appConfig = navigator;
  }

  public static void injectBus(AdobePaywallDialogFragment adobePaywallDialogFragment, Bus bus) {
    adobePaywallDialogFragment.bus = bus;
  }

  public static void injectAnalyticsTracker(AdobePaywallDialogFragment adobePaywallDialogFragment,
      DisplayHelper analyticsTracker) {
    adobePaywallDialogFragment.displayHelper = analyticsTracker;
  }

  public static void injectLayoutConfiguration(
      AdobePaywallDialogFragment adobePaywallDialogFragment, ScreenLayout layoutConfiguration) {
    adobePaywallDialogFragment.screenLayout = layoutConfiguration;
  }
}
