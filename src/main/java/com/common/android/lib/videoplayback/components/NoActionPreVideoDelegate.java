package com.common.android.lib.videoplayback.components;

import javax.inject.Inject;

import rx.Observable;

/**
 * A {@link PreVideoDelegate} that shows nothing and lets playback continue right away.
 */
public class NoActionPreVideoDelegate implements PreVideoDelegate {

    @Inject
    public NoActionPreVideoDelegate() {
    }

    /**
     * Emits a single null and completes at once, so no pre-video step delays playback.
     */
    @Override
    public Observable<Void> show() {
        // Return 'next' event to continue
        return Observable.just(null);
    }
}
