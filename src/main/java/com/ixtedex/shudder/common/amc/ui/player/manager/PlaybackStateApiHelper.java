/*
 * Sends a video's playback position to the user API as a heartbeat in whole seconds, together with
 * its duration and series id; the play, pause and stop calls only log. Each heartbeat request runs
 * on an io thread, is observed on the main thread, and is kept in one composite. release disposes
 * of every pending request at once. After release, the composite disposes of any request added
 * later right away, so no further heartbeats go out.
 */
package com.ixtedex.shudder.common.amc.ui.player.manager;

import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.amc.ui.player.dependencies.IPlaybackStateApi;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.android.exoplayer2.Player;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * responsible for posting the playbackstate
 * V_Pause, V_Play, V_Stop, V-PlaybackPosition
 */
public class PlaybackStateApiHelper implements IPlaybackStateApi {

    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private Repository repository;

    public PlaybackStateApiHelper(Repository repository, ApplicationData applicationData) {

        this.repository = repository;
    }

    @Override
    public void release() {
        subscriptions.dispose();
    }

    /**
     * Returns without doing anything for a null information or a trailer. Otherwise it reads the
     * position (0 when there is no player) and logs the call.
     */
    @Override
    public void postVPlay(Player player, VideoPlaybackInformation videoPlaybackInformation) {
            if(videoPlaybackInformation != null
                    && videoPlaybackInformation.getVideoType() != Video.VideoType.TRAILER) {
                long currentPositionMillis = player != null ? player.getCurrentPosition() : 0;
                Timber.d("## postVPlay");
            }
    }

    /**
     * Uses the same checks as postVPlay, and the pause is only logged.
     */
    @Override
    public void postVPause(Player player, VideoPlaybackInformation videoPlaybackInformation) {
        if(videoPlaybackInformation != null
                && videoPlaybackInformation.getVideoType() != Video.VideoType.TRAILER) {
            long currentPositionMillis = player != null ? player.getCurrentPosition() : 0;
            Timber.d("## postVPause");
        }
    }

    /**
     * Uses the same checks as postVPlay, and the stop is only logged.
     */
    @Override
    public void postVStop(Player player, VideoPlaybackInformation videoPlaybackInformation) {
        if(videoPlaybackInformation != null
                && videoPlaybackInformation.getVideoType() != Video.VideoType.TRAILER) {
            long currentPositionMillis = player != null ? player.getCurrentPosition() : 0;
            Timber.d("## postVStop");
        }
    }

    @Override
    public void postVPlaybackPosition(Player player, VideoPlaybackInformation videoPlaybackInformation) {
        // No heartbeat is sent without a player, without information, or for a trailer or a live
        // playlist.
        if(player != null) {
            if (videoPlaybackInformation != null
                    && videoPlaybackInformation.getVideoType() != Video.VideoType.TRAILER
                    && videoPlaybackInformation.getVideoType() != Video.VideoType.LIVE_PLAYLIST) {
                Timber.d("## postPlaybackPosition");
                // The millisecond position is cast to int and then divided, which drops the
                // fraction, so 95,400 ms is sent as 95.
                subscriptions.add(postPlaybackPosition(videoPlaybackInformation,
                        (int) player.getCurrentPosition() / 1000));
            }
        }
    }

    private Disposable postPlaybackPosition(final VideoPlaybackInformation videoPlaybackInformation,
                                            Integer videoPlaybackPositionInSeconds) {
        // The request carries getId2, the position, the duration cast to int, and the series id.
        return repository.getUserApiManager()
                .heartbeat(videoPlaybackInformation.getId2(),
                        videoPlaybackPositionInSeconds.intValue(),
                        (int) videoPlaybackInformation.getDurationSeconds(),
                        videoPlaybackInformation.getSeriesId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            Timber.d("## success in post playback position");
                        }, e -> {
                            // A failure is only logged; the heartbeat is not retried, and the next
                            // call sends the position as it is then.
                            Timber.e(e, "error in post playback position");
                        }
                );
    }


}
