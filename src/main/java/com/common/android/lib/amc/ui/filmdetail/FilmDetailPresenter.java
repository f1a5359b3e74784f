/*
 * Loads one video's details for the film detail screen and pushes them to the attached view.
 * loadFilmDetail fetches the video and then its average rating off the main thread, and delivers
 * the result or the error on the main thread. The running request is held in
 * videoDetailSubscription so that detachView can dispose of it before the view goes away.
 */
package com.common.android.lib.amc.ui.filmdetail;

import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Presenter for the film detail page
 *
 */
public class FilmDetailPresenter extends BasePresenter<FilmDetailMvpView> {

    private final Repository repository;
    private Disposable videoDetailSubscription;

    @Inject
    public FilmDetailPresenter(final Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposing before super.detachView stops pending callbacks from reaching a view that is
        // no longer attached.
        RxUtils.unSubscribeIfNeeded(videoDetailSubscription);
        super.detachView();
    }

    /**
     * Requires an attached view. Loading is shown right away and hidden once the request ends.
     */
    public void loadFilmDetail(String videoId) {
        checkViewAttached();
        getMvpView().showFullScreenLoading();

        // The rating lookup is chained onto each fetched video. The work runs on the io scheduler
        // and the callbacks run on the Android main thread, where view calls must happen.
        videoDetailSubscription = repository.getMetadataApiManager()
                .getVideoDetailsById(videoId)
                .flatMap(
                        video -> repository.reviewsInterface
                                .getRatingObservable(video.getIdElseId2())
                                .map(rating -> {
                                    video.setAverageRating(rating.getAverageRating());
                                    return video;
                                })
                                .onErrorReturn(e -> {
                                    // A failed rating lookup does not fail the whole load: the
                                    // video still arrives, with an average rating of 0.0.
                                    video.setAverageRating(0.0f);
                                    return video;
                                })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        video -> {
                            Timber.d("## success loading video detail");
                            getMvpView().showVideoDetail(video);
                            getMvpView().hideFullScreenLoading();
                        },
                        e -> {
                            Timber.e(e, "error loading video detail");
                            getMvpView().hideFullScreenLoading();
                            getMvpView().showError();
                        }
                );
    }
}
