package com.ixtedex.shudder.common.amc.ui.filmdetail;

import com.ixtedex.shudder.common.amc.ui.base.MvpView;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

/**
 * Interface for the view of the Film detail page.
 */
public interface FilmDetailMvpView extends MvpView {

    /** Render the given Video object on the view */
    void showVideoDetail(Video video);

    /** Show the full-screen loading */
    void showFullScreenLoading();

    /** Hide the full-screen loading */
    void hideFullScreenLoading();

    /** Show error message on the view */
    void showError();
}
