/*
 * Pages through one category's videos: loadInitial fetches page 0 with getCategoryById, keeping
 * the Category and its videos, and loadPage appends later pages from getCollectionDetailById,
 * converting each entry through Series and VideoItem into a Video. Each success appends to items,
 * advances currentPage and posts the category itself as the LiveData value, so observers re-read
 * getItems after every post. networkState tracks each request, and the is* methods read it.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.category.CategoryResponse;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;

import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PageableCategoryLiveData extends BaseLocalLiveData<Category> {
    private static final String TAG = PageableCategoryLiveData.class.getSimpleName();
    /**
     * Grows across pages in the order received; getItems hands out this same list instance.
     */
    protected final List<Video> items;
    protected Category category;
    private String categoryId;
    private int startPage = 0;
    private int currentPage;
    private boolean pageLoading;

    public PageableCategoryLiveData(String categoryId) {
        this.categoryId = categoryId;
        this.currentPage = startPage;
        this.items = new ArrayList<>();
    }

    @Override
    protected void loadInitial() {
        // Fetches only the first page, once. A failure leaves both currentPage and items
        // unchanged, so calling again retries.
        if (currentPage > startPage || items.size() > 0) {
            return;
        }
        compositeDisposable.add(Repository.getInstance().getCategoryById(categoryId, currentPage)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(subscription -> {
                networkState.postValue(NetworkState.Loading);
                Log.d(TAG,"doOnSubscribe loading items for category "+ categoryId + " page " + currentPage);
            })
            .subscribeWith(new DisposableSingleObserver<CategoryResponse>() {
                @Override
                public void onSuccess(CategoryResponse categoryResponse) {
                    // On a null or not-ok response, currentPage stays the same, so the first page
                    // can be requested again.
                    if (categoryResponse != null && categoryResponse.isOk()) {
                        category = categoryResponse.getPage().getCategory();
                        Log.d(TAG,"doOnSuccess loading items for category "+ categoryId + " page " + currentPage);
                        items.addAll(categoryResponse.getVideos());
                        networkState.postValue(NetworkState.Loaded);
                        // Moves from 0 to 1 after the first page, so loadPage next requests page
                        // 1.
                        currentPage++;
                        postValue(category);
                    } else {
                        networkState.postValue(NetworkState.Failed);
                        Log.e(TAG,"doOnError loading items for category "+ categoryId + " page " + currentPage+". categoryResponse was not Okay");
                    }
                }
                @Override
                public void onError(Throwable e) {
                    networkState.postValue(NetworkState.Failed);
                    Log.e(TAG,"doOnError loading items for category "+ categoryId + " page " + currentPage, e);
                }
            }));
    }

    public void loadPage() {
        // Skipped while a request is marked Loading or a page request is pending, so the same page
        // is not requested twice.
        if (pageLoading || networkState.getValue() == NetworkState.Loading) {
            return;
        }
        // Set before subscribing so a second call is refused at once. doFinally clears it on
        // success, error or dispose.
        pageLoading = true;
        compositeDisposable.add(Repository.getInstance().getMetadataApiManager()
                .getCollectionDetailById(categoryId, currentPage, BuildConfig.DEFAULT_CAROUSEL_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapIterable(list -> list)
                .map(Series::new)
                .map(VideoItem::new)
                .map(VideoItem::getVideo)
                .toList()
                .toObservable()
                .doFinally(() -> pageLoading = false)
                .subscribe(list -> {
                    Log.d(TAG,"doOnSuccess loading items for category "+ categoryId + " page " + currentPage);
                    items.addAll(list);
                    currentPage++;
                    networkState.postValue(NetworkState.Loaded);
                    // Reposts the category kept by loadInitial; if that never succeeded, category
                    // is null and null is posted.
                    postValue(category);
                }, error -> {
                    // currentPage is left unchanged on error, so the next loadPage asks for the
                    // same page again.
                    networkState.postValue(NetworkState.Failed);
                    Log.e(TAG,"doOnError loading items for category "+ categoryId + " page " + currentPage+". categoryResponse was not Okay");
                }));
    }

    public List<Video> getItems() {
        return items;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public Category getCategory() {
        return category;
    }

    public boolean isLoading() {
        return this.networkState.getValue() == NetworkState.Loading;
    }

    public boolean isLoaded() {
        return this.networkState.getValue() == NetworkState.Loaded;
    }

    public boolean isFailed() {
        return this.networkState.getValue() == NetworkState.Failed;
    }

}
