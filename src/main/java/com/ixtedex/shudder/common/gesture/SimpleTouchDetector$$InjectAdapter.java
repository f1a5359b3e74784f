/*
 * Supplies SimpleTouchDetector instances to a Dagger 1 object graph. attach asks the linker for
 * the Application binding, getDependencies reports that binding so the graph can check it, and get
 * builds a detector from the application the binding yields. attach has to run before get, because
 * the application field stays null until then.
 */
package com.ixtedex.shudder.common.gesture;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Binder} for {@link
 * com.ixtedex.shudder.common.gesture.SimpleTouchDetector}
 */
public final class SimpleTouchDetector$$InjectAdapter extends Binding<SimpleTouchDetector>
{
    private Binding<Application> application;

    public SimpleTouchDetector$$InjectAdapter()
    {
        // The first key is the provide key and the second the members-injection key. The false
        // flag marks the binding as non-singleton, so every get call builds a new detector.
        super("com.ixtedex.shudder.common.gesture.SimpleTouchDetector", "members/com.ixtedex.shudder.common.gesture.SimpleTouchDetector", false,
                SimpleTouchDetector.class);
    }

    @Override
    @SuppressWarnings(
    { "unchecked", "rawtypes" })
    public void attach(Linker linker)
    {
        // The double cast narrows the wildcard binding the linker returns to the typed field,
        // which is why unchecked warnings are suppressed.
        application = (Binding<Application>) (Binding<?>) linker.requestBinding("android.app.Application", SimpleTouchDetector.class,
                SimpleTouchDetector$$InjectAdapter.class.getClassLoader());
    }

    @Override
    @SuppressWarnings(
    { "unchecked", "rawtypes" })
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(application);
    }

    @Override
    public SimpleTouchDetector get()
    {
        // Throws NullPointerException if attach has not yet filled the application field.
        return new SimpleTouchDetector(application.get());
    }
}
