/*
 * Static setters that assign the tracker, dialog factory and account repository straight to a
 * ForgotPasswordFragmentWarning's package-private @Inject fields, replacing whatever each field
 * held.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import app.analytics2.Analytics.AnalyticsTracker;

import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;

import dialog.DialogFactory;

import dagger.MembersInjector;

public abstract class ForgotPasswordFragmentWarning_MembersInjector implements MembersInjector<ForgotPasswordFragmentWarning> {
  public static void injectTracker(ForgotPasswordFragmentWarning instance, AnalyticsTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectDialogs(ForgotPasswordFragmentWarning instance, DialogFactory dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectRepository(ForgotPasswordFragmentWarning instance,
      AccountRepository repository) {
    instance.repository = repository;
  }
}
