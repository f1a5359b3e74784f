/*
 * Builds an InvalidLoginDialogPresenter for a Dagger object graph. attach asks the Linker for one
 * binding per constructor parameter, each keyed by its fully qualified type name. getDependencies
 * then reports all four as dependencies needed at get time, and get resolves each one and calls
 * the constructor. The presenter has no injected fields, so no member-injection step follows
 * construction.
 */
package com.common.android.lib.authentication;

import android.app.Activity;
import android.content.res.Resources;

import com.common.android.lib.rxjava.actions.LoggingActions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<InvalidLoginDialogPresenter>} implementation which satisfies
 * Dagger's infrastructure requirements, including constructor dependency resolution.
 */
public final class InvalidLoginDialogPresenter$$InjectAdapter extends Binding<InvalidLoginDialogPresenter> {
  private Binding<Activity> activity;
  private Binding<ForgotPasswordDelegate> forgotPasswordDelegate;
  private Binding<Resources> resources;
  private Binding<LoggingActions> loggingActions;

  public InvalidLoginDialogPresenter$$InjectAdapter() {
    // The two keys name the bound type and its members-injection form; true marks the binding as a
    // singleton, matching the class's Singleton annotation.
    super("com.common.android.lib.authentication.InvalidLoginDialogPresenter", "members/com.common.android.lib.authentication.InvalidLoginDialogPresenter", true, InvalidLoginDialogPresenter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // attach must run before get, since every binding field stays null until it does.
    activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", InvalidLoginDialogPresenter.class, InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
    forgotPasswordDelegate = (Binding<ForgotPasswordDelegate>) linker.requestBinding("com.common.android.lib.authentication.ForgotPasswordDelegate", InvalidLoginDialogPresenter.class, InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", InvalidLoginDialogPresenter.class, InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", InvalidLoginDialogPresenter.class, InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Used internally to collect dependencies.  Only useful to {@code Linker} implementations.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four go into getBindings because each is needed at construction; injectMembersBindings
    // is left untouched.
    getBindings.add(activity);
    getBindings.add(forgotPasswordDelegate);
    getBindings.add(resources);
    getBindings.add(loggingActions);
  }

  /**
   * Returns a fully-injected instance of this {@code Binding}'s type.
   */
  @Override
  public InvalidLoginDialogPresenter get() {
    // Argument order follows the constructor: activity, forgot-password delegate, resources,
    // logging actions.
    InvalidLoginDialogPresenter result = new InvalidLoginDialogPresenter(activity.get(), forgotPasswordDelegate.get(), resources.get(), loggingActions.get());
    return result;
  }

}
