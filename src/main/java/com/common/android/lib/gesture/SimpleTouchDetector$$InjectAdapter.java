package com.common.android.lib.gesture;

import android.app.Application;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link SimpleTouchDetector}'s constructor.
 */
public final class SimpleTouchDetector$$InjectAdapter
    extends Binding<SimpleTouchDetector>
{

    /**
     * Null until attach() runs. get() dereferences it, so attach must come first.
     */
    private Binding<Application> application;

    public SimpleTouchDetector$$InjectAdapter()
    {
        // Both keys name SimpleTouchDetector. The false flag marks the binding as not a singleton.
        super("com.common.android.lib.gesture.SimpleTouchDetector", "members/com.common.android.lib.gesture.SimpleTouchDetector", false, com.common.android.lib.gesture.SimpleTouchDetector.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker)
    {
        // Resolves the Application binding and names SimpleTouchDetector as the class requiring
        // it.
        application = (Binding<Application>) linker.requestBinding("android.app.Application", com.common.android.lib.gesture.SimpleTouchDetector.class, SimpleTouchDetector$$InjectAdapter.class.getClassLoader());
    }

    /**
     * Collects the bindings this binding depends on.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
    {
        getBindings.add(application);
    }

    /**
     * Returns the fully provisioned instance satisfying this binding.
     */
    @Override
    public SimpleTouchDetector get()
    {
        // Builds a new detector on every call.
        return new SimpleTouchDetector(application.get());
    }

}
