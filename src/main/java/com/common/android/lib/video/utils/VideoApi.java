/*
 * Builds RxJava pipelines for video playback: it resolves series and episode data from a Bundle,
 * and it acquires DRM licenses for streams, clips and downloads. VideoParams parses the bundle
 * into either a series JSON or a series id, and either an episode JSON or an episode number that
 * uses -1 as its "unknown" value. The private helpers turn each choice into an Observable, reading
 * data from the bundle or fetching it through apiTransformers. Each license transformer maps every
 * item to a DrmInfoRequest, passes the requests through ProcessDrmInfo, logs errors and events,
 * and gathers all events into one list. The DRM collaborators are Lazy, so they are only created
 * when a license transformer is applied.
 */
package com.common.android.lib.video.utils;

import android.drm.DrmEvent;
import android.drm.DrmInfoRequest;
import android.os.Bundle;

import com.common.android.lib.api5.model.Episode;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.drm.DrmInfoRequestCreator;
import com.common.android.lib.drm.ProcessDrmInfo;
import com.google.common.base.Optional;
import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.robospice.model.Clip;
import com.common.android.lib.robospice.model.Stream;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.rxjava.functions.api.VideoInfoParams;
import com.common.android.lib.rxjava.transformers.ApiTransformers;
import com.google.gson.Gson;

import dagger.Lazy;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func4;
import rx.schedulers.Schedulers;

public class VideoApi {
    /**
     * Returned by getInt when the bundle has no "episode_id". createEpisodeNumStream treats it as
     * "read the number from the episode stream", and isValidEpisodeNum needs a value above it, so
     * 0 counts as valid.
     */
    private static final int INVALID_EPISODE = -1;

    private final Gson gson;
    private final ApiTransformers apiTransformers;
    private final LoggingActions rxLogger;
    private final Lazy<DrmInfoRequestCreator> drmRequest;
    private final Lazy<ProcessDrmInfo> acquireRights;

    private final BuildVideoInfoParams buildVideoInfoParams = new BuildVideoInfoParams();
    private final BuildStreamData buildStreamData = new BuildStreamData();
    /**
     * Built once with a message that restates the rule checked by VideoParams.validate.
     */
    private final Throwable validationError =
            new IllegalArgumentException("You must supply a bundle with either series json or a" +
                    " series id");
    /**
     * Does the subscription work on the io scheduler and delivers downloads on the Android main
     * thread.
     */
    public Observable.Transformer<VideoDownload, VideoDownload> offlineVideoStream
            = new Observable.Transformer<VideoDownload, VideoDownload>() {
        @Override
        public Observable<VideoDownload> call(Observable<VideoDownload> videoDownloadObservable) {
            return videoDownloadObservable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    public Observable.Transformer<Bundle, StreamData> videoInfoStream;

    public Observable.Transformer<Bundle, Clip> clipStream;

    private Observable.Transformer<VideoDownload, List<DrmEvent>> acquireOfflineVideoLicense =
            new Observable
                    .Transformer<VideoDownload, List<DrmEvent>>() {

                @Override
                public Observable<List<DrmEvent>> call(
                        Observable<VideoDownload> videoDownloadObservable) {
                    // Lazy.get runs each time the transformer is applied with compose, not when
                    // VideoApi is constructed.
                    final Func1<VideoDownload, DrmInfoRequest> createLicenseRequest
                            = drmRequest.get().offlineVideoLicense();

                    final ProcessDrmInfo fetchDrmLicense = acquireRights.get();

                    return videoDownloadObservable
                            .map(createLicenseRequest)
                            .compose(fetchDrmLicense)
                            .doOnError(rxLogger.logError)
                            .doOnNext(rxLogger.logDrmEvent)
                            .takeLastBuffer(Integer.MAX_VALUE);
                }
            };

    private Observable.Transformer<Clip, List<DrmEvent>> acquireClipLicense =
            new Observable
                    .Transformer<Clip, List<DrmEvent>>() {
                @Override
                public Observable<List<DrmEvent>> call(Observable<Clip> clipObservable) {
                    // Same pattern as the offline transformer, with the request built by the clip
                    // license function.
                    final Func1<Clip, DrmInfoRequest> createLicenseRequest
                            = drmRequest.get().clipLicense();

                    final ProcessDrmInfo fetchDrmLicense = acquireRights.get();

                    return clipObservable
                            .map(createLicenseRequest)
                            .compose(fetchDrmLicense)
                            .doOnError(rxLogger.logError)
                            .doOnNext(rxLogger.logDrmEvent)
                            .takeLastBuffer(Integer.MAX_VALUE);
                }
            };

    private Observable.Transformer<Stream, List<DrmEvent>> acquireVideoLicense =
            new Observable
                    .Transformer<Stream, List<DrmEvent>>() {
                @Override
                public Observable<List<DrmEvent>> call(Observable<Stream> streamObservable) {
                    // Same pattern again, with the request built from a streaming Stream.
                    final Func1<Stream, DrmInfoRequest> createLicenseRequest
                            = drmRequest.get().streamingVideoLicense();

                    final ProcessDrmInfo fetchDrmLicense = acquireRights.get();

                    return streamObservable
                            .map(createLicenseRequest)
                            .compose(fetchDrmLicense)
                            .doOnError(rxLogger.logError)
                            .doOnNext(rxLogger.logDrmEvent)
                            .takeLastBuffer(Integer.MAX_VALUE);
                }
            };

    @Inject
    public VideoApi(final Gson gson,
                    final ApiTransformers apiTransformers,
                    final LoggingActions rxLogger,
                    final Lazy<DrmInfoRequestCreator> drmRequest,
                    final Lazy<ProcessDrmInfo> acquireRights) {
        this.gson = gson;
        this.apiTransformers = apiTransformers;
        this.rxLogger = rxLogger;
        this.drmRequest = drmRequest;
        this.acquireRights = acquireRights;
    }

    Observable.Transformer<Clip, Clip> aquireClipRights =
            new Observable.Transformer<Clip, Clip>() {
                @Override
                public Observable<Clip> call(Observable<Clip> clipObservable) {
                    // Clips are re-emitted only after the single license list arrives. The flatMap
                    // subscribes to the upstream a second time, so a cold source redoes its work.
                    // For example, a source of two clips yields one license list and then those
                    // two clips.
                    return clipObservable.compose(new Observable.Transformer<Clip, Clip>() {
                        @Override
                        public Observable<Clip> call(Observable<Clip> clipObservable) {
                            // Acquire the license, then re-emit the original clips
                            return clipObservable
                                    .compose(acquireClipLicense)
                                    .flatMap(Operators.constant(clipObservable));
                        }
                    });
                }
            };

    private final Func2<Clip, Clip, Clip> mergeClipInfo = new Func2<Clip, Clip, Clip>() {
        @Override
        public Clip call(Clip trailerClip, Clip episodeClip) {
            // Mutates episodeClip in place, copying the trailer clip's stream into it, and returns
            // that same object.
            episodeClip.setStream(trailerClip.getStream());

            return episodeClip;
        }
    };

    private Observable<Integer> createSeriesIdStream(final VideoParams bundleParams) {
        // VideoParams always makes exactly one of series and seriesId present, so the get on the
        // other branch doesn't throw. A series from the bundle's JSON takes precedence.
        return Observable.just(bundleParams.series.isPresent() ?
                Integer.valueOf(bundleParams.series.get().getId()) : bundleParams.seriesId.get());
    }

    private Observable<Integer> createEpisodeNumStream(final VideoParams bundleParams,
                                                       final Observable<Episode> episodeStream) {
        // The number comes from the bundle's episode JSON if there is one, otherwise from
        // episode_id. For example, episode_id 3 gives just(3). A missing episode_id gives -1, and
        // then each Episode from episodeStream supplies its own number.
        final int episodeNum = bundleParams.episode.isPresent() ?
                bundleParams.episode.get().getEpisodeNumber() :
                bundleParams.episodeNum.get();

        return episodeNum == INVALID_EPISODE ?
                episodeStream.map(Episode.extractNumber) :
                Observable.just(episodeNum);
    }

    private Observable<Series> createSeriesStream(final VideoParams bundleParams) {
        // A series parsed from the bundle is emitted directly with no network call; otherwise the
        // series id is run through apiTransformers.seriesInfo().
        return bundleParams.series.isPresent() ?
                extractSeries(bundleParams) :
                fetchSeriesFromNetwork(bundleParams);
    }

    private Observable<Series> extractSeries(final VideoParams bundleParams) {
        return Observable.just(bundleParams.series.get());
    }

    private Observable<Series> fetchSeriesFromNetwork(final VideoParams bundleParams) {
        return Observable.just(bundleParams.seriesId.get())
                .compose(apiTransformers.seriesInfo());
    }

    private Observable<Episode> extractEpisode(final VideoParams bundleParams) {
        return Observable.just(bundleParams.episode.get());
    }

    private boolean isValidEpisodeNum(final VideoParams bundleParams) {
        // When the bundle carried episode JSON, episodeNum is absent, and this Guava Optional.get
        // throws IllegalStateException.
        return bundleParams.episodeNum.get() > INVALID_EPISODE;
    }

    private Observable<List<DrmEvent>> acquireVideoLicense(final VideoParams bundleParams,
                                                           final Observable<Stream> videoInfoStream) {
        // Without rights acquisition, this emits one empty list instead of running the license
        // transformer, so callers still receive a single result.
        return bundleParams.acquireRights ?
                videoInfoStream.compose(acquireVideoLicense) :
                Observable.just(Collections.<DrmEvent>emptyList());
    }

    private Observable<List<DrmEvent>> acquireClipLicense(final VideoParams bundleParams,
                                                          final Observable<Clip> clipInfoStream) {
        return bundleParams.acquireRights ?
                clipInfoStream.compose(acquireClipLicense) :
                Observable.just(Collections.<DrmEvent>emptyList());
    }

    private class BuildStreamData implements
            Func4<Series, Episode, Stream, List<DrmEvent>, StreamData> {
        @Override
        public StreamData call(Series series, Episode episode, Stream stream,
                               List<DrmEvent> drmEvents) {
            return new StreamData(series, episode, stream);
        }
    }

    private class BuildVideoInfoParams implements Func2<Integer, Integer, VideoInfoParams> {
        @Override
        public VideoInfoParams call(Integer seriesId, Integer episodeNum) {
            // Always builds params with the third flag set to false.
            return new VideoInfoParams(seriesId, episodeNum, false);
        }
    }

    public static class StreamData {
        public final Series series;
        public final Episode episode;
        public final Stream stream;

        /**
         * Leaves stream null; the fields are final, so the holder can't change after construction.
         */
        public StreamData(Series series, Episode episode) {
            this(series, episode, null);
        }

        public StreamData(Series series, Episode episode, Stream stream) {
            this.series = series;
            this.episode = episode;
            this.stream = stream;
        }
    }

    /**
     * An inner (non-static) class because it parses JSON with the enclosing VideoApi's Gson, so it
     * needs a VideoApi instance to be created.
     */
    public class VideoParams {
        public final boolean acquireRights;
        public final Optional<Series> series;
        public final Optional<Integer> seriesId;
        public final Optional<Episode> episode;
        public final Optional<Integer> episodeNum;

        public VideoParams(final Bundle bundle, final boolean acquireRights) {
            this.acquireRights = acquireRights;

            // The presence of the "series_json" key decides the source. Without it, getInt returns
            // 0 for a missing "series_id", so an empty bundle yields seriesId 0.
            if (bundle.containsKey("series_json")) {
                this.series = Optional.of(Series.fromJson(gson, bundle));
                this.seriesId = Optional.absent();
            } else {
                this.series = Optional.absent();
                this.seriesId = Optional.of(bundle.getInt("series_id"));
            }

            // With no "episode_json", a missing "episode_id" becomes INVALID_EPISODE.
            if (bundle.containsKey("episode_json")) {
                this.episode = Optional.of(Episode.fromJson(gson, bundle));
                this.episodeNum = Optional.absent();
            } else {
                this.episode = Optional.absent();
                this.episodeNum = Optional.of(
                        bundle.getInt("episode_id", INVALID_EPISODE));
            }
        }

        public boolean validate() {
            // Passes whenever either series source is present.
            return series.isPresent() || seriesId.isPresent();
        }
    }
}
