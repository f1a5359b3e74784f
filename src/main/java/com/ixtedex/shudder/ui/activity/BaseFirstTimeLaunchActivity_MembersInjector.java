/*
 * Static setters that store each of BaseFirstTimeLaunchActivity's dependencies in its matching
 * field, one field per method, under Dagger's MembersInjector contract. The methods share no state
 * and need no call order, and they write the fields directly, so those fields must be visible from
 * this package.
 */
package com.ixtedex.shudder.ui.activity;

import android.content.SharedPreferences;

import app.analytics2.Analytics;
import com.bellevik.errors.common.ErrorManager;
import app.deeplink.DisplayHelper;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.squareup.otto.Bus;

import analytics.AppConfig;

import dagger.MembersInjector;

public abstract class BaseFirstTimeLaunchActivity_MembersInjector implements MembersInjector<BaseFirstTimeLaunchActivity> {
  /**
   * Each setter overwrites whatever the field held, and a null argument is stored as given, so the
   * activity reads null until another call replaces it.
   */
  public static void injectAnalyticsTracker(BaseFirstTimeLaunchActivity instance,
      Analytics.AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAppConfig(BaseFirstTimeLaunchActivity instance,
      AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectBus(BaseFirstTimeLaunchActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * The DisplayHelper goes to the displayHelper field.
   */
  public static void injectDisplayHelper(BaseFirstTimeLaunchActivity instance,
      DisplayHelper displayHelper) {
    instance.displayHelper = displayHelper;
  }

  public static void injectErrorManager(BaseFirstTimeLaunchActivity instance,
      ErrorManager errorManager) {
    instance.errorManager = errorManager;
  }

  public static void injectScreenLayout(BaseFirstTimeLaunchActivity instance,
      ScreenLayout screenLayout) {
    instance.screenLayout = screenLayout;
  }

  public static void injectAccountRepository(BaseFirstTimeLaunchActivity instance,
      AccountRepository accountRepository) {
    instance.accountRepository = accountRepository;
  }

  /**
   * The activity receives its SharedPreferences here and does not look them up itself, so whatever
   * instance is passed is the one it reads and writes.
   */
  public static void injectSharedPreferences(BaseFirstTimeLaunchActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
