/*
 * Wires InvalidLoginDialogPresenter into the Dagger object graph using constructor injection only.
 * attach requests bindings for Activity, ForgotPasswordDelegate, Resources and LoggingActions.
 * getDependencies reports all four as constructor dependencies and leaves the members set empty,
 * since the presenter has no injected fields. get resolves them in constructor parameter order and
 * builds the instance. attach has to run before get, because the binding fields are null until it
 * does.
 */
package com.ixtedex.shudder.common.authentication;

import android.app.Activity;
import android.content.res.Resources;

import com.ixtedex.shudder.common.rxjava.actions.LoggingActions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class InvalidLoginDialogPresenter$$InjectAdapter extends Binding<InvalidLoginDialogPresenter> {

    private Binding<Activity> activity;
    private Binding<ForgotPasswordDelegate> forgotPasswordDelegate;
    private Binding<Resources> resources;
    private Binding<LoggingActions> loggingActions;

    public InvalidLoginDialogPresenter$$InjectAdapter() {
        // true marks the binding as a singleton, matching the Singleton annotation, so the
        // presenter keeps the Activity it received at construction.
        super(
                "com.ixtedex.shudder.common.authentication.InvalidLoginDialogPresenter",
                "members/com.ixtedex.shudder.common.authentication.InvalidLoginDialogPresenter",
                true,
                InvalidLoginDialogPresenter.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Activity is requested as a plain unqualified key, so the graph that links this adapter
        // has to bind an Activity.
        activity = (Binding<Activity>) linker.requestBinding(
                "android.app.Activity",
                InvalidLoginDialogPresenter.class,
                InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
        forgotPasswordDelegate = (Binding<ForgotPasswordDelegate>) linker.requestBinding(
                "com.ixtedex.shudder.common.authentication.ForgotPasswordDelegate",
                InvalidLoginDialogPresenter.class,
                InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
        resources = (Binding<Resources>) linker.requestBinding(
                "android.content.res.Resources",
                InvalidLoginDialogPresenter.class,
                InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
        loggingActions = (Binding<LoggingActions>) linker.requestBinding(
                "com.ixtedex.shudder.common.rxjava.actions.LoggingActions",
                InvalidLoginDialogPresenter.class,
                InvalidLoginDialogPresenter$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(
            Set<Binding<?>> getBindings,
            Set<Binding<?>> injectMembersBindings) {
        getBindings.add(activity);
        getBindings.add(forgotPasswordDelegate);
        getBindings.add(resources);
        getBindings.add(loggingActions);
    }

    @Override
    public InvalidLoginDialogPresenter get() {
        // Argument order here has to match the constructor's parameter order, since the values are
        // positional.
        return new InvalidLoginDialogPresenter(
                activity.get(),
                forgotPasswordDelegate.get(),
                resources.get(),
                loggingActions.get());
    }
}
