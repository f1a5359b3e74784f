/*
 * Wraps a PentheraManager for the UI and, when downloading is enabled, keeps the queued,
 * downloaded and expired loader lists in LiveData. Each loader emission replaces one per-status
 * map in mOfflineDownloadMap and triggers a rebuild on an io thread. The rebuild publishes a
 * merged list to mOfflineDownloadList and a flattened asset-id snapshot read by getAll(seriesId).
 * onCreate must run before any delegating method, since it sets mPentheraManager. onDestroy clears
 * the subscriptions and drops the loader manager so a later onCreate can build a new one.
 */
package com.ixtedex.shudder.common.penthera;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.penthera.inbox.PentheraLoaderManager;
import com.ixtedex.shudder.common.penthera.inbox.VirtuosoEntry;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import timber.log.Timber;

public class OfflineVM extends ViewModel {
    private PentheraManager mPentheraManager;
    private PentheraLoaderManager mLoaderManager;

    private Disposable mLoaderProcessingSubscription;
    private CompositeDisposable mLoaderSubscription;

    // Loader Data
    private MutableLiveData<List<VirtuosoEntry>> mQueued = new MutableLiveData<>();
    private MutableLiveData<List<VirtuosoEntry>> mDownloaded = new MutableLiveData<>();
    private MutableLiveData<List<VirtuosoEntry>> mExpired = new MutableLiveData<>();

    // Mother of all asset data, keyed by loader status
    private Map<Integer, Map<String, VirtuosoEntry>> mOfflineDownloadMap;
    /**
     * Flattened asset-id snapshot, replaced as a whole by each rebuild on an io thread and read by
     * getAll(seriesId); volatile so readers see the newest reference.
     */
    private volatile Map<String, VirtuosoEntry> mOfflineDownloadMap2;

    /**
     * Merged list of all statuses, set on the main thread by updateAssetData and exposed by
     * getAll().
     */
    private MutableLiveData<List<VirtuosoEntry>> mOfflineDownloadList;

    public OfflineVM() {
        Timber.d("OfflineViewModel Ctor()");

        mOfflineDownloadList = new MutableLiveData<>();
        // Concurrent because the subscribers write it on the main thread while processAssetData
        // iterates it on an io thread.
        mOfflineDownloadMap = new ConcurrentHashMap<>();
        // Empty until the first rebuild, so getAll(seriesId) returns an empty list before then.
        mOfflineDownloadMap2 = new HashMap<>();
        
        mLoaderSubscription = new CompositeDisposable();
    }

    /**
     * Builds the loader pipeline at most once per loader manager. The manager argument is kept
     * only on the first call, so later calls reuse the first one.
     */
    public void onCreate(FragmentActivity activity, PentheraManager pentheraManager) {
        setPentheraManager(pentheraManager);

        if (mPentheraManager.isDownloadingEnabled()) {
            // A sanity check. The mLoaderManager should be created once.
            if (mPentheraManager.getVirtuoso() != null && mLoaderManager == null) {
                // Created only when none exists; onDestroy resets it to null so a recreated
                // activity gets a fresh one.
                mLoaderManager = new PentheraLoaderManager(activity, getPentheraManager().getVirtuoso().getAssetManager());

                Disposable queuedSubscription = mLoaderManager.getQueued()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (value != null) {
                                // Keys the list by asset id; with streamsupport's toMap, like the
                                // JDK's, a list holding the same asset id twice fails here instead
                                // of producing a map.
                                Map<String, VirtuosoEntry> map = StreamSupport.stream(value).collect(Collectors.toMap(VirtuosoEntry::getAssetId, entry -> entry));
                                // Key 1 holds the queued entries; each emission replaces the whole
                                // map for that key rather than merging into it.
                                mOfflineDownloadMap.put(1, map);
                                mQueued.postValue(value);
                                updateAssetData();
                            }
                        });

                Disposable downloadedSubscription = mLoaderManager.getDownloaded()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (value != null) {
                                Map<String, VirtuosoEntry> map = StreamSupport.stream(value).collect(Collectors.toMap(VirtuosoEntry::getAssetId, entry -> entry));
                                // Key 10 holds the downloaded entries.
                                mOfflineDownloadMap.put(10, map);
                                mDownloaded.postValue(value);
                                updateAssetData();
                            }
                        });

                Disposable expiredSubscription = mLoaderManager.getExpired()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (value != null) {
                                Map<String, VirtuosoEntry> map = StreamSupport.stream(value).collect(Collectors.toMap(VirtuosoEntry::getAssetId, entry -> entry));
                                // Key 11 holds the expired entries.
                                mOfflineDownloadMap.put(11, map);
                                mExpired.postValue(value);
                                updateAssetData();
                            }
                        });

                // Held together so onDestroy can drop all three at once.
                mLoaderSubscription.addAll(queuedSubscription, downloadedSubscription, expiredSubscription);
                mLoaderManager.init();
            }
        }
    }

    /**
     * Runs on the main thread after every loader emission. Disposing the rebuild still in flight
     * means only the newest state reaches mOfflineDownloadList.
     */
    private void updateAssetData() {
        if (RxUtils.inFlight(mLoaderProcessingSubscription)) {
            mLoaderProcessingSubscription.dispose();
        }

        // The list is published on the main thread, where a disposed rebuild no longer arrives.
        mLoaderProcessingSubscription = processAssetData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mOfflineDownloadList::setValue);
    }

    /**
     * The lock covers only creating the Single; the map body runs later on the io scheduler at
     * subscription, outside this lock.
     */
    private synchronized Single<List<VirtuosoEntry>> processAssetData() {
        // The seed value is ignored; wrapping the work in map defers it until subscription, so it
        // runs on the io thread.
        return Single.just("").map(query -> {
            List<VirtuosoEntry> assetList = new ArrayList<>();

            Map<String, VirtuosoEntry> assetMap2 = new LinkedHashMap<>();

            // Statuses come in hash-map order, not sorted. If one asset id appears under two
            // statuses, assetMap2 keeps the entry from the status visited last, while assetList
            // keeps both.
            for (Integer status : mOfflineDownloadMap.keySet()) {
                for (VirtuosoEntry entry : mOfflineDownloadMap.get(status).values()) {
                    assetList.add(entry);
                    assetMap2.put(entry.getAssetId(), entry);
                }
            }

            // Publish the deduplicated list of all entries
            mOfflineDownloadMap2 = assetMap2;
            return VirtuosoEntry.dedeuplicate(assetList);
        });
    }

    public void onResume() {
        mPentheraManager.onResume();

        if (mLoaderManager != null) {
            // Restarts loading after a pause; skipped if downloading is disabled or onDestroy has
            // already run.
            mLoaderManager.init();
        }
    }

    public void onPause() {
        mPentheraManager.onPause();
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            Timber.d("onDestroy");

            // Cleared, not disposed: a disposed composite would dispose at once what a later
            // onCreate (the activity recreated, this view model kept) adds to it.
            if (!mLoaderSubscription.isDisposed()) {
                mLoaderSubscription.clear();
            }

            // Once this is null, the check in onCreate passes again and a new loader manager and
            // subscriptions are built.
            mLoaderManager.onDestroy();
            mLoaderManager = null;
        } else {
            Timber.d("onDestroy null loadermanager");
        }
    }

    // *********************************************************************************************
    //
    // PUBLIC INTERFACE
    //
    // *********************************************************************************************
    private void setPentheraManager(PentheraManager pentheraManager) {
        // Only the first manager is kept; every later call leaves the stored one in place.
        if (mPentheraManager == null) {
            mPentheraManager = pentheraManager;
        }
    }

    public PentheraManager getPentheraManager() {
        return mPentheraManager;
    }

    public boolean isOnlineDownloadsEnabled() {
        return mPentheraManager.isOnlineDownloadsEnabled();
    }

    public boolean isOfflineDownloadsEnabled(boolean wirelessAccountHasOfflineDownloadsEnabled) {
        return mPentheraManager.isOfflineDownloadsEnabled(wirelessAccountHasOfflineDownloadsEnabled);
    }

    public boolean isOfflineModeEnabled() {
        return mPentheraManager.isOfflineModeEnabled();
    }

    public void setOfflineMode(boolean isOfflineModeOn) {
        mPentheraManager.setOfflineMode(isOfflineModeOn);
    }

    public boolean getOfflineMode() {
        return mPentheraManager.getOfflineMode();
    }

    public Single<Boolean> startup(String downloadDirectory, String activityClassName) {
        // When offline mode is disabled, the manager is not started and the result is false at
        // once.
        if (isOfflineModeEnabled()) {
            return mPentheraManager.startup(downloadDirectory, activityClassName);
        }

        return Single.just(false);
    }

    public void downloadItem(Activity activity, String videoId, String url, String videoTitle, Video video, VideoResponse videoResponse) {
        mPentheraManager.downloadItem(activity, videoId, url, videoTitle, video, videoResponse);
    }

    public void watchVirtuosoItem(Activity activity, Class<?> activityClass, String assetId) {
        mPentheraManager.watchVirtuosoItem(activity, activityClass, assetId);
    }

    public void sync() {
        mPentheraManager.sync();
    }

    public void delete(String assetId) {
        mPentheraManager.delete(assetId);
    }

    public void reset(String assetId) {
        mPentheraManager.reset(assetId);
    }

    public void resumeDownloads() {
        mPentheraManager.resumeDownloads();
    }

    public void pauseDownloads() {
        mPentheraManager.pauseDownloads();
    }

    /**
     * Returns the first match in status iteration order, or null when no status map holds the id.
     */
    public VirtuosoEntry getAsset(String assetId) {
        VirtuosoEntry virtuosoEntry = null;

        // Just iterate thru the map and pull out the assetid if it exists
        for (Integer status : mOfflineDownloadMap.keySet()) {
            if (mOfflineDownloadMap.get(status).containsKey(assetId)) {
                virtuosoEntry =mOfflineDownloadMap.get(status).get(assetId);
                break;
            }
        }

        return virtuosoEntry;
    }

    /**
     * Get the download progress. Entries that are not queued count as complete.
     */
    public Double getAssetProgress(String assetId) {
        // Example: a queued entry with fraction 0.4 gives 0.4, a downloaded or expired entry gives
        // 1.0, and an unknown id falls through to 0.
        for (Integer status : mOfflineDownloadMap.keySet()) {
            if (mOfflineDownloadMap.get(status).containsKey(assetId)) {
                VirtuosoEntry virtuosoEntry = mOfflineDownloadMap.get(status).get(assetId);

                if (virtuosoEntry.isAssetStatusQueued()) {
                    return virtuosoEntry.getFractionComplete();
                } else {
                    return 1.0d;
                }
            }
        }

        return 0d;
    }

    public LiveData<Integer> getEngineStatus() {
        return mPentheraManager.getEngineStatus();
    }

    public Integer getStatus() {
        return mPentheraManager.getStatus();
    }

    /**
     * PENTHERA LOADER MANAGER
     */
    public MutableLiveData<List<VirtuosoEntry>> getQueued() {
        return mQueued;
    }

    public MutableLiveData<List<VirtuosoEntry>> getDownloaded() {
        return mDownloaded;
    }

    public MutableLiveData<List<VirtuosoEntry>> getExpired() {
        return mExpired;
    }

    public MutableLiveData<List<VirtuosoEntry>> getAll() {
        return mOfflineDownloadList;
    }

    /**
     * Reads the flattened snapshot rather than the per-status maps. Each match is returned as a
     * new VirtuosoEntry built from the stored one, so callers do not get the snapshot's own
     * objects.
     */
    public synchronized List<VirtuosoEntry> getAll(int seriesId) {
        List<VirtuosoEntry> list = new ArrayList<>();

        // Any exception, for example from an entry with no video, ends the loop and returns only
        // the entries collected before it.
        try {
            for (VirtuosoEntry entry : mOfflineDownloadMap2.values()) {
                if (entry.getVideo().getSeriesId() == seriesId) {
                    list.add(new VirtuosoEntry(entry));
                }
            }
        } catch (Exception ex) {
            ;
        }

        return list;
    }
}
