/*
 * Supplies ConnectivityUtils to Dagger's object graph. attach requests the Application binding,
 * and getDependencies reports it for linking. get passes the resolved Application to the
 * constructor. The true flag marks the binding as a singleton, matching the @Singleton class, so
 * the graph reuses one instance rather than building a new one per request.
 */
package com.ixtedex.shudder.common.util;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<com.ixtedex.shudder.common.util.ConnectivityUtils>} implementation
 * which satisfies Dagger's
 * injection requirements.
 */
public final class ConnectivityUtils$$InjectAdapter extends Binding<ConnectivityUtils>
{
    private Binding<Application> context;
    public ConnectivityUtils$$InjectAdapter()
    {
        super("com.ixtedex.shudder.common.util.ConnectivityUtils", "members/com.ixtedex.shudder.common.util.ConnectivityUtils", true, ConnectivityUtils.class);
    }

    @Override
    public void attach(Linker linker)
    {
        context = (Binding<Application>) linker.requestBinding("android.app.Application", ConnectivityUtils.class, ConnectivityUtils$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(context);
    }

    @Override
    public ConnectivityUtils get()
    {
        ConnectivityUtils result = new ConnectivityUtils(context.get());
        return result;
    }
}
