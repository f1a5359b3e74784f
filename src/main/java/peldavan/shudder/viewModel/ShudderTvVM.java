/*
 * Keeps the live-channel screen's playlist state: picking a playlist saves its index, publishes it
 * and starts a load of what that playlist is playing right now. The load asks the metadata API for
 * the playlist's current position on an IO thread. It then takes the video from an in-memory cache
 * or fetches its short details. Back on the main thread it publishes the title and a live video,
 * with its start offset, through a one-shot event. A cancel flag lets the view skip reloading the
 * playlist that is already saved, and each new load drops the previous request.
 */
package peldavan.shudder.viewModel;

import peldavan.shudder.analytics.youbora.YouboraHelper;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.data.repo.api.models.video.Video;

import android.util.Pair;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldavan.android.common.billingclient.ui.SingleLiveEvent;
import com.peldavan.common.metadataapi.model.PlaylistPosition;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class ShudderTvVM extends ViewModel {
    private final Repository repository;
    private final SharedPreferencesManager sharedPreferences;
    private boolean cancelLoadingPlaylist;

    public final LiveData<List<Playlist>> playLists;
    public final MutableLiveData<Playlist> selectedPlayList;
    public final MutableLiveData<String> movieTitle;
    private final SingleLiveEvent<Video> currentLiveVideo;
    public ObservableBoolean isVideoReady;
    public final MutableLiveData<Boolean> isPlaylistLoading;
    private final Map<String, Video> liveVideosMap;
    private final CompositeDisposable compositeDisposable;

    public ShudderTvVM() {
        repository = Repository.getInstance();
        sharedPreferences = SharedPreferencesManager.getInstance();
        cancelLoadingPlaylist = false;

        playLists = repository.getPlayLists();
        selectedPlayList = new MutableLiveData<>();
        movieTitle = new MutableLiveData<>();
        currentLiveVideo = new SingleLiveEvent<>();
        isVideoReady = new ObservableBoolean(false);
        isPlaylistLoading = new MutableLiveData<>();
        isPlaylistLoading.setValue(false);

        liveVideosMap = new HashMap<>();

        compositeDisposable = new CompositeDisposable();
    }

    public void onPlayListChanged(int playListPosition) {
        if (playLists.getValue() == null || playLists.getValue().isEmpty()) {
            return;
        }
        Timber.d("onPlayListChanged = %s", playListPosition);
        // The cancel flag blocks only a re-selection of the index already saved; choosing a
        // different index still loads even while the flag is set.
        if (cancelLoadingPlaylist && playListPosition == getSavedPlaylistPosition()) {
            Timber.d("cancelLoadingPlaylist flag is true");
            return;
        }
        // Saving happens before the load starts, so the saved index is updated even if the request
        // later fails.
        SharedPreferencesManager.getInstance().savePlaylistPosition(playListPosition);
        // The index must be within the list's range, since it is used directly.
        Playlist playlist = playLists.getValue().get(playListPosition);
        YouboraHelper.setLiveExtraParams(playlist);
        selectedPlayList.setValue(playlist);

        loadLiveVideoInPlayList(playlist.getId());
    }

    public int getSavedPlaylistPosition() {
        return sharedPreferences.getPlaylistPosition();
    }

    private void loadLiveVideoInPlayList(String playListId) {
        isPlaylistLoading.setValue(true);
        // Clearing disposes the previous playlist's request, so a slow older response cannot
        // overwrite the newly selected one; clear rather than dispose keeps the container usable
        // for the add below.
        compositeDisposable.clear();
        compositeDisposable.add(repository.getMetadataApiManager().getPlaylistPosition(playListId)
                .subscribeOn(Schedulers.io())
                .flatMap(this::onPlaylistPositionLoaded)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLiveVideoLoaded,
                        e -> {
                            // On failure only the loading flag is reset; the title and the last
                            // live video keep their previous values.
                            Timber.e("Failed to load current live video for playlist - " + playListId + " " + e.getMessage());
                            isPlaylistLoading.setValue(false);
                        }));
    }

    private Observable<Pair<PlaylistPosition, Video>> onPlaylistPositionLoaded(final PlaylistPosition playlistPosition) {
        Timber.d("Playlist position loaded = %s", playlistPosition);
        // The cache is keyed by id2 (see onLiveVideoLoaded), and the extra id2 check confirms the
        // match; on a miss the short details are fetched and wrapped in a new Video.
        final Video video = liveVideosMap.get(playlistPosition.getId());
        if (video != null && video.getId2().equalsIgnoreCase(playlistPosition.getId())) {
            return Observable.just(Pair.create(playlistPosition, video));
        } else {
            return repository.getMetadataApiManager().getAssetShortDetailsById(playlistPosition.getId())
                    .map(Video::new)
                    .map(assetVideo -> Pair.create(playlistPosition, assetVideo));
        }
    }

    private void onLiveVideoLoaded(Pair<PlaylistPosition, Video> playlistPositionVideoPair) {
        PlaylistPosition playlistPosition = playlistPositionVideoPair.first;
        Video video = playlistPositionVideoPair.second;
        // Either half of the pair being null ends here without publishing a title or a video.
        if (playlistPosition == null || video == null) {
            Timber.e("Loading position was failed! playlistPosition = " + playlistPosition + " video = " + video);
            return;
        }
        Timber.d("Live video loaded - " + video.getId2() + " title = " + video.getTitle());
        // Caching under id2 lets a later load of the same asset skip the details request.
        liveVideosMap.put(video.getId2(), video);
        isPlaylistLoading.setValue(false);
        movieTitle.setValue(video.getTitle());
        video.setLive(true);
        // The API position is in milliseconds and is truncated to whole seconds, e.g. 90500 ms
        // becomes 90.
        video.setPosition(TimeUnit.MILLISECONDS.toSeconds(playlistPosition.getPosition().intValue()));
        // The title is set first, then the video goes out as a single event, so it is delivered
        // once rather than replayed to a re-attached observer.
        currentLiveVideo.setValue(video);
    }

    /**
     * Returns the cancel flag as is: false initially and after resumeLoadingPlaylist, true after
     * cancelLoadingPlaylist.
     */
    public boolean shouldLoadPlaylist() {
        return cancelLoadingPlaylist;
    }

    public void cancelLoadingPlaylist() {
        cancelLoadingPlaylist = true;
    }

    public void resumeLoadingPlaylist() {
        cancelLoadingPlaylist = false;
    }

    public SingleLiveEvent<Video> getCurrentLiveVideo() {
        return currentLiveVideo;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drops any request still in flight once the ViewModel is discarded.
        compositeDisposable.clear();
    }
}
