/*
 * Reports video playback to the backend through the repository's user API heartbeat call, filtered
 * to movies and episodes with a non-empty id2. Play, pause and stop only log;
 * postVPlaybackPosition sends the position in whole seconds. Each heartbeat subscription goes into
 * one CompositeDisposable, and release disposes it, which cancels pending calls and, in RxJava,
 * disposes any added afterwards.
 */
package com.peldavan.android.common.ui.player.manager;

import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryData;

import android.text.TextUtils;
import android.util.Log;

import com.peldavan.android.exoplayer.dependencies.IPlaybackStateApi;
import com.peldavan.android.exoplayer.playlist.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class PlaybackStateApiHelper implements IPlaybackStateApi {

	public static final String TAG = "PlaybackStateApiHelper";

	private BaseRepository repository;
	private RepositoryData applicationData;
	private final CompositeDisposable subscriptions = new CompositeDisposable();

	public PlaybackStateApiHelper(BaseRepository repository) {
		this.repository = repository;
		this.applicationData = applicationData;
	}

	@Override
	public void release() {
		subscriptions.dispose();
	}

	@Override
	public void postVPlay(Player exoPlayer, VideoPlaybackInformation videoItem) {
		if (exoPlayer != null && isValidTypeForHeartbeat(videoItem)) {
			if (exoPlayer != null) {
				exoPlayer.getCurrentPosition();
			}
			Log.d(TAG, "## postVPlay");
		}
	}

	@Override
	public void postVPause(Player exoPlayer, VideoPlaybackInformation videoItem) {
		if (exoPlayer != null && isValidTypeForHeartbeat(videoItem)) {
			if (exoPlayer != null) {
				exoPlayer.getCurrentPosition();
			}
			Log.d(TAG, "## postVPause");
		}
	}

	@Override
	public void postVStop(Player exoPlayer, VideoPlaybackInformation videoItem) {
		if (exoPlayer != null && isValidTypeForHeartbeat(videoItem)) {
			if (exoPlayer != null) {
				exoPlayer.getCurrentPosition();
			}
			Log.d(TAG, "## postVStop");
		}
	}

	@Override
	public void postVPlaybackPosition(Player exoPlayer, VideoPlaybackInformation videoItem) {
		if (exoPlayer != null && isValidTypeForHeartbeat(videoItem)) {
			Log.d(TAG, "## postPlaybackPosition");
			// The cast applies before the division, so 125400 ms becomes 125 seconds.
			subscriptions.add(postPlaybackPosition(videoItem, (int) exoPlayer.getCurrentPosition() / 1000));
		}
	}

	/**
	 * Type is compared ignoring case against the enum names, so both "movie" and "MOVIE" pass.
	 */
	public boolean isValidTypeForHeartbeat(VideoPlaybackInformation videoItem) {
		return videoItem != null
				&& !TextUtils.isEmpty(videoItem.getId2())
				&& (videoItem.getVideoType().equalsIgnoreCase(VideoType.MOVIE.toString())
						|| videoItem.getVideoType().equalsIgnoreCase(VideoType.EPISODE.toString()));
	}

	/**
	 * The call runs on the io scheduler and its outcome returns on the main thread; success and
	 * error are only logged, with no retry, and duration is truncated to whole seconds.
	 */
	private Disposable postPlaybackPosition(VideoPlaybackInformation videoItem, Integer position) {
		return repository.getUserApiManager()
				.heartbeat(videoItem.getId2(), position, (int) videoItem.getDurationSeconds(), videoItem.getSeriesId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(res -> Log.d(TAG, "## success in post playback position"),
								err -> Log.e(TAG, "error in post playback position", err));
	}
}
