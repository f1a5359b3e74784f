/*
 * Static setters that write dependencies into a WelcomeDialogFragment, one field per method. Each
 * one assigns its argument unchanged, so a null is stored as given. The methods impose no order
 * among themselves.
 */
package com.ixtedex.shudder.ui.welcome;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import app.analytics2.Analytics;

import analytics.AppConfig;

/**
 * Abstract, and the shown code has no instance members, so callers use only the static methods.
 */
public abstract class WelcomeDialogFragmentMembersInjector implements MembersInjector<WelcomeDialogFragment> {
  /**
   * Takes the nested Analytics.AnalyticsTracker type, not Analytics itself.
   */
  public static void injectAnalytics(WelcomeDialogFragment welcomeDialogFragment,
      Analytics.AnalyticsTracker analytics) {
    welcomeDialogFragment.analytics = analytics;
  }

  public static void injectAppConfig(WelcomeDialogFragment welcomeDialogFragment,
      AppConfig appConfig) {
    welcomeDialogFragment.appConfig = appConfig;
  }

  public static void injectBus(WelcomeDialogFragment welcomeDialogFragment, Bus bus) {
    welcomeDialogFragment.bus = bus;
  }

  public static void injectScreenLayout(WelcomeDialogFragment welcomeDialogFragment,
      ScreenLayout screenLayout) {
    welcomeDialogFragment.screenLayout = screenLayout;
  }

  public static void injectRepository(WelcomeDialogFragment welcomeDialogFragment,
      AccountRepository repository) {
    welcomeDialogFragment.repository = repository;
  }

  public static void injectPreferences(WelcomeDialogFragment welcomeDialogFragment,
      SharedPreferences preferences) {
    welcomeDialogFragment.preferences = preferences;
  }
}
