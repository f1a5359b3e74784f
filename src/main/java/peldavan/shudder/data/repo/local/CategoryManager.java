/*
 * Keeps one paged row of category videos, publishing the accumulated Video list and a NetworkState
 * through LiveData. loadPage fetches the next page from the metadata API by following the "next"
 * link and page metadata of the last response, then appends its videos. The carousel constructor
 * seeds links, metadata and the first page; the other constructor has neither, so its loadPage
 * call sends no request. pageRequested and networkState keep a second request from starting while
 * one runs.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.App;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.RetryWithDelay;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.util.Log;
import android.webkit.URLUtil;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.peldavan.common.metadataapi.model.Carousel;
import com.peldavan.common.metadataapi.model.Link;
import app.api.model.PageMetadata;
import app.api.model.VideoResource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class CategoryManager {

    private final static String TAG = CategoryManager.class.getSimpleName();
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    protected final MutableLiveData<List<Video>> allItems = new MutableLiveData<>();
    private final int categoryId;
    private final String headline;
    private final Carousel.TypeEnum typeEnum;
    protected List<Link> links;
    protected PageMetadata pageMetadata;
    protected boolean isFirstLoad = true;
    /**
     * Set before a request and cleared in both callbacks; volatile makes those writes visible to
     * loadPage calls on any thread.
     */
    private volatile boolean pageRequested;

    public CategoryManager(int categoryId, String headline, Carousel.TypeEnum typeEnum) {
        networkState.postValue(NetworkState.Default);
        this.categoryId = categoryId;
        this.headline = headline;
        this.typeEnum = typeEnum;

        // links and pageMetadata are still null, so this returns at the pageMetadata check; a
        // subclass override runs here instead, before the subclass's own fields are initialised.
        loadPage();
    }

    public CategoryManager(int categoryId, Carousel carousel) {
        networkState.postValue(NetworkState.Default);
        this.categoryId = categoryId;
        this.headline = carousel.getHeadline();
        this.typeEnum = carousel.getType();

        this.links = carousel.getVideoResources().getLinks();
        this.pageMetadata = carousel.getVideoResources().getPage();

        // Each resource of the first page becomes a Video through VideoCompat, and image
        // prefetching starts for each before posting.
        List<Video> videos = StreamSupport.stream(carousel.getVideoResources().getContent())
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(Video::new)
                .collect(Collectors.toList());
        for (Video v : videos) {
            v.prefetchIMGIXURL();
        }
        allItems.postValue(videos);
        networkState.postValue(NetworkState.Loaded);

    }

    public void loadPage() {
        // postValue updates getValue only later, so pageRequested covers the gap until Loading is
        // visible. The guard applies only once compositeDisposable holds a subscription, so the
        // very first call, or one after a clear, starts a request even if pageRequested was left
        // true.
        if ((pageRequested || networkState.getValue() == NetworkState.Loading) && compositeDisposable.size() > 0)
            return;

        // without page metadata there is nothing to page through
        if (pageMetadata == null)
            return;
        // Page numbers are zero-based here: with totalPages 3, number 2 is the last page and
        // nothing more is fetched.
        if (pageMetadata.getNumber() == pageMetadata.getTotalPages() - 1)
            return;

        final Link nextLink = getNextLink(links);
        if (nextLink == null)
            return;

        String url;
        // Absolute hrefs are used with a leading "http://" scheme replaced by "https://".
        if (URLUtil.isValidUrl(nextLink.getHref())) {
            url = nextLink.getHref().replaceFirst("^http://", "https://");
        } else {
            // A relative href loses its first character, expected to be a slash, and is appended
            // to the metadata base URL: "/page/2" becomes base plus "page/2".
            url = App.getInstance().getMetadataBaseUrl() + nextLink.getHref().substring(1);
        }

        // Set before subscribing so a call made while this request runs returns at the guard.
        pageRequested = true;
        // doOnSubscribe sits above retryWhen, so every resubscription made by RetryWithDelay posts
        // Loading again.
        compositeDisposable.add(Repository.getInstance()
                .getMetadataApiManager()
                .getPageByUrl(url)
                .map(resource -> {
                    // Saving these lets the next loadPage follow this response's next link and
                    // last-page check.
                    links = resource.getLinks();
                    pageMetadata = resource.getPage();
                    return resource.getContent();
                })
                .flattenAsObservable(list -> list)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(Series::new)
                .map(VideoItem::new)
                .map(VideoItem::getVideo)
                .doOnNext(Video::prefetchIMGIXURL)
                .toList()
                .doOnSubscribe(disposable -> networkState.postValue(NetworkState.Loading))
                .retryWhen(new RetryWithDelay(3, 500, TimeUnit.MILLISECONDS))
                .subscribeWith(new DisposableSingleObserver<List<Video>>() {
                    @Override
                    public void onSuccess(List<Video> videos) {
                        pageRequested = false;
                        if (videos == null) {
                            Log.d(TAG, "CategoryResponse is NULL! Link - " + nextLink);
                            networkState.postValue(NetworkState.Failed);
                            return;
                        }

                        Log.d(TAG, "Successfully loaded next page! Link = "+nextLink);
                        // After the first finished request, shouldBeShown depends only on whether
                        // items exist.
                        isFirstLoad = false;

                        // The new page is appended to the list already held and the same object is
                        // reposted, so earlier pages stay first.
                        List<Video> items = allItems.getValue();
                        if (items == null)
                            items = new ArrayList<>();

                        items.addAll(videos);
                        allItems.postValue(items);

                        networkState.postValue(NetworkState.Loaded);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reset so a later loadPage call can request again.
                        pageRequested = false;
                        Log.d(TAG, "Failed to get next page! Link = "+nextLink + "error = " + e.getMessage());
                        networkState.postValue(NetworkState.Failed);
                        isFirstLoad = false;
                    }
                }));
    }

    public LiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    public String getHeadline() {
        return this.headline;
    }

    public LiveData<List<Video>> getAllItems() {
        return allItems;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public Carousel.TypeEnum getCategoryTypeEnum() {
        return this.typeEnum;
    }

    /**
     * Shows the row while its first request is loading, otherwise only when items exist; a failed
     * first load with no items gives false.
     */
    public boolean shouldBeShown() {
        if (isFirstLoad && networkState.getValue() == NetworkState.Loading) {
            return true;
        } else {
            List<Video> list = allItems.getValue();
            return list != null && list.size() > 0;
        }
    }

    /**
     * Returns the first link whose rel equals "next" ignoring case, or null.
     */
    private Link getNextLink(List<Link> links) {
        for (Link link : links) {
            if (link.getRel().equalsIgnoreCase("next")) {
                return link;
            }
        }
        return null;
    }

    /**
     * Check if any video in the list has the given id
     * @param id to search for in the list
     * @return boolean where true means it has the video id and false means the list does not have the video id
     */
    public boolean hasItemWithId(String id) {
        if (getAllItems() != null && getAllItems().getValue() != null && !getAllItems().getValue().isEmpty()) {
            for (Video video : getAllItems().getValue()) {
                // Items with a null id never match, and a null argument matches nothing.
                if (video.getId2() != null && video.getId2().equals(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean hasVideo(Video video) {
        // A null video or an empty or unposted list gives false before any id lookup.
        if (getAllItems() == null || getAllItems().getValue() == null || getAllItems().getValue().isEmpty() || video == null) {
            return false;
        } else {
            return hasItemWithId(video.getId2());
        }
    }

}
