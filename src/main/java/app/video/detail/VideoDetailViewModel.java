/*
 * Loads everything a video detail screen shows and exposes it through LiveData fields. loadDetails
 * runs one RxJava chain off the main thread. It does an optional video fetch, then loads the
 * rating, the watch progress and, for series, the series record in parallel, then the related
 * videos and the first reviews page in parallel, posting results as each stage finishes.
 * pickVideoToPlay uses the progress records to choose the video or episode that playback starts
 * from. getVideoToPlayState combines the published video with an episode id to resolve one target,
 * falling back through ids, season numbers and the last chosen play video.
 */
package app.video.detail;


import app.base.LoadState;
import app.base.ProviderViewModel;

import app.mylist.model.ResponseObject;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.tuple.Pair2;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Season;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.SeasonArrayObject;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.infinitevideo.reviews.model.Rating;

import reviews.ReviewsPage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

import app.network.rx.Disposables;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import logging.Logger2;

import io.reactivex.disposables.Disposable;

public class VideoDetailViewModel extends ProviderViewModel {
    /**
     * Carries the LoadState of the whole detail load, posted through setLoadState.
     */
    protected final MutableLiveData detailState = new MutableLiveData();
    protected final MutableLiveData errorSubject = new MutableLiveData();
    /**
     * Holds a Pair2 of related videos and the first reviews page, or null after reset.
     */
    protected final MutableLiveData reviewsSubject = new MutableLiveData();
    /**
     * Holds the latest published Video, which the episode lookup in getVideoToPlayState reads
     * back.
     */
    protected final MutableLiveData videoSubject = new MutableLiveData();
    protected final MutableLiveData loadingMoreSubject = new MutableLiveData();
    /**
     * Holds a Pair2 of a further reviews page and whether the screen should append it.
     */
    protected final MutableLiveData moreReviewsSubject = new MutableLiveData();
    /**
     * Holds the video chosen by pickVideoToPlay; findBySeasonNumber and findDefaultVideo reuse it
     * as the remembered choice.
     */
    protected final MutableLiveData playVideoSubject = new MutableLiveData();
    /**
     * Holds the id string set by setEpisodeId, which findVideo reads as an episode id or a season
     * number; it is the second input of getVideoToPlayState.
     */
    protected final MutableLiveData episodeIdSubject = new MutableLiveData();
    /**
     * Each load method overwrites its own field, so only the most recent subscription of each kind
     * is held for clearDisposables.
     */
    private Disposable detailDisposable;
    private Disposable reviewsDisposable;
    private Disposable progressDisposable;

    /**
     * A failed rating summary becomes a 0 rating, so the zip in loadDetailsWithRating does not
     * fail.
     */
    private static Float defaultRating(Throwable throwable) {
        return 0f;
    }

    /**
     * Returns an empty first page (all counts 0, no reviews), so a reviews failure does not fail
     * loadRelatedAndReviews and the whole detail load.
     */
    private static ReviewsPage reviewsErrorFallback(Throwable throwable) {
        Logger2.error(throwable, "error loading reviews");
        return new ReviewsPage(0, 0, 0, Collections.emptyList());
    }

    /**
     * Uses setValue, so this must be called on the main thread; it triggers emitEpisodeById in any
     * active merged LiveData from getVideoToPlayState.
     */
    public void setEpisodeId(String episodeId) {
        episodeIdSubject.setValue(episodeId);
    }

    /**
     * Returns the same empty page as the first-page fallback, for requests made by
     * loadMoreReviews.
     */
    private static ReviewsPage moreReviewsErrorFallback(Throwable throwable) {
        Logger2.error(throwable, "error loading reviews");
        return new ReviewsPage(0, 0, 0, Collections.emptyList());
    }

    @Override
    public AccountRepository createProvider() {
        // The repository comes from the application object; getProvider casts it back to
        // AccountRepository for the API and review services used below.
        return ((BaseAmcApplication) getApplication()).getRepository();
    }

    @Override
    public BaseAmcApplication provideApplication() {
        return BaseAmcApplication.getInstance();
    }

    @Override
    public AccountRepository getProvider() {
        return (AccountRepository) super.getProvider();
    }

    /**
     * Requests the review summary and keeps only its average rating; any error yields 0f through
     * defaultRating.
     */
    private Observable<Float> loadAverageRating(String videoId) {
        return ((Observable<Rating>) getProvider().reviewService.getReviewSummary(videoId))
                .map(input -> input.getAverageRating())
                .onErrorReturn(VideoDetailViewModel::defaultRating);
    }

    /**
     * Always fetches page 1, with 10 reviews per page.
     */
    private Observable<ReviewsPage> loadReviews(String videoId) {
        return ((Observable<ReviewsPage>) getProvider().reviewService.getReviewsPage(videoId, 10, 1))
                .onErrorReturn(VideoDetailViewModel::reviewsErrorFallback);
    }

    /**
     * Uses the same page size of 10 as loadReviews, with a page number the caller chooses.
     */
    private Observable<ReviewsPage> loadReviewsPage(String videoId, int page) {
        return ((Observable<ReviewsPage>) getProvider().reviewService.getReviewsPage(videoId, 10, page))
                .onErrorReturn(VideoDetailViewModel::moreReviewsErrorFallback);
    }

    /**
     * Flattens the id list into single ids and loads each video in order with concatMap. It keeps
     * those whose isValid is true, converts them to Video and collects one list. Example: for ids
     * [a, b, c] where b's lookup fails, b yields a blank VideoCompat that meets the isValid filter
     * like the others. Any other error becomes an empty list.
     */
    private Observable<List<Video>> loadRelatedContent(List<String> ids) {
        return Observable.just(ids)
                .concatMapIterable(VideoDetailViewModel::asIterable)
                .concatMap(this::loadRelatedVideo)
                .filter(input -> input.isValid())
                .map(Video::new)
                .toList()
                .toObservable()
                .onErrorReturn(VideoDetailViewModel::emptyListOnError);
    }

    /**
     * Lets concatMapIterable treat the single emitted list as its sequence of ids.
     */
    private static Iterable<String> asIterable(List<String> list) {
        return list;
    }

    /**
     * A failed lookup becomes a blank VideoCompat instead of ending the related-content stream.
     */
    private ObservableSource<VideoCompat> loadRelatedVideo(String videoId) {
        return ((Observable<VideoCompat>) getProvider()
                .getApi()
                .getVideoCompat(videoId))
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .onErrorReturn(VideoDetailViewModel::emptyVideoOnError);
    }

    private static VideoCompat emptyVideoOnError(Throwable throwable) {
        return new VideoCompat();
    }

    private static List emptyListOnError(Throwable throwable) {
        return Collections.emptyList();
    }

    @Override
    public void clearDisposables() {
        // Disposes the latest details, reviews and progress subscriptions together.
        Disposables.disposeAll(detailDisposable, reviewsDisposable, progressDisposable);
    }

    public void loadDetails(Video initialVideo,
                            String videoId) {
        Logger2.debug("Load Details for - %s, initialVideo is not null - %b", videoId,
                initialVideo != null);

        // Clears any previous error and marks the load as in progress before the chain starts.
        setError(null);
        setLoadState(LoadState.Loading);
        // With an initial video the fetch is skipped. Otherwise onVideoCompatLoaded publishes the
        // fetched video and posts Loaded before the rating and progress arrive. Both paths then go
        // through loadDetailsWithRating and loadRelatedAndReviews on io threads, and the final
        // pair or any error is handled on the main thread.
        detailDisposable = (initialVideo != null
                ? Observable.just(initialVideo)
                : ((Observable<VideoCompat>) getProvider().getApi().getVideoCompat(videoId))
                .flatMap(input -> onVideoCompatLoaded(input))
                .map(Video::new))
                .flatMap(input -> loadDetailsWithRating(input))
                .flatMap(input -> loadRelatedAndReviews(input))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onRelatedAndReviewsLoaded,
                        this::onDetailsError);
    }

    /**
     * loadReviewsPage already turns a failed request into an empty page, so the success handler
     * also receives that case.
     */
    public void loadMoreReviews(String videoId, int page, boolean append) {
        reviewsDisposable = loadReviewsPage(videoId, page).subscribeOn(
                io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(input -> onMoreReviewsLoaded(append, input),
                        this::onMoreReviewsError);
    }

    public void publishVideo(Video video) {
        // Uses postValue, so this can be called from the background threads of the loading chain.
        videoSubject.postValue(video);
    }

    /**
     * Refetches the progress map and reruns pickVideoToPlay for the given video. Unlike
     * loadDetails it does not republish the video, and errors are only logged.
     */
    public void refreshInProgress(Video video) {
        Logger2.debug("## refreshInProgress");
        progressDisposable = ((Observable<Map>) getProvider().getApi()
                .getProgressMap(video.getId2(), video.isEpisodic()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(input -> onProgressRefreshed(video, input),
                        input -> onRefreshError(input));
    }

    /**
     * Publishes a Video built from the fetched record and posts Loaded.
     */
    private Observable onVideoLoaded(VideoCompat videoCompat) {
        Video video = new Video(videoCompat);
        publishVideo(video);
        setLoadState(LoadState.Loaded);
        return Observable.just(video);
    }

    /**
     * Zips three sources that each subscribe on io threads, so they run in parallel and the result
     * waits for all three. The rating uses the numeric id when it is positive, otherwise id2: id
     * 42 asks for "42", while id 0 asks with id2. With reviews disabled the rating is 0f. For an
     * episodic video the series record replaces the video, with the original video's
     * related-content ids copied onto it.
     */
    private ObservableSource<Video> loadDetailsWithRating(Video video) {
        return Observable.zip(
                (getAppData().isReviewsEnabled()
                        ? loadAverageRating(video.getId().intValue() > 0 ? video.getId() + "" : video.getId2())
                        : Observable.just(0f))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                ((Observable<Map>) getProvider().getApi()
                        .getProgressMap(video.getId2(), video.isEpisodic()))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                video.isEpisodic()
                        ? ((Observable<VideoCompat>) getProvider().getApi()
                        .getSeriesCompat(video.getId2()))
                        .map(Video::new)
                        .map(series -> copyRelatedContent(video, series))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        : Observable.just(video),
                (rating, progress, withRelated) -> bindProgressAndRating(rating, progress,
                        withRelated)
        );
    }

    /**
     * Pairs the related videos (first) with the first reviews page (second); with reviews disabled
     * the second is an empty page. Both sides run on io threads, and zip waits for both.
     */
    private ObservableSource<Pair2<List<Video>, ReviewsPage>> loadRelatedAndReviews(Video video) {
        return Observable.zip(loadRelatedContent(video.getRelatedContent())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                (getAppData().isReviewsEnabled()
                        ? loadReviews(video.getId().intValue() > 0 ? video.getId() + "" : video.getId2())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        : Observable.just(new ReviewsPage(0, 0, 0, new ArrayList<>())))
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()),
                Pair2::new);
    }

    /**
     * Mutates and returns the series video, so loadRelatedAndReviews still sees the related ids
     * that the first video carried.
     */
    private static Video copyRelatedContent(Video from, Video to) {
        to.setRelatedContent(from.getRelatedContent());
        return to;
    }

    /**
     * The order matters: progress is written onto the video before the play choice and before
     * publishing, so observers of videoSubject get the video with its progress set. The map values
     * are copied into a list for pickVideoToPlay.
     */
    private Video bindProgressAndRating(Float rating, Map<String, ResponseObject> progress, Video video) {
        video.setAverageRating(rating);
        applyUserProgress(video, progress);

        Video videoToPlay = pickVideoToPlay(video,
                java8.util.stream.StreamSupport.stream(progress.values()).collect(
                        java8.util.stream.Collectors.toList()));

        setPlayVideo(videoToPlay);
        publishVideo(video);
        return video;
    }


    /**
     * The progress map is keyed by video id2. For a series, each episode whose id2 is a key gets
     * that record's vpos. For a single video only its own key is read, and a missing key leaves
     * its progress unchanged.
     */
    private void applyUserProgress(Video video, Map progress) {
        if (video.isEpisodic()) {
            for (Video episode : video.getEpisodes()) {
                if (progress.containsKey(episode.getId2())) {
                    ResponseObject responseObject = (ResponseObject) progress.get(episode.getId2());
                    if (responseObject != null) {
                        episode.setUserProgress(responseObject.getVpos());
                    }
                }
            }
        } else {
            ResponseObject responseObject = (ResponseObject) progress.get(video.getId2());
            if (responseObject != null) {
                video.setUserProgress(responseObject.getVpos());
            }
        }
    }

    /**
     * Find an appropriate video to play depending on user position
     */
    public Video pickVideoToPlay(Video video, List<ResponseObject> timestamps) {
        Logger2.debug("getVideoToPlay");
        // For a non-episodic video, progress is the vpos of the first record, or 0 when there are
        // none, and the video itself is returned.
        if (!video.isEpisodic()) {
            int progress = !timestamps.isEmpty()
                    ? timestamps.get(0).getVpos()
                    : 0;
            video.setUserProgress(progress);
            return video;
        }
        ResponseObject recentObject = null;
        // Null records are dropped with a warning before sorting, so the timestamp comparator
        // never receives one.
        if (timestamps != null && !timestamps.isEmpty()) {
            List<ResponseObject> tmpList = new ArrayList<>();
            for (ResponseObject responseObject : timestamps) {
                if (responseObject != null) {
                    tmpList.add(responseObject);
                } else {
                    Logger2.warn("Received nullable response object in positions..");
                }
            }

            // Sorting newest first and taking the head picks the latest record: of timestamps 100
            // and 250, the record with 250 is chosen.
            recentObject = StreamSupport.stream(tmpList)
                    .sorted((lhs, rhs) -> compareByTimestampDesc(lhs, rhs))
                    .findFirst()
                    .orElse(null);

        }
        if (recentObject == null) {
            Logger2.debug("There no timestamps, return first episode!");
            return video.getFirstEpisode();
        }

        ResponseObject finalRecentObject = recentObject;
        // Searches every season's episodes for the one whose id2 equals the record's _id; if none
        // matches, the first episode is returned.
        Video recentEpisode =
                StreamSupport.stream(video.getSeasons())
                        .map(SeasonArrayObject::getSeason)
                        .flatMap(VideoDetailViewModel::seasonEpisodes)
                        .filter(episode -> isSameEpisode(finalRecentObject, episode))
                        .findFirst().orElse(null);

        if (recentEpisode == null) {
            Logger2.debug("There no recent episodes, return first episode!");
            return video.getFirstEpisode();
        }
        recentEpisode.setUserProgress(recentObject.getVpos());
        // An episode in progress is resumed, and one not yet completed restarts from position 0. A
        // completed one moves to the next episode by episode and season number, or to the first
        // episode when there is no next.
        if (recentEpisode.isInProgress()) {
            return recentEpisode;
        } else if (!recentEpisode.isCompleted()) {
            recentEpisode.setPosition(0);
            return recentEpisode;
        } else {
            Video nextEpisode =
                    video.getNextEpisode(
                            recentEpisode.getEpisodeNumber(),
                            recentEpisode.getSeasonNumber()
                    );
            if (nextEpisode == null) {
                return video.getFirstEpisode();
            } else {
                return nextEpisode;
            }
        }
    }

    /**
     * The arguments are swapped compared with an ascending compare, so larger timestamps sort
     * first.
     */
    private static int compareByTimestampDesc(ResponseObject lhs, ResponseObject rhs) {
        return Integer.compare(rhs.getTimestamp(), lhs.getTimestamp());
    }

    private static Stream<Video> seasonEpisodes(Season season) {
        return StreamSupport.stream(season.getEpisodes());
    }

    private static boolean isSameEpisode(ResponseObject responseObject, Video episode) {
        return episode.getId2().equals(responseObject.getId());
    }

    /**
     * Runs for its side effect of publishing the video and posting Loaded, then passes the record
     * on unchanged.
     */
    private ObservableSource<VideoCompat> onVideoCompatLoaded(VideoCompat videoCompat) {
        Logger2.debug("Video is loaded - %s", videoCompat.getTitle());
        onVideoLoaded(videoCompat);
        return Observable.just(videoCompat);
    }

    /**
     * This is the final step of loadDetails. It posts Loaded again, which is the first Loaded when
     * an initial video skipped the fetch.
     */
    private void onRelatedAndReviewsLoaded(Pair2<List<Video>, ReviewsPage> pair) {
        Logger2.debug("## on related content and review loaded");
        setReviews(pair);
        setLoadState(LoadState.Loaded);
    }

    /**
     * Any error that has no fallback, such as a failed video fetch, progress map or series fetch,
     * marks the whole load Failed and exposes the error.
     */
    private void onDetailsError(Throwable throwable) {
        Logger2.error(throwable, "error loading series detail");
        setError(throwable);
        setLoadState(LoadState.Failed);
    }

    private void onMoreReviewsLoaded(boolean append, ReviewsPage reviewsPage) {
        Logger2.debug("## success loading more reviews");
        postMoreReviews(reviewsPage, append);
    }

    /**
     * Logs the error and posts true to the loading-more state.
     */
    private void onMoreReviewsError(Throwable throwable) {
        Logger2.error(throwable, "error loading more reviews");
        setLoadingMore(true);
    }

    /**
     * Makes the same play choice as bindProgressAndRating with fresh progress, but does not
     * reapply the progress fields on the video itself.
     */
    private void onProgressRefreshed(Video video, Map<String, ResponseObject> progressMap) {
        Logger2.debug("successfully refreshed in progress");
        Video videoToPlay = pickVideoToPlay(video,
                java8.util.stream.StreamSupport.stream(progressMap.values()).collect(
                        java8.util.stream.Collectors.toList()));

        setPlayVideo(videoToPlay);
    }

    private static void onRefreshError(Throwable throwable) {
        Logger2.error(throwable, "error refreshing in progress");
    }

    private void setLoadingMore(Boolean isLoadingMore) {
        loadingMoreSubject.postValue(isLoadingMore);
    }

    private void postMoreReviews(ReviewsPage reviewsPage, boolean append) {
        // The Pair2 carries the page first and the append flag second.
        moreReviewsSubject.postValue(new Pair2<>(reviewsPage, append));
    }

    private void setPlayVideo(Video video) {
        playVideoSubject.postValue(video);
    }

    public void setError(Throwable throwable) {
        errorSubject.postValue(throwable);
    }

    public void setLoadState(LoadState pageState) {
        detailState.postValue(pageState);
    }

    public void setReviews(Pair2<List<Video>, ReviewsPage> reviewsPairs) {
        reviewsSubject.postValue(reviewsPairs);
    }

    /**
     * Posts null or Default to every state except videoSubject and episodeIdSubject, which keep
     * their last values.
     */
    public void reset() {
        setError(null);
        setReviews(null);
        setLoadState(LoadState.Default);
        loadingMoreSubject.postValue(null);
        moreReviewsSubject.postValue(null);
        playVideoSubject.postValue(null);
    }

    public LiveData getDetailState() {
        return detailState;
    }

    public LiveData getReviewsState() {
        return reviewsSubject;
    }

    public MutableLiveData getErrorSubject() {
        return errorSubject;
    }

    public MutableLiveData getVideoState() {
        return videoSubject;
    }

    public LiveData getLoadingMoreState() {
        return loadingMoreSubject;
    }

    public LiveData getMoreReviewsState() {
        return moreReviewsSubject;
    }


    public MutableLiveData getResumeVideoState() {
        return this.playVideoSubject;
    }

    /**
     * Each call builds a new MediatorLiveData, so observers of different calls do not share one.
     * When either the episode id or the published video changes, it reruns findVideo with the
     * latest value of both. A MediatorLiveData listens to its sources only while it has active
     * observers.
     */
    public LiveData getVideoToPlayState() {
        MediatorLiveData mergedVideo = new MediatorLiveData();
        mergedVideo.addSource(episodeIdSubject, videoId -> emitEpisodeById(mergedVideo, (String) videoId));
        mergedVideo.addSource(videoSubject, video -> emitVideo(mergedVideo, (Video) video));
        return mergedVideo;
    }

    /**
     * MediatorLiveData source callbacks run on the main thread, so setValue is allowed here.
     */
    private void emitEpisodeById(MediatorLiveData mergedVideo, String videoId) {
        mergedVideo.setValue(findVideo((Video) videoSubject.getValue(),
                videoId));
    }

    private void emitVideo(MediatorLiveData mergedVideo, Video video) {
        mergedVideo.setValue(findVideo(video, (String) episodeIdSubject.getValue()));
    }

    /**
     * Looks up in this order: the video's own id2, then an episode id2 inside its seasons, then
     * the id read as a season number, then the default. Example: id "3" that matches no id2
     * resolves to the first episode of the third season, unless the remembered play video is
     * already in season 3. A null video, or a null or empty id, gives null.
     */
    private Video findVideo(Video video, String id) {
        if (video == null || id == null || id.isEmpty()) {
            return null;
        }

        Video rootVideoById = matchVideoById(video, id);

        if (rootVideoById != null) {
            return rootVideoById;
        }

        Video inSeasons = findInSeasons(video, id);

        if (inSeasons != null) {
            return inSeasons;
        }

        Video bySeasonNumber = findBySeasonNumber(video, id);

        if (bySeasonNumber != null) {
            return bySeasonNumber;
        }

        return findDefaultVideo(video);
    }

    private Video matchVideoById(Video video, String id) {
        return video.getId2() != null
                && video.getId2().equals(id)
                ? video
                : null;
    }

    /**
     * Seasons or episode lists that are null are skipped, and the search goes on.
     */
    private Video findInSeasons(Video video, String videoId) {
        List<SeasonArrayObject> seasons = video.getSeasons();

        if (seasons == null || seasons.isEmpty()) {
            return null;
        }

        for (SeasonArrayObject seasonArrayObject : seasons) {
            Season season = seasonArrayObject.getSeason();
            if (season == null) {
                continue;
            }

            List<Video> episodes = season.getEpisodes();
            if (episodes == null) {
                continue;
            }

            for (Video episode : episodes) {
                if (episode.getId2() != null && episode.getId2().equals(videoId)) {
                    return episode;
                }
            }
        }

        return null;
    }

    /**
     * Reads the id as a 1-based season number. A non-numeric id is logged and returns null, which
     * lets findVideo move on to its default.
     */
    private Video findBySeasonNumber(Video video, String videoId) {
        Video inMemoryVideo = (Video) playVideoSubject.getValue();
        List<SeasonArrayObject> seasons = video != null ? video.getSeasons() : new ArrayList<>();
        int seasonNumber;

        try {
            seasonNumber = Integer.parseInt(videoId);
        } catch (NumberFormatException e) {
            Logger2.logException(e);
            return null;
        }

        // The remembered play video wins when it is already in the requested season, so a resumed
        // episode is kept instead of the season's first.
        if (inMemoryVideo != null && inMemoryVideo.getSeasonNumber() == seasonNumber) {
            return inMemoryVideo;
        }

        // The pre-decrement turns the 1-based number into a list index and runs only after the
        // list is known to be non-empty. "2" becomes index 1, while "0" becomes -1 and returns
        // null, as does any number beyond the season count.
        if (seasons == null || seasons.isEmpty() || seasons.size() <= --seasonNumber || seasonNumber < 0) {
            return null;
        }

        SeasonArrayObject seasonArrayObject = seasons.get(seasonNumber);

        if (seasonArrayObject == null) {
            return null;
        }

        Season season = seasonArrayObject.getSeason();

        // Returns the season's first episode, or null when it has none.
        return season.getEpisodes().isEmpty() ? null : season.getEpisodes().get(0);
    }

    /**
     * Prefers the remembered play video; otherwise returns the first episode of season 1 by way of
     * findBySeasonNumber.
     */
    private Video findDefaultVideo(Video video) {
        Video inMemoryVideo = (Video) playVideoSubject.getValue();

        return inMemoryVideo != null ? inMemoryVideo : findBySeasonNumber(video, "1");
    }
}
