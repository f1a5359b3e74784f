package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.video.BaseVideoController;
import com.common.android.lib.video.sundance.SundanceVideoController;
import com.squareup.otto.Bus;

import dagger.Provides;

/**
 * The player screen's controls: this app plays through the Sundance controller, built on the
 * activity of the graph.
 */
@dagger.Module(library = true, complete = false)
public class VideoModule {

    @Provides
    BaseVideoController provideVideoController(final Activity activity, final Bus bus,
                                               final SoftNavigationVisibilityManager softNavigationVisibilityManager) {
        return new SundanceVideoController(activity, bus, softNavigationVisibilityManager);
    }
}
