/*
 * Loads everything a series or film detail screen shows and publishes it through LiveData.
 * loadDetail combines the video and its average rating with its related videos, the first page of
 * reviews and, for episodic content, the episode to resume, then posts them as one Quartet
 * alongside a loading state. loadMoreReviews fetches further review pages, and refreshInProgress
 * recomputes just the video and its resume episode, each with its own LiveData and disposable.
 * Requests run on the io scheduler and results are handled on the main thread. reset posts null or
 * Default to every stream, and onCleared disposes all three subscriptions.
 */
package com.common.android.lib.amc.viewmodel.series;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.ui.base.DefaultVMView;
import com.common.android.lib.amc.viewmodel.base.BaseRepositoryVM;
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

import org.javatuples.Pair;
import org.javatuples.Quartet;
import org.javatuples.Triplet;

import timber.log.Timber;

public class SeriesDetailVM extends BaseRepositoryVM<BaseAmcApplication, Repository>
    implements DefaultVMView<Quartet<Video, List<Video>, ReviewArray, Video>> {

    /**
     * Number of reviews requested per page, used both for the first page and for later ones.
     */
    public static final int PAGE_SIZE = 10;

    protected final MutableLiveData<LoadingState> mLoadingState = new MutableLiveData<>();
    protected final MutableLiveData<Throwable> mError = new MutableLiveData<>();
    protected final MutableLiveData<Quartet<Video, List<Video>, ReviewArray, Video>> mFilmDetail = new MutableLiveData<>();
    protected final MutableLiveData<Boolean> mErrorLoadMore = new MutableLiveData<>();
    /**
     * Holds a page of reviews together with the caller's bAllowLoadMore flag, passed through
     * unchanged.
     */
    protected final MutableLiveData<Pair<ReviewArray, Boolean>> mMoreReviews = new MutableLiveData<>();
    /**
     * First element is the series or film, second the episode to resume or null.
     */
    protected final MutableLiveData<Pair<Video, Video>> mInProgress = new MutableLiveData<>();

    /**
     * One disposable per request kind; loadDetail disposes its previous run before starting a new
     * one, and onCleared disposes all three.
     */
    private Disposable videoDetailSubscription;
    private Disposable loadMoreSubscription;
    private Disposable inProgressSubscription;

    @Override
    public void onCleared() {
        RxUtils.unSubscribeIfNeeded(videoDetailSubscription, loadMoreSubscription, inProgressSubscription);
    }

    /**
     * Clears every stream, null for results and errors and Default for loading, so observers stop
     * showing earlier values; since postValue defers to the main thread, the cleared values arrive
     * asynchronously.
     */
    public void reset() {
        showError(null);
        showSuccess(null);
        showLoading(LoadingState.Default);
        mErrorLoadMore.postValue(null);
        mMoreReviews.postValue(null);
        mInProgress.postValue(null);
    }

    @Override
    public Repository getRepositoryInstance() {
        return getApplication().getRepository();
    }

    @Override
    public BaseAmcApplication getApplicationInstance() {
        return BaseAmcApplication.getInstance();
    }

    //region LoadingState Methods
    public LiveData<LoadingState> getLoading() {
        return mLoadingState;
    }

    @Override
    public void showLoading(LoadingState loadingState) {
        mLoadingState.postValue(loadingState);
    }
    //endregion

    //region Error Methods
    public LiveData<Throwable> getError() {
        return mError;
    }

    @Override
    public void showError(Throwable throwable) {
        mError.postValue(throwable);
    }
    //endregion

    //region Success Methods
    public LiveData<Quartet<Video, List<Video>, ReviewArray, Video>> getSuccess() {
        return mFilmDetail;
    }

    @Override
    public void showSuccess(Quartet<Video, List<Video>, ReviewArray, Video> data) {
        mFilmDetail.postValue(data);
    }
    //endregion

    //region Error Load More Methods
    public LiveData<Boolean> getErrorLoadMore() {
        return mErrorLoadMore;
    }

    private void showErrorLoadMore(Boolean loadMoreError) {
        mErrorLoadMore.postValue(loadMoreError);
    }
    //endregion

    //region Load More Methods
    public LiveData<Pair<ReviewArray, Boolean>> getMoreReviews() {
        return mMoreReviews;
    }

    private void showMoreReviews(ReviewArray reviewArray, boolean bAllow) {
        mMoreReviews.postValue(new Pair<>(reviewArray, bAllow));
    }
    //endregion

    //region In Progress Methods
    public LiveData<Pair<Video, Video>> getInProgress() {
        return mInProgress;
    }

    private void showInProgress(Video inProgress, Video resumeWatch) {
        mInProgress.postValue(new Pair<>(inProgress, resumeWatch));
    }
    //endregion

    public void loadDetail(String filmId) {
        // Clearing the error first keeps a failure from an earlier call from being shown while
        // this one loads.
        showError(null);
        showLoading(LoadingState.Loading);

        RxUtils.unSubscribeIfNeeded(videoDetailSubscription);
        // Video details and related content are requested together via zip, and reviews then use
        // the video's getIdElseId2 id. Failures of reviews, related content and rating already
        // fall back upstream, so the error callback is reached by a failed detail request or an
        // error in the later steps.
        videoDetailSubscription =
            Observable.zip(getVideoObservable(filmId), getRelatedContentObservable(String.valueOf(filmId)),
                Pair::new)
                .concatMap(videoListPair ->
                    getInitialReviewsObservable(videoListPair.getValue0().getIdElseId2()) // Get reviews
                        .map(reviewArray -> new Triplet<>(videoListPair.getValue0(), videoListPair.getValue1(), reviewArray)))
                .concatMap(videoListReviewTriplet ->
                    videoListReviewTriplet.getValue0().isEpisodic() ? // Get resume watching video observable if we can
                    getResumeWatchingVideoObservable(videoListReviewTriplet.getValue0())
                        .map(video -> createVideoQuartet(videoListReviewTriplet, video != null && video.isValid() ? video : null))
                        .onErrorReturn(throwable -> createVideoQuartet(videoListReviewTriplet, null))
                    : Observable.just(createVideoQuartet(videoListReviewTriplet, null))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quartet -> {
                    Video video = quartet.getValue0();
                    List<Video> videos = quartet.getValue1();
                    ReviewArray reviews = quartet.getValue2();
                    Video inProgress = quartet.getValue3();

                    Timber.d("## getMvpView().showFilmDetail()");
                    showSuccess(new Quartet<>(video, videos, reviews, inProgress));
                    showLoading(LoadingState.Loaded);
                }, throwable -> {
                    Timber.e(throwable, "error loading series detail");
                    showError(throwable);
                    showLoading(LoadingState.Failed);
                });
    }

    @NonNull
    private Quartet<Video, List<Video>, ReviewArray, Video> createVideoQuartet(Triplet<VideoCompat, List<Video>, ReviewArray> triplet, Video inProgress) {
        return new Quartet<>(new Video(triplet.getValue0()), triplet.getValue1(), triplet.getValue2(), inProgress);
    }

    /*
    Finds the episode to resume: the most recently watched one if still in progress,
    otherwise the episode that follows it.
    */
    @NonNull
    private Observable<Video> getResumeWatchingVideoObservable(VideoCompat video) {
        // Episodes are sorted by user progress timestamp, newest first; for example timestamps
        // 100, 300 and 200 put the 300 episode first. A timestamp of 0 on that first episode means
        // nothing was watched.
        if (video.isEpisodic()) {
            return Observable.just(video.getEpisodes())
                .concatMapIterable(list -> list)
                .toSortedList((o1, o2) -> (Long.valueOf(o2.getUserProgressTimestamp())).compareTo(o1.getUserProgressTimestamp())).toObservable()
                .concatMap(videos -> {
                    // An empty episode list yields an empty Optional and falls through to the
                    // blank result at the end.
                    Optional<VideoCompat> latestWatched = StreamSupport.stream(videos).findFirst();
                    if (latestWatched.isPresent() && latestWatched.get() != null) {
                        VideoCompat episode = latestWatched.get();
                        if(episode.getUserProgressTimestamp()>0) {
                            if (episode.isInProgress()) {
                                return Observable.just(episode.isCompleted() ? null : episode).map(Video::new);
                            } else {
                                // flatten all seasons into a single episode list
                                List<VideoCompat> list = new ArrayList<>();
                                // Seasons are walked in the order getSeasons returns them, so the
                                // next episode is the following entry in that flattened order,
                                // which may be the first episode of the next season.
                                for (Pair<Integer,List<VideoCompat>> season : video.getSeasons()) {
                                    for (VideoCompat v: season.getValue1()) {
                                        list.add(v);
                                    }
                                }

                                //get next episode
                                for(int i=0; i<list.size(); i++){
                                    // Ids are matched ignoring case; if the watched episode is the
                                    // last in the list, no next one exists and the loop ends
                                    // without returning.
                                    if(list.get(i).getId2().equalsIgnoreCase(episode.getId2())){
                                        if((i+1)<list.size()){
                                            return Observable.just(list.get(i+1)).map(Video::new);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A Video built from a blank VideoCompat stands for no resume episode; callers
                    // keep it only if isValid accepts it and otherwise use null.
                    return Observable.just(new VideoCompat()).map(Video::new);
                });
        } else {
            // Non-episodic videos resume on themselves; loadDetail never reaches this branch, but
            // refreshInProgress does.
            return Observable.just(video).map(Video::new);

        }
    }

    private Observable<ReviewArray> getInitialReviewsObservable(String id) {
        // Loads the first page of reviews
        return getRepository().reviewsInterface
            .getReviewsWithContentObservable(id, PAGE_SIZE, 1)
            .onErrorReturn(throwable -> {
                // A failed first page becomes an empty ReviewArray so the rest of the detail can
                // still load.
                Timber.e(throwable, "error loading reviews");
                return new ReviewArray(0, 0, 0, Collections.emptyList());
            });
    }

    /**
     * The initial load requests page 1, so later requests continue from page 2.
     */
    private Observable<ReviewArray> getNextPageReviewsObservable(String id, int nextPage) {
        // Loads the requested page of reviews
        return getRepository().reviewsInterface
            .getReviewsWithContentObservable(id, PAGE_SIZE, nextPage)
            // No fallback here: a failed request reaches loadMoreReviews' error handler.
            .doOnError(throwable -> Timber.e(throwable, "error loading reviews"));
    }

    /**
     * Fetches the video's details a second time for its related ids, then loads each related video
     * in order with concatMap. A failed single lookup becomes a blank VideoCompat that is kept
     * only if isValid accepts it, and any other failure yields an empty list, so related content
     * never fails loadDetail.
     */
    private Observable<List<Video>> getRelatedContentObservable(String filmId) {
        return getRepository().getMetadataApiManager()
            .getVideoCompatDetailsById(filmId)
            .map(VideoCompat::getRelatedContent)
            .concatMapIterable(relatedContentIds -> relatedContentIds)
            .concatMap(relatedContentId -> getRepository().getMetadataApiManager()
                .getVideoCompatById(relatedContentId)
                .onErrorReturn(throwable -> new VideoCompat())
            )
            .filter(VideoCompat::isValid)
            .map(Video::new)
            .toList()
            .toObservable()
            .onErrorReturn(throwable -> Collections.emptyList());
    }

    private Observable<VideoCompat> getVideoObservable(String filmId) {
        // The rating is written into the same VideoCompat object; if the rating request fails the
        // average is set to 0 and the video is still emitted.
        return getRepository().getMetadataApiManager().getVideoCompatDetailsById(String.valueOf(filmId))
            .concatMap(v ->
                getRepository().reviewsInterface.getRatingObservable(v.getIdElseId2())
                    .map(rating -> {
                        v.setAverageRating(rating.getAverageRating());
                        return v;
                    })
                    .onErrorReturn(throwable -> {
                        v.setAverageRating(0);
                        return v;
                    }));
    }

    /**
     * Posts the page with bAllowLoadMore as given; on failure it posts true to mErrorLoadMore and
     * leaves mMoreReviews untouched.
     */
    public void loadMoreReviews(String filmId, int nextPage, boolean bAllowLoadMore) {
        loadMoreSubscription = getNextPageReviewsObservable(filmId, nextPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(reviews -> {
                Timber.d("## success loading more reviews");
                showMoreReviews(reviews, bAllowLoadMore);
            }, throwable -> {
                Timber.e(throwable, "error loading more reviews");
                showErrorLoadMore(true);
            });
    }

    public void refreshInProgress(String id) {
        Timber.d("## refreshInProgress");

        // Reuses getVideoObservable, so the rating is fetched again; the pair's second element is
        // null when the resume lookup fails or returns an invalid video. A failed detail request
        // is only logged, so mInProgress keeps its previous value.
        inProgressSubscription = getVideoObservable(id)
            .concatMap(videoCompat -> getResumeWatchingVideoObservable(videoCompat)
                .map(video -> new Pair<>(new Video(videoCompat), video != null && video.isValid() ? video : null))
                .onErrorReturn(throwable -> new Pair<>(new Video(videoCompat), null))
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(videoPair ->
                    showInProgress(videoPair.getValue0(), videoPair.getValue1()),
                throwable -> Timber.e(throwable, "error refreshing in progress"));
    }
}
