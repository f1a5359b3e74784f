package com.common.android.lib.videoplayback.components;

import com.common.android.lib.videoplayback.views.VideoPlayerViews;

/**
 * A video component behaviour is specified by this interface.
 */
public interface VideoComponent {
    /**
     * Called with the player views; work registered here must be released in destroy.
     */
    void setup(VideoPlayerViews videoContainer);

    /**
     * Called when this component is no longer needed, so it can clear any resources.
     */
    void destroy();
}
