package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.rxjava.functions.api.ApiFunctions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding Binding} implementation which is capable
 * of constructing {@link ApiTransformers com.common.android.lib.rxjava.transformers.ApiTransformers}
 * and resolving the types of its constructor parameters.
 */
public final class ApiTransformers$$InjectAdapter extends Binding<ApiTransformers>
{
        /**
         * Set in attach. It stays null until then, so get() before linking throws
         * NullPointerException.
         */
        private Binding<ApiFunctions> apiFunctions;

        public ApiTransformers$$InjectAdapter()
        {
                // Provider key, members key, false for not a singleton, and the requiring class.
                // Because it is not a singleton, each get() builds a new instance.
                super( "com.common.android.lib.rxjava.transformers.ApiTransformers", "members/com.common.android.lib.rxjava.transformers.ApiTransformers", false, ApiTransformers.class );
        }


        /**
         * Obtain a binding for the constructor parameter of
         * {@link ApiTransformers com.common.android.lib.rxjava.transformers.ApiTransformers}.
         */
        @Override
        public void attach( Linker linker )
        {
                // The key string must equal the fully qualified name of ApiFunctions, or linking
                // fails to find the binding.
                apiFunctions = (Binding<ApiFunctions>)linker.requestBinding( "com.common.android.lib.rxjava.functions.api.ApiFunctions", ApiTransformers.class, getClass().getClassLoader() );
        }

        /**
         * Adds the bindings needed to construct an instance.
         */
        @Override
        public void getDependencies( Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings )
        {
                // The only dependency is the constructor argument. injectMembersBindings is left
                // empty because no fields are injected.
                getBindings.add( apiFunctions );
        }


        /**
         * Returns a new instance of {@link ApiTransformers com.common.android.lib.rxjava.transformers.ApiTransformers},
         * built from the binding obtained in {@link #attach}.
         */
        @Override
        public ApiTransformers get()
        {
                // A new ApiTransformers on every call.
                ApiTransformers result = new ApiTransformers( apiFunctions.get() );
                return result;
        }
}
