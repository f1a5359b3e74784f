/*
 * Static setters that assign each of ForgotPasswordFragment's five @Inject fields directly on the
 * given instance.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.view.inputmethod.InputMethodManager;

import app.analytics2.Analytics.AnalyticsTracker;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.module.util.EmailAdapter;

import dialog.DialogFactory;

import dagger.MembersInjector;

public abstract class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  public static void injectTracker(ForgotPasswordFragment instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * onActivityCreated sets this adapter on emailInput, so it has to be injected before then.
   */
  public static void injectEmailAdapter(ForgotPasswordFragment instance, EmailAdapter emailAdapter) {
    instance.emailAdapter = emailAdapter;
  }

  public static void injectDialogs(ForgotPasswordFragment instance, DialogFactory dialogs) {
    instance.dialogs = dialogs;
  }

  /**
   * forgotPassword uses this to hide the soft keyboard before it sends the request.
   */
  public static void injectInputMethodManager(ForgotPasswordFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  /**
   * forgotPassword gets its reset API from this repository.
   */
  public static void injectRepository(ForgotPasswordFragment instance, AccountRepository repository) {
    instance.repository = repository;
  }
}
