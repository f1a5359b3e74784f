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

/**
 * Static setters that assign each dependency straight to a field of BaseFirstTimeLaunchActivity.
 * Those fields must be visible from this package. There are no null checks, so a null argument is
 * stored as is.
 */
public abstract class BaseFirstTimeLaunchActivity_MembersInjector implements MembersInjector<BaseFirstTimeLaunchActivity> {
  public static void injectEventTracker(BaseFirstTimeLaunchActivity instance,
      Analytics.AnalyticsTracker eventTracker) {
    instance.analyticsTracker = eventTracker;
  }

  public static void injectConfiguration(BaseFirstTimeLaunchActivity instance,
      AppConfig configuration) {
    instance.appConfig = configuration;
  }

  public static void injectBus(BaseFirstTimeLaunchActivity instance, Bus bus) {
    instance.bus = bus;
  }

  /**
   * The DisplayHelper goes to the displayHelper field.
   */
  public static void injectSessionStore(BaseFirstTimeLaunchActivity instance,
      DisplayHelper sessionStore) {
    instance.displayHelper = sessionStore;
  }

  public static void injectDispatcher(BaseFirstTimeLaunchActivity instance,
      ErrorManager dispatcher) {
    instance.errorManager = dispatcher;
  }

  public static void injectScreenLayout(BaseFirstTimeLaunchActivity instance,
      ScreenLayout screenLayout) {
    instance.screenLayout = screenLayout;
  }

  public static void injectRepository(BaseFirstTimeLaunchActivity instance,
      AccountRepository repository) {
    instance.accountRepository = repository;
  }

  public static void injectPreferences(BaseFirstTimeLaunchActivity instance,
      SharedPreferences preferences) {
    instance.sharedPreferences = preferences;
  }
}
