package com.common.android.lib.error;

import dagger.internal.Binding;

/**
 * Adapter for creating our {@link FullScreenErrorHandler} instance by Dagger.
 */
public final class FullScreenErrorHandler$$InjectAdapter extends Binding<FullScreenErrorHandler>
{

    // CONSTRUCTOR

    /**
     * Creates a binding for our {@link FullScreenErrorHandler} to Dagger.
     */
    public FullScreenErrorHandler$$InjectAdapter()
    {
        // The true flag marks this as a singleton binding, matching @Singleton on the class.
        super("com.common.android.lib.error.FullScreenErrorHandler",
              "members/com.common.android.lib.error.FullScreenErrorHandler",
              true,
              FullScreenErrorHandler.class);
    }

    // PUBLIC METHODS

    /**
     * Returns the {@link FullScreenErrorHandler} instance.
     */
    @Override
    public FullScreenErrorHandler get()
    {
        // There are no injected fields, so plain construction is enough.
        FullScreenErrorHandler fullScreenErrorHandler = new FullScreenErrorHandler();

        return fullScreenErrorHandler;
    }
}
