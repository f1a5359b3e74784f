/*
 * Implements IPlaybackStateApi by skipping trailers, and for position updates also live playlists,
 * then sending a heartbeat with the position in whole seconds through the repository's user API
 * manager. Play, pause and stop only log. Each heartbeat subscription is kept in one
 * CompositeDisposable, so release cancels every outstanding request.
 */
package com.common.android.lib.amc.ui.player.manager;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.amc.ui.player.dependencies.IPlaybackStateApi;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.android.exoplayer2.Player;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Helper for posting playback state.
 */

public class PlaybackStateApiHelper implements IPlaybackStateApi {
    /**
     * Collects heartbeat subscriptions; once release has disposed it, RxJava disposes any
     * subscription added later right away.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    private Repository mRepository;

    public PlaybackStateApiHelper(Repository repository, ApplicationData applicationData) {
        mRepository = repository;
    }

    @Override
    public void release() {
        subscriptions.dispose();;
    }

    @Override
    public void postVPlay(Player player, VideoPlaybackInformation vpi) {
        // A null vpi or a trailer is ignored, and a null player gives a position of 0.
        if (vpi != null && vpi.getVideoType() != Video.VideoType.TRAILER) {
            int playbackPosition = player != null ? (int) player.getCurrentPosition(): 0;
            Timber.d( "## postVPlay");
        }
    }

    @Override
    public void postVPause(Player player, VideoPlaybackInformation vpi) {
        if (vpi != null && vpi.getVideoType() != Video.VideoType.TRAILER) {
            int playbackPosition = player != null ? (int) player.getCurrentPosition() : 0;
            Timber.d( "## postVPause");
        }
    }

    @Override
    public void postVStop(Player player, VideoPlaybackInformation vpi) {
        if (vpi != null && vpi.getVideoType() != Video.VideoType.TRAILER) {
            int playbackPosition = player != null ? (int) player.getCurrentPosition() : 0;
            Timber.d( "## postVStop");
        }
    }

    @Override
    public void postVPlaybackPosition(Player player, VideoPlaybackInformation vpi) {
        // Unlike the other three events, this one requires a non-null player and also excludes
        // live playlists.
        if (player != null && vpi != null && vpi.getVideoType() != Video.VideoType.TRAILER && vpi.getVideoType() != Video.VideoType.LIVE_PLAYLIST) {
            // call User API to post playback position.
            Timber.d( "## postPlaybackPosition");

            // The cast binds before the division, so the millisecond position is first truncated
            // to int and then to whole seconds; for example, 125400 ms becomes 125.
            subscriptions.add(postPlaybackPosition(vpi, (int) player.getCurrentPosition() / 1000));
        }
    }

    private Disposable postPlaybackPosition(VideoPlaybackInformation vpi, Integer playbackPositionS) {
        // The request runs on the IO scheduler and its result is handled on the main thread;
        // failures are only logged, so a failed heartbeat is neither retried nor reported to the
        // view.
        return mRepository.getUserApiManager().heartbeat(vpi.getId2(), playbackPositionS, (int) vpi.getDurationSeconds(), vpi.getSeriesId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> Timber.d("## success in post playback position"),
                        e -> Timber.e(e, "error in post playback position"));
    }
}
