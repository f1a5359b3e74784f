/*
 * Implements VideoErrorDelegate by passing every error to FullScreenErrorHandler together with the
 * player views and a click listener. The one-argument form forwards to the two-argument form, so
 * the handler always receives a status code. The listener is the only user of the activity field:
 * it finishes the player and then opens the support conversation from that activity.
 */
package com.common.android.lib.videoplayback.error;

import android.app.Activity;
import android.view.View;

import com.common.android.lib.error.FullScreenErrorHandler;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.helpshift.support.Support;

/**
 * Covers the player views with the full-screen error; its "get support" button closes the player
 * and opens a support conversation.
 */
public class FullScreenVideoError implements VideoErrorDelegate {
    private final FullScreenErrorHandler fullScreenErrorHandler;
    private final VideoPlayerViews videoPlayerViews;
    private final Activity activity;

    public FullScreenVideoError(FullScreenErrorHandler fullScreenErrorHandler, VideoPlayerViews videoPlayerViews, Activity activity) {
        this.fullScreenErrorHandler = fullScreenErrorHandler;
        this.videoPlayerViews = videoPlayerViews;
        this.activity = activity;
    }

    @Override
    public void showError(String errorMessage) {
        // A message without a status code is reported as UNKNOWN.
        showError(errorMessage, IvStreamsResponseError.StatusCodes.UNKNOWN);
    }

    @Override
    public void showError(String errorMessage, IvStreamsResponseError.StatusCodes errorCode) {
        fullScreenErrorHandler.showError(videoPlayerViews, errorMessage, errorCode, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only requests closing, so the activity is still usable as the context
                // for showConversation on the next line.
                activity.finish();
                Support.showConversation(activity);
            }
        });
    }
}
