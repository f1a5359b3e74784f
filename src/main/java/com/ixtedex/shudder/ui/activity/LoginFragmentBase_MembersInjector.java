/*
 * Static setters that store each of LoginFragmentBase's dependencies in its package-visible field,
 * under Dagger's MembersInjector contract. Each method writes one field, and they can run in any
 * order. onActivityCreated and the click handlers read these fields, so all must be set before
 * then.
 */
package com.ixtedex.shudder.ui.activity;

import android.view.inputmethod.InputMethodManager;

import app.analytics2.Analytics;

import com.ixtedex.shudder.common.authentication.LoginPresenter;
import com.ixtedex.shudder.common.module.util.EmailAdapter;
import com.ixtedex.shudder.common.module.util.validator.Validator;

import analytics.AppConfig;

import dagger.MembersInjector;

public abstract class LoginFragmentBase_MembersInjector implements MembersInjector<LoginFragmentBase> {
  public static void injectEventTracker(LoginFragmentBase instance,
      Analytics.AnalyticsTracker eventTracker) {
    instance.eventTracker = eventTracker;
  }

  public static void injectConfiguration(LoginFragmentBase instance, AppConfig configuration) {
    instance.configuration = configuration;
  }

  public static void injectLoginPresenter(LoginFragmentBase instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }

  public static void injectEmailAdapter(LoginFragmentBase instance,
      EmailAdapter emailAdapter) {
    instance.emailAdapter = emailAdapter;
  }

  public static void injectInputMethodManager(LoginFragmentBase instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  /**
   * The validator must be set before onActivityCreated, which clears it and adds the two input
   * rules.
   */
  public static void injectValidator(LoginFragmentBase instance, Validator validator) {
    instance.validator = validator;
  }
}
