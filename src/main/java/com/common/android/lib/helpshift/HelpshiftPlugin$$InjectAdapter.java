/*
 * Dagger binding that constructs the HelpshiftPlugin and then field-injects its application data.
 * attach resolves six bindings by key from the Linker, and getDependencies reports five of them as
 * constructor dependencies and one as a members dependency. get reads the five in constructor
 * order, builds the plugin and calls injectMembers. attach must run before get or injectMembers,
 * since both dereference the bindings it sets.
 */
package com.common.android.lib.helpshift;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.common.android.lib.ApplicationData;
import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Adapter for creating our {@link HelpshiftPlugin} instance by Dagger.
 */
public final class HelpshiftPlugin$$InjectAdapter extends Binding<HelpshiftPlugin>
{
    /**
     * Bindings for the five HelpshiftPlugin constructor arguments, filled by attach.
     */
    private Binding<Resources> resources;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<ActivityManager> activityManager;
    private Binding<HelpshiftConfiguration> helpshiftConfiguration;
    private Binding<Gson> gson;

    // Fields to inject onto the plugin
    private Binding<ApplicationData> applicationData;

    // CONSTRUCTOR

    /**
     * Creates an binding for our {@link HelpshiftPlugin} to Dagger.
     */
    public HelpshiftPlugin$$InjectAdapter()
    {
        // The true flag marks this as a singleton binding, so Dagger caches and returns one
        // plugin.
        super("com.common.android.lib.helpshift.HelpshiftPlugin",
              "members/com.common.android.lib.helpshift.HelpshiftPlugin",
              true,
              HelpshiftPlugin.class);
    }

    // PUBLIC METHODS

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker)
    {
        resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources",
                                                               HelpshiftPlugin.class,
                                                               getClass().getClassLoader());
        // Requested under the Global qualifier key, so it resolves to that qualified
        // SharedPreferences binding rather than an unqualified one.
        sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences",
                                                                               HelpshiftPlugin.class,
                                                                               getClass().getClassLoader());
        activityManager = (Binding<ActivityManager>) linker.requestBinding("android.app.ActivityManager",
                                                                           HelpshiftPlugin.class,
                                                                           getClass().getClassLoader());
        helpshiftConfiguration = (Binding<HelpshiftConfiguration>) linker.requestBinding("com.common.android.lib.helpshift.HelpshiftConfiguration",
                                                                                         HelpshiftPlugin.class,
                                                                                         getClass().getClassLoader());
        gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson",
                                                     HelpshiftPlugin.class,
                                                     getClass().getClassLoader());

        // Resolved alongside the constructor bindings but used only by injectMembers.
        applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData",
                                                                           HelpshiftPlugin.class,
                                                                           getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings)
    {
        // These five feed the constructor, so they must be ready before get can build the plugin.
        getBindings.add(resources);
        getBindings.add(sharedPreferences);
        getBindings.add(activityManager);
        getBindings.add(helpshiftConfiguration);
        getBindings.add(gson);

        // Reported separately so that Dagger knows this one is needed only for members injection.
        injectMembersBindings.add(applicationData);
    }

    /**
     * Returns the {@link HelpshiftPlugin} instance.
     */
    @Override
    public HelpshiftPlugin get()
    {
        // The argument order matches the HelpshiftPlugin constructor's parameters, so a change on
        // either side needs the same change on the other.
        HelpshiftPlugin helpshiftPlugin = new HelpshiftPlugin(resources.get(),
                                                              sharedPreferences.get(),
                                                              activityManager.get(),
                                                              helpshiftConfiguration.get(),
                                                              gson.get());
        // The applicationData field stays null until this call, so nothing run by the constructor
        // can rely on it.
        injectMembers(helpshiftPlugin);

        return helpshiftPlugin;
    }

    @Override
    public void injectMembers(HelpshiftPlugin helpshiftPlugin)
    {
        // The field must stay at least package-visible for this direct assignment to compile.
        helpshiftPlugin.applicationData = applicationData.get();
    }
}
