package com.common.android.lib.rxjava.transformers;

import com.google.gson.Gson;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding} implementation which is capable
 * of constructing {@link BundleTransformers com.common.android.lib.rxjava.transformers.BundleTransformers}
 * and resolving the types of its constructor parameters.
 */
public final class BundleTransformers$$InjectAdapter extends Binding<BundleTransformers>
{
        /**
         * Set in attach. It stays null until then, so get() before linking throws
         * NullPointerException.
         */
        private Binding<Gson> gson;

        public BundleTransformers$$InjectAdapter()
        {
                // Provider key, members key, false for not a singleton, and the requiring class.
                // Each get() builds a new instance.
                super( "com.common.android.lib.rxjava.transformers.BundleTransformers", "members/com.common.android.lib.rxjava.transformers.BundleTransformers", false, BundleTransformers.class );
        }


        /**
         * Obtain a binding for the constructor parameter of
         * {@link BundleTransformers com.common.android.lib.rxjava.transformers.BundleTransformers}.
         */
        @Override
        public void attach( Linker linker )
        {
                // The key must be the fully qualified Gson class name that the object graph
                // provides.
                gson = (Binding<Gson>)linker.requestBinding( "com.google.gson.Gson", BundleTransformers.class, getClass().getClassLoader() );
        }

        /**
         * Adds the bindings needed to construct an instance.
         */
        @Override
        public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
        {
                // Gson is the only dependency. No field injection, so injectMembersBindings is
                // untouched.
                getBindings.add( gson );
        }


        /**
         * Returns a new instance of {@link BundleTransformers com.common.android.lib.rxjava.transformers.BundleTransformers},
         * built from the binding obtained in {@link #attach}.
         */
        @Override
        public BundleTransformers get()
        {
                // A new BundleTransformers on every call.
                BundleTransformers result = new BundleTransformers( gson.get() );
                return result;
        }
}
