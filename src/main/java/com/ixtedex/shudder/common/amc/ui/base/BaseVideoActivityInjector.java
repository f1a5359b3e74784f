/*
 * Static setters that fill BaseVideoActivity's @Inject fields from a dependency-injection graph,
 * one setter for each of its ten injected fields. The class sits in the activity's package, so it
 * can write the package-private fields analytics and errorMessageProvider as well as the protected
 * ones. Each setter only assigns, so a null argument is stored as it is. The setters must run
 * before the activity's onCreate uses the fields.
 */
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

   /**
    * analytics has package-private access, so only same-package code such as this setter can
    * assign it.
    */
   public static void injectAnalytics(BaseVideoActivity baseVideoActivity, Analytics.AnalyticsTracker analytics) {
      baseVideoActivity.analytics = analytics;
   }

   public static void injectAppConfig(BaseVideoActivity baseVideoActivity, AppConfig appConfig) {
      baseVideoActivity.appConfig = appConfig;
   }

   public static void injectLoginPresenter(BaseVideoActivity baseVideoActivity, LoginPresenter loginPresenter) {
      baseVideoActivity.loginPresenter = loginPresenter;
   }

   public static void injectEventBus(BaseVideoActivity baseVideoActivity, Bus eventBus) {
      baseVideoActivity.eventBus = eventBus;
   }

   public static void injectAlertDialogs(BaseVideoActivity activity, AlertDialogFactory alertDialogs) {
      activity.alertDialogs = alertDialogs;
   }

   public static void injectErrorMessageProvider(BaseVideoActivity activity, ErrorMessageProvider errorMessageProvider) {
      activity.errorMessageProvider = errorMessageProvider;
   }

   public static void injectLayoutConfig(BaseVideoActivity activity, ScreenLayout layoutConfig) {
      activity.layoutConfig = layoutConfig;
   }

   public static void injectUserRepository(BaseVideoActivity activity, AccountRepository userRepository) {
      activity.userRepository = userRepository;
   }

   public static void injectPreferences(BaseVideoActivity activity, SharedPreferences preferences) {
      activity.preferences = preferences;
   }

   /**
    * Must run before the activity's onCreate, which hands pentheraManager to the offline view
    * model.
    */
   public static void injectPentheraManager(BaseVideoActivity activity, PentheraManager pentheraManager) {
      activity.pentheraManager = pentheraManager;
   }
}
