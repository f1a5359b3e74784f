package com.common.android.lib.videoplayback.playbackinfo;

import android.os.Bundle;

import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;

import rx.Observable;

/**
 * Reads which video to play from the player's launch bundle and loads its playback information.
 */
public interface InfoExtractor {

    Observable<VideoPlaybackInformationList> loadVideo(Bundle bundle);
}
