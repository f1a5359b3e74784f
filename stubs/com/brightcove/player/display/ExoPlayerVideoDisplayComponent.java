// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the video display of a
// BaseVideoView. It keeps the track selector it is given; destroying its player stops playback.
package com.brightcove.player.display;

import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class ExoPlayerVideoDisplayComponent {
    private final BaseVideoView videoView;
    private DefaultTrackSelector trackSelector;

    public ExoPlayerVideoDisplayComponent(BaseVideoView videoView) {
        this.videoView = videoView;
    }

    public void setTrackSelector(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public void destroyPlayer() {
        videoView.stopPlayback();
    }
}
