/*
 * Dagger binding that builds AuthSubscribers from seven dependencies. attach resolves each one
 * through the Linker by its key, and getDependencies lists all seven. get passes their current
 * instances to the constructor in its declared order, creating a new AuthSubscribers on each call.
 * attach has to run before get, because every binding field is null until then.
 */
package com.ixtedex.shudder.data.authentication;

import android.app.Activity;
import android.content.SharedPreferences;

import com.ixtedex.shudder.common.authentication.InvalidLoginDialogPresenter;
import com.ixtedex.shudder.common.authentication.RegistrationErrorHandler;
import com.ixtedex.shudder.common.rxjava.actions.LoggingActions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A atinject (JSR-330) injection adapter implementation
 */
@SuppressWarnings("all")
public final class AuthSubscribers$$InjectAdapter extends Binding<AuthSubscribers> {
  private Binding<Activity> activity;
  private Binding<StartSubscriptionFlowAction> subscriptionFlowAction;
  private Binding<InvalidLoginDialogPresenter> loginErrorHandler;
  private Binding<RegistrationErrorHandler> registrationErrorHandler;
  private Binding<LogoutAction> logoutComplete;
  private Binding<LoggingActions> rxLogger;
  private Binding<SharedPreferences> sharedPreferences;

  public AuthSubscribers$$InjectAdapter() {
    super("com.ixtedex.shudder.data.authentication.AuthSubscribers", "members/com.ixtedex.shudder.data.authentication.AuthSubscribers", false, AuthSubscribers.class);
  }

  @Override public void attach(Linker linker) {
    // Each key is the fully qualified type name, and AuthSubscribers.class is passed as the class
    // that needs the binding.
    activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", AuthSubscribers.class, getClass().getClassLoader());
    subscriptionFlowAction = (Binding<StartSubscriptionFlowAction>) linker.requestBinding("com.ixtedex.shudder.data.authentication.StartSubscriptionFlowAction", AuthSubscribers.class, getClass().getClassLoader());
    loginErrorHandler = (Binding<InvalidLoginDialogPresenter>) linker.requestBinding("com.ixtedex.shudder.common.authentication.InvalidLoginDialogPresenter", AuthSubscribers.class, getClass().getClassLoader());
    registrationErrorHandler = (Binding<RegistrationErrorHandler>) linker.requestBinding("com.ixtedex.shudder.common.authentication.RegistrationErrorHandler", AuthSubscribers.class, getClass().getClassLoader());
    logoutComplete = (Binding<LogoutAction>) linker.requestBinding("com.ixtedex.shudder.data.authentication.LogoutAction", AuthSubscribers.class, getClass().getClassLoader());
    rxLogger = (Binding<LoggingActions>) linker.requestBinding("com.ixtedex.shudder.common.rxjava.actions.LoggingActions", AuthSubscribers.class, getClass().getClassLoader());
    // This key puts the Global qualifier ahead of the type, so it resolves only to the
    // SharedPreferences bound under that qualifier, not an unqualified one.
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.ixtedex.shudder.common.amc.data.pref.Global()/android.content.SharedPreferences", AuthSubscribers.class, getClass().getClassLoader());
  }

  /**
   * Only getBindings is filled; no field or method injection is done for AuthSubscribers, so
   * injectMembersBindings gets nothing.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(subscriptionFlowAction);
    getBindings.add(loginErrorHandler);
    getBindings.add(registrationErrorHandler);
    getBindings.add(logoutComplete);
    getBindings.add(rxLogger);
    getBindings.add(sharedPreferences);
  }

  @Override public AuthSubscribers get() {
    // Argument order must match the constructor's parameter list: activity, subscription flow
    // action, login error presenter, registration error handler, logout action, logger, then the
    // global preferences.
    return new AuthSubscribers(activity.get(), subscriptionFlowAction.get(), loginErrorHandler.get(), registrationErrorHandler.get(), logoutComplete.get(), rxLogger.get(), sharedPreferences.get());
  }
}
