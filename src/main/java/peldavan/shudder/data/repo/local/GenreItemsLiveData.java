/*
 * Loads one genre's videos page by page from the metadata API into items, publishing true after
 * each successful page alongside a separate NetworkState. The constructor requests the first page
 * at once, activation repeats that only while nothing has loaded, and later pages come from
 * explicit loadPage calls. Page size is BuildConfig.DEFAULT_CAROUSEL_SIZE.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.RetryWithDelay;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.util.Log;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GenreItemsLiveData extends BaseLocalLiveData<Boolean> {

    private static final String TAG = GenreItemsLiveData.class.getSimpleName();
    private int startPage = 0;
    private String headline;
    private String genreId;
    final List<BaseVisualItem> items;
    /**
     * The next page to request; it only advances after a success, so a failed page is requested
     * again on the next call.
     */
    private int currentPage;
    private volatile boolean pageRequested;

    public GenreItemsLiveData(String genreId, String headline) {
        this.genreId = genreId;
        this.headline = headline;
        this.currentPage = 0;
        this.items = new ArrayList<>();
        loadInitial();
    }

    @Override
    protected void loadInitial() {
        // Skips once any page has loaded, so reactivation does not refetch; startPage stays 0.
        if (currentPage > startPage) return;
        if (items.size() > 0) return;
        loadPage();
    }

    public void loadPage() {
        // The constructor's request makes size 1, so an onActive arriving while it runs returns
        // here. If the observer leaves first, onInactive clears the subscriptions and size drops
        // to 0, so the next activation requests again although pageRequested is still true.
        if ((pageRequested || networkState.getValue() == NetworkState.Loading) && compositeDisposable.size() > 0)
            return;
        pageRequested = true;

        // The page is fetched on the io scheduler and delivered on the main thread, so items only
        // changes there; each retry reposts Loading through doOnSubscribe.
        compositeDisposable.add(Repository.getInstance()
                .getMetadataApiManager()
                .getMoviesForGenre(genreId, currentPage, BuildConfig.DEFAULT_CAROUSEL_SIZE)
                .map(PagedVideoResources::getContent)
                .flatMapIterable(videoResources -> videoResources)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(Series::new)
                .map(VideoItem::new)
                .map(VideoItem::getVideo)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> networkState.postValue(NetworkState.Loading))
                .retryWhen(new RetryWithDelay(3, 500, TimeUnit.MILLISECONDS))
                .subscribeWith(new DisposableSingleObserver<List<Video>>() {
                    @Override
                    public void onSuccess(List<Video> videos) {
                        pageRequested = false;
                        if (videos == null) {
                            Log.d(TAG, "CategoryResponse is NULL! Genre - " + genreId);
                            networkState.postValue(NetworkState.Failed);
                            return;
                        }

                        Log.d(TAG, "Successfully loaded content for genre - " + genreId);
                        // Items are added before true is posted; the Boolean is only a change
                        // signal and observers read getItems.
                        items.addAll(videos);
                        networkState.postValue(NetworkState.Loaded);
                        currentPage++;
                        postValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        pageRequested = false;
                        Log.d(TAG, "Failed to get category data! Genre = " + genreId + " " + e.getMessage());
                        networkState.postValue(NetworkState.Failed);
                    }
                }));
    }

    public String getGenreId() {
        return genreId;
    }

    public List<BaseVisualItem> getItems() {
        return items;
    }

    public String getHeadline() {
        return headline;
    }

}
