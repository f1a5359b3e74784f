/*
 * Builds ExoPlayer track renderers for an HLS stream and delivers them through an RxJava
 * Observable. Each subscription creates a ManifestFetcher for the URL and loads the playlist once,
 * and the result is posted on the main looper to an inner callback. For a master playlist, that
 * callback first picks the variants the device can play. It then wires one chunk source and one
 * sample source to a video renderer and an audio renderer, and emits a SourceInfo holding those
 * two plus a dummy renderer. Playlist and decoder failures reach the subscriber as errors, and
 * every subscription shares the outer instance's Application, listeners and user agent.
 */
package com.common.android.lib.video.exoplayer.sourcebuilders;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.common.android.lib.LibApplication;
import com.common.android.lib.videoplayback.listeners.BitrateListener;
import com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController;
import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.MediaCodecAudioTrackRenderer;
import com.google.android.exoplayer.MediaCodecSelector;
import com.google.android.exoplayer.MediaCodecUtil;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.VideoFormatSelectorUtil;
import com.google.android.exoplayer.hls.HlsChunkSource;
import com.google.android.exoplayer.hls.HlsMasterPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylist;
import com.google.android.exoplayer.hls.HlsPlaylistParser;
import com.google.android.exoplayer.hls.HlsSampleSource;
import com.google.android.exoplayer.hls.HlsTrackSelector;
import com.google.android.exoplayer.hls.PtsTimestampAdjusterProvider;
import com.google.android.exoplayer.upstream.DefaultAllocator;
import com.google.android.exoplayer.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer.upstream.DefaultUriDataSource;
import com.google.android.exoplayer.util.ManifestFetcher;
import com.google.android.exoplayer.util.Util;

import java.io.IOException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class HlsSourceBuilder implements SourceBuilder {
    public static final int FRAME_COUNT_TO_NOTIFY = -1;
    public static final int EVENT_SOURCE_ID = 0;
    public static final long JOINING_TIME_MS = 0;
    /**
     * Each allocator segment is 256 KiB. The sample source buffer is BUFFER_SEGMENTS times this:
     * 64 × 262,144 = 16,777,216 bytes (16 MiB).
     */
    private static final int BUFFER_SEGMENT_SIZE = 256 * 1024;
    private static final int BUFFER_SEGMENTS = 64;

    private final Application application;
    private final MediaCodecVideoTrackRenderer.EventListener eventListener;
    private final BitrateListener bitrateListener;

    /**
     * Reassigned on every subscription, so with overlapping subscriptions it refers only to the
     * most recent fetcher.
     */
    private ManifestFetcher<HlsPlaylist> playlistFetcher;

    @Inject public HlsSourceBuilder(Application application,
                                    ExoPlayerAspectRatioController eventListener,
                                    BitrateListener bitrateListener) {
        this.application = application;
        this.eventListener = eventListener;
        this.bitrateListener = bitrateListener;
    }

    /**
     * Nothing runs until subscription, and each subscribe starts its own playlist load. A load
     * ends in at most one SourceInfo or one error.
     */
    @Override public Observable<SourceInfo> buildSourceTracks(final String url) {
        return Observable.create(new Observable.OnSubscribe<SourceInfo>() {
            @Override public void call(Subscriber<? super SourceInfo> sourceInfoSubscriber) {
                // A subscriber that has already unsubscribed skips the network load entirely.
                if (sourceInfoSubscriber.isUnsubscribed()) { return; }
                HlsPlaylistParser hlsPlaylistParser = new HlsPlaylistParser();
                playlistFetcher = new ManifestFetcher<>(url, new DefaultUriDataSource(application, getUserAgent()), hlsPlaylistParser);
                // singleLoad fetches the playlist once and calls back on the main looper, so the
                // callback and all renderer construction run on the main thread.
                playlistFetcher.singleLoad(Looper.getMainLooper(), new HlsSourceLoadedCallBack(sourceInfoSubscriber, url));
            }
        });
    }

    private final class HlsSourceLoadedCallBack implements ManifestFetcher.ManifestCallback<HlsPlaylist> {
        private final Subscriber<? super SourceInfo> sourceInfoSubscriber;
        private final String url;
        /**
         * When set, a manifest that arrives later is dropped without emitting, while a load error
         * still reaches the subscriber.
         */
        private boolean canceled;

        public HlsSourceLoadedCallBack(Subscriber<? super SourceInfo> sourceInfoSubscriber, String url) {
            this.sourceInfoSubscriber = sourceInfoSubscriber;
            this.url = url;
        }

        public void cancel() {
            canceled = true;
        }

        /**
         * Forwards load failures to the subscriber only while it is still subscribed.
         */
        @Override public void onSingleManifestError(IOException e) {
            if (!sourceInfoSubscriber.isUnsubscribed()) {
                sourceInfoSubscriber.onError(e);
            }
        }

        @Override public void onSingleManifest(HlsPlaylist manifest) {
            if (canceled) { return; }

            // The allocator and load control are created fresh for each loaded playlist, so
            // renderers from different loads share no buffer.
            DefaultAllocator allocator = new DefaultAllocator(BUFFER_SEGMENT_SIZE);
            DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
            int[] variantIndices = null;
            DefaultLoadControl loadControl = new DefaultLoadControl(allocator);

            // Only a master playlist is checked for playable variants. A media playlist goes
            // straight to renderer construction with variantIndices left null.
            if (manifest instanceof HlsMasterPlaylist) {
                HlsMasterPlaylist masterPlaylist = (HlsMasterPlaylist) manifest;
                try {
                    // Returns the indices of variants that the device display and decoders can
                    // play; null allows any container MIME type and false keeps HD variants. A
                    // decoder query failure stops the build with an error.
                    variantIndices = VideoFormatSelectorUtil.selectVideoFormatsForDefaultDisplay(application, masterPlaylist.variants,
                            null, false);
                } catch (MediaCodecUtil.DecoderQueryException e) {
                    if (!sourceInfoSubscriber.isUnsubscribed()) { sourceInfoSubscriber.onError(e); }
                    return;
                }
                // An empty selection means none of the variants is playable, so the subscriber
                // gets an IllegalStateException instead of renderers.
                if (variantIndices.length == 0) {
                    if (!sourceInfoSubscriber.isUnsubscribed()) {
                        sourceInfoSubscriber.onError(new IllegalStateException("No variants selected."));
                    }
                    return;
                }
            }

            // This data source receives the same bandwidth meter as the chunk source, so download
            // speed measured while loading feeds the chunk source.
            DefaultUriDataSource dataSource = new DefaultUriDataSource(application, bandwidthMeter, getUserAgent());
            HlsChunkSource chunkSource = new HlsChunkSource(true /* isMaster */, dataSource,
                    manifest,
                    new HlsTrackSelector() {
                        @Override
                        public void selectTracks(HlsMasterPlaylist hlsMasterPlaylist, Output output) throws IOException {
                        }
                    },
                    bandwidthMeter,
                    new PtsTimestampAdjusterProvider(),
                    1);
            // Both renderers read from this one sample source. It buffers up to 16 MiB and reports
            // load events on the main thread to bitrateListener, tagged with EVENT_SOURCE_ID.
            HlsSampleSource sampleSource = new HlsSampleSource(chunkSource, loadControl, BUFFER_SEGMENTS * BUFFER_SEGMENT_SIZE,
                    new Handler(application.getMainLooper()), bitrateListener, EVENT_SOURCE_ID);
            // Video events go to the aspect-ratio controller on the main thread, and frames are
            // scaled to fit the surface.
            MediaCodecVideoTrackRenderer videoRenderer = new MediaCodecVideoTrackRenderer(application.getApplicationContext(),
                    sampleSource, MediaCodecSelector.DEFAULT, MediaCodecVideoTrackRenderer.VIDEO_SCALING_MODE_SCALE_TO_FIT,
                    JOINING_TIME_MS, new Handler(application.getMainLooper()), eventListener, FRAME_COUNT_TO_NOTIFY);
            MediaCodecAudioTrackRenderer audioRenderer = new MediaCodecAudioTrackRenderer(sampleSource, MediaCodecSelector.DEFAULT);

            // The dummy renderer fills a third slot, matching the three-renderer ExoPlayer that
            // BaseVideoModule provides. Captions are null, so hasTextTracks reports false for HLS
            // sources.
            sourceInfoSubscriber.onNext(new SourceInfo(new TrackRenderer[]{videoRenderer, audioRenderer, new DummyTrackRenderer()},
                    null));
        }
    }

    /**
     * The user agent combines the application with the version name from the LibApplication
     * singleton, so that singleton must exist before any playlist load.
     */
    private String getUserAgent() {
        return Util.getUserAgent(application, LibApplication.getInstance().getVersionName());
    }
}
