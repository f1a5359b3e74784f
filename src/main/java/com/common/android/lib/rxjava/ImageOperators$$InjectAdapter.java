/*
 * Dagger binding that creates ImageOperators with its no-argument constructor and then assigns its
 * logger and context fields directly, which works because those fields are package-private in this
 * package. The linker calls attach first to resolve the ILogger and Application bindings by key.
 * get and injectMembers read those bindings, so calling either before attach fails on a null
 * binding. getDependencies reports both as field-injection dependencies, since construction needs
 * none.
 */
package com.common.android.lib.rxjava;

import android.app.Application;

import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that injects the dependencies of {@link ImageOperators}.
 *
 * You should never edit this class directly.
 */
public final class ImageOperators$$InjectAdapter extends Binding<ImageOperators> {
    private Binding<ILogger> logger;
    private Binding<Application> context;

    public ImageOperators$$InjectAdapter() {
        // Arguments are the provide key, the members-injection key, the singleton flag (true) and
        // the class that requires this binding.
        super("com.common.android.lib.rxjava.ImageOperators", "members/com.common.android.lib.rxjava.ImageOperators", true, ImageOperators.class);
    }

    @Override public void attach(Linker linker) {
        logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", ImageOperators.class, getClass().getClassLoader());
        context = (Binding<Application>) linker.requestBinding("android.app.Application", ImageOperators.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(logger);
        injectMembersBindings.add(context);
    }

    @Override public ImageOperators get() {
        ImageOperators result = new ImageOperators();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(ImageOperators object) {
        object.logger = logger.get();
        object.context = context.get();
    }
}
