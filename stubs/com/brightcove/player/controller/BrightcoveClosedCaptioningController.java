// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the captions controller.
// It keeps whether captions are on and which caption track (by index) is selected.
package com.brightcove.player.controller;

import com.brightcove.player.model.Video;

public class BrightcoveClosedCaptioningController {
    private boolean captionsOn;
    private int selectedIndex;

    public boolean checkIfCaptionsExist(Video video) {
        return video != null && !video.getCaptionUrls().isEmpty();
    }

    public void saveClosedCaptioningState(boolean on) {
        captionsOn = on;
    }

    public void selectCaptions(int index) {
        selectedIndex = index;
        captionsOn = index > 0;
    }
}
