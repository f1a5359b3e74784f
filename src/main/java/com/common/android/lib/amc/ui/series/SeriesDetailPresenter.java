/*
 * Loads a series or film detail page for a SeriesMvpView. loadDetail() combines the video and its
 * rating, its related titles, the first page of reviews and, for episodic content, the episode to
 * resume, then sends them to the view as one Quartet. loadMoreReviews() fetches later review pages
 * and refreshInProgress() recomputes only the resume target. Each public entry point checks that
 * the view is attached, runs its work on the io scheduler and delivers on the Android main thread.
 * The three Disposable fields hold the running streams so that detachView() can cancel them.
 */
package com.common.android.lib.amc.ui.series;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.BasePresenter;
import com.common.android.lib.amc.viewmodel.base.LoadingState;
import com.common.android.lib.infinitevideo.reviews.model.ReviewArray;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.javatuples.Quartet;
import org.javatuples.Triplet;

import timber.log.Timber;

public class SeriesDetailPresenter extends BasePresenter<SeriesMvpView> {
    /**
     * Reviews per page: loadDetail always requests page 1 of this size, and loadMoreReviews reuses
     * it for whatever page the caller names.
     */
    public static final int PAGE_SIZE = 10;
    private final Repository repository;
    @Nullable
    private Disposable loadMoreSubscription;
    @Nullable
    private Disposable videoDetailSubscription;
    @Nullable
    private Disposable inProgressSubscription;

    @Inject
    public SeriesDetailPresenter(Repository repository) {
        this.repository = repository;
    }

    @Override
    public void detachView() {
        // Disposed before the base detach so no pending stream delivers into a view that is being
        // detached.
        RxUtils.unSubscribeIfNeeded(videoDetailSubscription, loadMoreSubscription, inProgressSubscription);
        super.detachView();
    }

    public void loadDetail(String videoId) {
        checkViewAttached();
        getMvpView().showLoading(LoadingState.Loading);

        // Cancels a previous detail load, so repeated calls leave only the newest stream able to
        // update the view.
        RxUtils.unSubscribeIfNeeded(videoDetailSubscription);
        // zip waits for both the video and its related list; the related stream never errors, so
        // only a failed video lookup reaches showError. Reviews are fetched afterwards because
        // they are keyed by the video's getIdElseId2() value.
        videoDetailSubscription = Observable.zip(
                getVideoObservable(videoId),
                getRelatedContentObservable(String.valueOf(videoId)),
                Pair::new)
                .concatMap(pair -> getInitialReviewsObservable(pair.getValue0().getIdElseId2())
                        .map(reviewArray -> new Triplet<>(pair.getValue0(), pair.getValue1(), reviewArray)))
                .concatMap(triplet -> {
                    // Only episodic content looks for a resume target; a failure there or an
                    // invalid result becomes a null fourth value instead of failing the page.
                    if (triplet.getValue0().isEpisodic()) {
                        return getResumeWatchingVideoObservable(triplet.getValue0())
                                .map(resumeWatching -> createVideoQuartet(triplet, resumeWatching != null && resumeWatching.isValid() ? resumeWatching : null))
                                .onErrorReturn(throwable -> createVideoQuartet(triplet, null));
                    } else {
                        return Observable.just(createVideoQuartet(triplet, null));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quartet -> {
                            Video pageVideo = quartet.getValue0();
                            List<Video> relatedContentList = quartet.getValue1();
                            ReviewArray initialReviews = quartet.getValue2();
                            Video resumeVideo = quartet.getValue3();
                            Timber.d("## getMvpView().showFilmDetail()");
                            getMvpView().showSuccess(new Quartet<>(pageVideo, relatedContentList, initialReviews, resumeVideo));
                        },
                        error -> {
                            Timber.e(error, "error loading series detail");
                            getMvpView().showError(error);
                        });
    }

    /**
     * Converts the VideoCompat to the view's Video type; the resume video may be null.
     */
    @NonNull
    private Quartet<Video, List<Video>, ReviewArray, Video> createVideoQuartet
            (Triplet<VideoCompat, List<Video>, ReviewArray> source, Video resumeVideo) {
        return new Quartet<>(
                new Video(source.getValue0()),
                source.getValue1(),
                source.getValue2(),
                resumeVideo);
    }

    /**
     * Episodes are sorted by user progress timestamp, newest first, and the newest decides: if it
     * is still in progress it is resumed, otherwise the episode after it in season order is
     * returned. Example: timestamps 300, 100 and 0 sort with 300 first; if that episode ends
     * season 1, the first episode of season 2 follows. With no watched episode, or none after it,
     * a blank VideoCompat is emitted, and both callers keep a result only when it is non-null and
     * isValid().
     */
    @NonNull
    private Observable<Video> getResumeWatchingVideoObservable(VideoCompat seriesVideo) {

        if (seriesVideo.isEpisodic()) {
            return Observable.just(seriesVideo.getEpisodes())
                    .concatMapIterable(source -> source)
                    .toSortedList((lhs, rhs) -> Long.valueOf(rhs.getUserProgressTimestamp())
                            .compareTo(Long.valueOf(lhs.getUserProgressTimestamp())))
                    .toObservable()
                    .concatMap(episodes -> {

                        Optional<VideoCompat> optional = StreamSupport.stream(episodes).findFirst();
                        if (optional.isPresent() && optional.get() != null && optional.get().getUserProgressTimestamp() > 0) {
                            VideoCompat watchHistory = optional.get();
                            if (watchHistory.isInProgress()) {
                                return Observable.just(watchHistory.isCompleted() ? /* do not resume completed videos */null : watchHistory)
                                        .map(Video::new);
                            } else {
                                // Otherwise resume with the episode following the last watched one
                                List<VideoCompat> flattenEpisodes = new ArrayList<>();
                                // Seasons are flattened in the order getSeasons() yields them, so
                                // the next episode can lie in the following season.
                                for (Pair<Integer, List<VideoCompat>> seasonEpisodes : seriesVideo.getSeasons()) {
                                    for (VideoCompat videoCompat : seasonEpisodes.getValue1()) {
                                        flattenEpisodes.add(videoCompat);
                                    }
                                }
                                for (int i = 0; i < flattenEpisodes.size(); i++) {
                                    // Ids are compared with getId2() ignoring case; when the match
                                    // is the final episode, j runs past the end and control falls
                                    // through to the blank fallback.
                                    if (flattenEpisodes.get(i).getId2().equalsIgnoreCase(watchHistory.getId2())) {
                                        int j = i + 1;
                                        if (j < flattenEpisodes.size()) {
                                            return Observable.just(flattenEpisodes.get(j)).map(Video::new);
                                        }
                                    }
                                }
                            }
                        }
                        return Observable.just(new VideoCompat()).map(Video::new);
                    });
        } else {
            // A non-episodic video is its own resume target; refreshInProgress reaches this branch
            // for films.
            return Observable.just(seriesVideo).map(Video::new);
        }

    }

    /**
     * A failed first page is logged and replaced by an empty ReviewArray, so the detail page still
     * loads without reviews.
     */
    private Observable<ReviewArray> getInitialReviewsObservable(String infiniteVideoId) {
        return repository.reviewsInterface.getReviewsWithContentObservable(infiniteVideoId, PAGE_SIZE, 1)
                .onErrorReturn(throwable -> {
                    Timber.e(throwable, "error loading reviews");
                    return new ReviewArray(0, 0, 0, Collections.emptyList());
                });
    }

    /**
     * Later pages have no fallback: a failed request is logged and passed on to the subscriber.
     */
    private Observable<ReviewArray> getNextPageReviewsObservable(String infiniteVideoId, int pageNumber) {
        return repository.reviewsInterface.getReviewsWithContentObservable(infiniteVideoId, PAGE_SIZE, pageNumber)
                .doOnError(throwable -> Timber.e(throwable, "error loading reviews"));
    }

    /**
     * Re-reads the video's details to get its related ids, then looks each one up in order. A
     * failed lookup becomes a blank VideoCompat, and only entries passing isValid() are kept. Any
     * other failure yields an empty list, which keeps the zip in loadDetail from erroring.
     */
    private Observable<List<Video>> getRelatedContentObservable(String id) {
        return repository.getMetadataApiManager().getVideoCompatDetailsById(id)
                .map(VideoCompat::getRelatedContent)
                .concatMapIterable(source -> source)
                .concatMap(idEl -> repository.getMetadataApiManager().getVideoCompatById(idEl)
                        .onErrorReturn(throwable -> new VideoCompat()))
                .filter(VideoCompat::isValid)
                .map(Video::new)
                .toList()
                .toObservable()
                .onErrorReturn(throwable -> Collections.emptyList());
    }

    /**
     * Adds the average rating to the fetched video; a failed rating call sets 0.0 and the video
     * still emits, while a failed details call propagates.
     */
    private Observable<VideoCompat> getVideoObservable(String id) {
        return repository.getMetadataApiManager().getVideoCompatDetailsById(String.valueOf(id))
                .concatMap(video -> repository.reviewsInterface.getRatingObservable(video.getIdElseId2())
                        .map(rating -> {
                            video.setAverageRating(rating.getAverageRating());
                            return video;
                        })
                        .onErrorReturn(error -> {
                            video.setAverageRating(0.0f);
                            return video;
                        }));
    }

    /**
     * canLoadMore is not computed here; the caller's value is paired unchanged with the fetched
     * page so the view can decide whether to offer another page.
     */
    public void loadMoreReviews(String infiniteVideoId, int page, boolean canLoadMore) {
        checkViewAttached();

        loadMoreSubscription = getNextPageReviewsObservable(infiniteVideoId, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            Timber.d("## success loading more reviews");
                            getMvpView().showMoreReviews(new Pair<>(response, canLoadMore));
                        },
                        error -> {
                            Timber.e(error, "error loading more reviews");
                            // Reported through showErrorLoadMore rather than showError, so the
                            // view can tell a failed extra page from a failed page load.
                            getMvpView().showErrorLoadMore(true);
                        });
    }

    /**
     * Reloads the video with its rating, then recomputes only the resume target; an invalid or
     * failed resume lookup yields null as the second value.
     */
    public void refreshInProgress(String videoId) {
        checkViewAttached();

        Timber.d("## refreshInProgress");
        inProgressSubscription = getVideoObservable(videoId)
                .concatMap(video -> getResumeWatchingVideoObservable(video)
                        .map(resumeWatching -> new Pair<>(new Video(video), resumeWatching != null && resumeWatching.isValid() ? resumeWatching : null))
                        .onErrorReturn(throwable -> new Pair<>(new Video(video), null)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> {
                            getMvpView().showInProgress(new Pair<>(response.getValue0(), response.getValue1()));

                        },
                        error -> {
                            // Failures are only logged; the view is not notified.
                            Timber.e(error, "error refreshing in progress");
                        });
    }
}
