package com.ixtedex.shudder.common.amc.ui.base;

import alerts.AlertDialogFactory;

import android.content.SharedPreferences;

import app.analytics2.Analytics;
import app.status.ErrorMessageProvider;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.common.penthera.PentheraManager;
import com.squareup.otto.Bus;

import analytics.AppConfig;

import dagger.MembersInjector;

public abstract class BaseVideoActivityInjector  implements MembersInjector<BaseVideoActivity> {

   public static void injectAnalytics(BaseVideoActivity baseVideoActivity, Analytics.AnalyticsTracker analytics) {
      baseVideoActivity.analytics = analytics;
   }

   public static void injectAppConfig(BaseVideoActivity baseVideoActivity, AppConfig appConfig) {
      baseVideoActivity.appConfig = appConfig;
   }

   public static void injectAuthManager(BaseVideoActivity baseVideoActivity, LoginPresenter authManager) {
      baseVideoActivity.authManager = authManager;
   }

   public static void injectBus(BaseVideoActivity baseVideoActivity, Bus eventBus) {
      baseVideoActivity.eventBus = eventBus;
   }

   /**
    * Despite its name, the first parameter is the activity. The second is the value stored.
    */
   public static void injectAlertDialogs(BaseVideoActivity alertDialogs, AlertDialogFactory alertDialogs2) {
      alertDialogs.alertDialogs = alertDialogs2;
   }

   public static void injectErrorHandler(BaseVideoActivity errorMessageProvider, ErrorMessageProvider errorMessageProvider2) {
      errorMessageProvider.errorMessageProvider = errorMessageProvider2;
   }

   public static void injectLayoutConfig(BaseVideoActivity layoutConfig, ScreenLayout layoutConfig2) {
      layoutConfig.layoutConfig = layoutConfig2;
   }

   public static void injectUserRepository(BaseVideoActivity userRepository, AccountRepository userRepository2) {
      userRepository.userRepository = userRepository2;
   }

   public static void injectPreferences(BaseVideoActivity preferences, SharedPreferences preferences2) {
      preferences.preferences = preferences2;
   }

   public static void injectPentheraManager(BaseVideoActivity activity, PentheraManager pentheraManager) {
      activity.pentheraManager = pentheraManager;
   }
}
