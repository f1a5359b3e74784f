/*
 * Contract for turning a stream URL into an observable of renderers.
 */
package com.common.android.lib.video.exoplayer.sourcebuilders;

import rx.Observable;

public interface SourceBuilder {
    Observable<SourceInfo> buildSourceTracks(String url);
}
