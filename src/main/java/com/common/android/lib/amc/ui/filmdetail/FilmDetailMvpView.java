/*
 * Callbacks that a film detail presenter drives: deliver the loaded video, show or hide a
 * full-screen loading indicator, or signal a failure.
 */
package com.common.android.lib.amc.ui.filmdetail;

import com.common.android.lib.amc.ui.base.MvpView;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

public interface FilmDetailMvpView extends MvpView {
    void showVideoDetail(Video video);

    void showFullScreenLoading();

    void hideFullScreenLoading();

    void showError();
}
