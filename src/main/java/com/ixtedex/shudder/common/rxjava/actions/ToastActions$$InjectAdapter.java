/*
 * Supplies ToastActions to Dagger's object graph. attach resolves the Application binding through
 * the linker, and getDependencies reports it so it can be linked. get then constructs a new,
 * uncached ToastActions around the Application that binding yields.
 */
package com.ixtedex.shudder.common.rxjava.actions;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<com.ixtedex.shudder.common.rxjava.actions.ToastActions>} implementation
 * which satisfies Dagger's
 * injection requirements.
 */
public final class ToastActions$$InjectAdapter extends Binding<ToastActions>
{
    private Binding<Application> application;
    public ToastActions$$InjectAdapter()
    {
        super("com.ixtedex.shudder.common.rxjava.actions.ToastActions", "members/com.ixtedex.shudder.common.rxjava.actions.ToastActions", false, ToastActions.class);
    }

    @Override
    public void attach(Linker linker)
    {
        // attach must run before get, because application stays null until the linker returns this
        // binding.
        application = (Binding<Application>) linker.requestBinding("android.app.Application", ToastActions.class, ToastActions$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(application);
    }

    @Override
    public ToastActions get()
    {
        ToastActions result = new ToastActions(application.get());
        return result;
    }
}
