/*
 * Base fragment that adds injected layout and error-manager fields to VisibilityFragment's
 * visibility callbacks. onCreate creates a cached thread pool for subclasses and stores the
 * concrete class's simple name in a static field. That field is shared by all BaseFragment
 * instances, so it holds the most recently created fragment's name. onResume tells the error
 * manager which screen is showing, and onStop hands over to the subclass's onCleanup.
 */
package com.ixtedex.shudder.common.base;

import com.bellevik.errors.common.models.ErrorScreen;
import com.bellevik.errors.common.ErrorManager;
import tracking.ScreenResolver;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;

import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;

public abstract class BaseFragment extends VisibilityFragment {
    @Inject
    protected ScreenLayout layoutConfiguration;
    @Inject
    protected ErrorManager errorManager;
    protected static String className;
    protected Executor executor;
    private boolean attached;

    protected abstract void onCleanup();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!this.attached) {
            this.attached = true;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.executor = Executors.newCachedThreadPool();
        className = getClass().getSimpleName();
    }

    /**
     * Reads the injected layoutConfiguration, so it gives false before injection, when the field
     * is still null.
     */
    public final boolean isTenInchTablet() {
        return this.layoutConfiguration == ScreenLayout.TEN_TABLET;
    }

    @Override
    public void onResume() {
        ErrorScreen screen;
        super.onResume();
        screen = ScreenResolver.Companion.getInstance().resolve(this);
        // A null or NONE screen leaves the error manager's earlier screen in place.
        if (screen != null && screen != ErrorScreen.NONE) {
            this.errorManager.setScreen(screen);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Subclass cleanup runs after the framework's own onStop.
        onCleanup();
    }
}
