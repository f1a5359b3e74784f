package com.common.android.lib.videoplayback.error;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponseError;

/**
 * Shows a playback error to the user in place of the video.
 */
public interface VideoErrorDelegate {

    void showError(String errorMessage);

    void showError(String errorMessage, IvStreamsResponseError.StatusCodes errorCode);
}
