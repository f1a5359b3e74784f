package com.common.android.lib.videoplayback.components;

import rx.Observable;

/**
 * Delegate for content shown before the video.
 */
public interface PreVideoDelegate {
    /**
     * @return Observable that emits a 'next' event when the video may continue.
     */
    Observable<Void> show();
}
