/*
 * Backs a video details screen: it holds the current video, loads that video's related content
 * into the inherited data source, and loads the video's short details merged with the user's
 * resume position. setVideo must come before loadRelatedVideos, which otherwise returns the data
 * source without starting a request. Results reach the view through the loading and hasRelated
 * flags and two one-shot events, one carrying the loaded video and one signalling failure.
 */
package peldavan.shudder.viewModel.details;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.category.CategoryItem;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.viewModel.base.BaseDetailsVm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.peldavan.android.common.billingclient.ui.SingleLiveEvent;
import app.mylist.model.ResponseObject;
import com.google.android.exoplayer2.util.Log;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MovieDetailsVm
extends BaseDetailsVm<CategoryItem> {

    private static final String TAG = "MovieDetailsVm";
    /**
     * Set through setVideo and read by loadRelatedVideos to pick the id whose related content is
     * fetched.
     */
    private final ObservableField<Video> video = new ObservableField<>();
    /**
     * Handle to the latest related-content request, kept so that a new request can cancel the old
     * one.
     */
    private Disposable relatedDisposable;
    /**
     * True only after a successful related load whose category holds at least one video.
     */
    public ObservableBoolean hasRelated = new ObservableBoolean(false);
    public ObservableBoolean loading = new ObservableBoolean(false);

    private final SingleLiveEvent<Video> loadedVideoEvent = new SingleLiveEvent<>();
    private final SingleLiveEvent<Boolean> failedToLoadVideoEvent = new SingleLiveEvent<>();

    public SingleLiveEvent<Video> getLoadedVideoEvent() {
        return loadedVideoEvent;
    }

    public SingleLiveEvent<Boolean> getFailedToLoadVideoEvent() {
        return failedToLoadVideoEvent;
    }

    /**
     * Cancels any running related request first, so an older, slower response cannot overwrite the
     * data source after a newer one. Returns the same data source whether or not a load started.
     */
    public RemoteDataSource<CategoryItem> loadRelatedVideos() {
        Video video = this.video.get();
        if (video != null) {
            if (relatedDisposable != null) {
                relatedDisposable.dispose();
            }
            compositeDisposable.add(relatedDisposable =
                    repository.getRelatedContentSingle(video.getId2())
                                    .doOnSubscribe(disposable -> {
                                        // Data is cleared before the loading state is set, so the
                                        // view does not show the previous video's related items
                                        // while the new ones load.
                                        dataSource.clearData();
                                        dataSource.setIsLoading();
                                    })
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(item -> {
                                                dataSource.setIsLoaded(item);
                                                // Each step guards against null; for example, a
                                                // response with a category but an empty video list
                                                // leaves hasRelated false.
                                                hasRelated.set(item != null
                                                            && item.getCategory() != null
                                                            && item.getCategory().getVideos() != null
                                                            && item.getCategory().getVideos().size() > 0);
                                            },
                                            e -> {
                                                dataSource.setFailed(e);
                                                // A failed load also clears the flag, so a true left
                                                // from an earlier video does not survive.
                                                hasRelated.set(false);
                                            })
            );
        }

        return dataSource;
    }

    public ObservableField<Video> getVideo() {
        return video;
    }

    /**
     * Loads the short details of a video together with the user's playback position.
     *
     * @see Repository#getAssetShortDetailsById(String)
     */
    public void loadVideoMetadata(String videoId) {
        // A null id returns at once: no request starts, the loading flag is untouched, and neither
        // event fires.
        if (videoId == null) {
            return;
        }

        compositeDisposable.add(Repository.getInstance().getAssetShortDetailsById(videoId)
                                    .doOnSubscribe(disposable -> loading.set(true))
                                    .subscribeOn(Schedulers.io())
                                    .flatMap(video -> Repository.getInstance().getUserApiManager()
                                            .getVideoPositionForUser(videoId)
                                            .subscribeOn(Schedulers.io())
                                            .map(ResponseObject::getVpos)
                                            .map(Integer::longValue)
                                            .flatMap(position -> {
                                                video.setPosition(position);
                                                return Observable.just(video);
                                            })
                                    )
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .doFinally(() -> loading.set(false))
                                    .subscribe(video -> {
                                        Log.d(TAG, "Loaded Video - " + video);
                                        loadedVideoEvent.setValue(video);
                                    }, e -> {
                                        Log.e(TAG, "Failed to load video metadata! " + e.getMessage());
                                        failedToLoadVideoEvent.setValue(true);
                                    })
        );
    }

    /**
     * @see #getVideo()
     */
    public void setVideo(Video video) {
        this.video.set(video);
    }
}
