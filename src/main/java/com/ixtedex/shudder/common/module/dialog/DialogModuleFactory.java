package com.ixtedex.shudder.common.module.dialog;

import dialogs.Dialog;

import android.app.Activity;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.errors.ErrorManager;

/**
 * Each get() pulls fresh values from the three providers and builds a new dialog.
 */
public final class DialogModuleFactory implements Factory {

    private final DialogModule module;

    /**
     * The providers are raw, and get() casts their results. A provider of the wrong type fails
     * there with ClassCastException.
     */
    private final Provider activityProvider;

    private final Provider resourcesProvider;

    private final Provider depsProvider;

    public DialogModuleFactory(
            DialogModule module, Provider activityProvider, Provider resourcesProvider, Provider depsProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
        this.resourcesProvider = resourcesProvider;
        this.depsProvider = depsProvider;
    }

    public static DialogModuleFactory create(
            DialogModule module, Provider activityProvider, Provider resourcesProvider, Provider depsProvider) {
        return new DialogModuleFactory(module, activityProvider, resourcesProvider, depsProvider);
    }

    /**
     * A null from provideDialog throws instead of being injected.
     */
    public static Dialog proxyProvideDialog(DialogModule module, Activity activity, Resources resources, ErrorManager errorManager) {
        return Preconditions.checkNotNullFromProvides(
                        module.provideDialog(activity, resources, errorManager));
    }

    @Override
    public Dialog get() {
        // The argument order must match provideDialog: activity, then resources, then error
        // manager.
        return proxyProvideDialog(module, (Activity) activityProvider.get(), (Resources) resourcesProvider.get(), (ErrorManager) depsProvider.get());
    }
}
