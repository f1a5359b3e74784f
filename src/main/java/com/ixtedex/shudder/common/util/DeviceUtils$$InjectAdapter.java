/*
 * Supplies DeviceUtils to Dagger's object graph. attach must run first to resolve the Application
 * binding, and getDependencies reports that binding so it can be linked. get hands its value to
 * the constructor. The true flag makes the binding a singleton, in line with the class's
 * @Singleton annotation.
 */
package com.ixtedex.shudder.common.util;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<com.ixtedex.shudder.common.util.DeviceUtils>} implementation
 * which satisfies Dagger's
 * injection requirements.
 */
public final class DeviceUtils$$InjectAdapter extends Binding<DeviceUtils>
{
    private Binding<Application> context;
    public DeviceUtils$$InjectAdapter()
    {
        super("com.ixtedex.shudder.common.util.DeviceUtils", "members/com.ixtedex.shudder.common.util.DeviceUtils", true, DeviceUtils.class);
    }

    @Override
    public void attach(Linker linker)
    {
        context = (Binding<Application>) linker.requestBinding("android.app.Application", DeviceUtils.class, DeviceUtils$$InjectAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(context);
    }

    @Override
    public DeviceUtils get()
    {
        DeviceUtils result = new DeviceUtils(context.get());
        return result;
    }
}
