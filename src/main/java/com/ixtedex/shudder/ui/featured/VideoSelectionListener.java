package com.ixtedex.shudder.ui.featured;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * Told when a video in a home carousel is chosen, with its position in the carousel.
 */
public interface VideoSelectionListener {
    void onVideoSelected(Video video, int position);
}
