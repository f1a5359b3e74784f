/*
 * Holds offline download state for the UI and forwards download commands to a PentheraManager.
 * onCreate must run first: it stores the manager and, when downloading is enabled, subscribes to
 * the loader's queued, downloaded and expired streams. Each emission replaces that status's map,
 * republishes the per-status LiveData and starts a background merge. The merge produces one
 * deduplicated list for getAll() and an asset-id map used by getAll(seriesId). getAsset and
 * getAssetProgress search the per-status maps directly. onDestroy clears the subscriptions and
 * drops the loader, so a later onCreate can build a new one.
 */
package com.common.android.lib.penthera;

import com.ixtedex.shudder.common.penthera.PentheraManager;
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

@SuppressWarnings("WeakerAccess")
public class OfflineVM extends ViewModel
{
    private PentheraManager mPentheraManager;
    private PentheraLoaderManager mLoaderManager;

    /**
     * Per-status lists, posted exactly as the loader emits them.
     */
    private MutableLiveData<List<VirtuosoEntry>> mQueued = new MutableLiveData<>();
    private MutableLiveData<List<VirtuosoEntry>> mDownloaded = new MutableLiveData<>();
    private MutableLiveData<List<VirtuosoEntry>> mExpired = new MutableLiveData<>();

    // asset maps keyed by status: 1 queued, 10 downloaded, 11 expired
    private Map<Integer, Map<String, VirtuosoEntry>> mOfflineDownloadMap = new ConcurrentHashMap<>();
    /**
     * processAssetData replaces this whole map with a new one instead of modifying it; volatile
     * makes each newly assigned map visible to getAll(seriesId) on other threads.
     */
    private volatile Map<String, VirtuosoEntry> mOfflineDownloadMap2 = new HashMap<>();
    /**
     * Combined, deduplicated list across all statuses, exposed by getAll().
     */
    private MutableLiveData<List<VirtuosoEntry>> mOfflineDownloadList = new MutableLiveData<>();

    // RxJava components for disposal in onDestroy

    private Disposable mLoaderProcessingSubscription;
    /**
     * A disposed CompositeDisposable disposes anything added later, so onDestroy clears it
     * instead, keeping it usable for a later onCreate.
     */
    private final CompositeDisposable mLoaderSubscription = new CompositeDisposable();

    public OfflineVM()
    {
        Timber.d("OfflineViewModel Ctor()");
    }

    /**
     * Sets the {@link PentheraManager} and, when downloading is enabled, starts a {@link PentheraLoaderManager}
     * that feeds the queued, downloaded and expired lists.
     * @param activity - an FragmentActivity derived instance (eg MainActivity)
     * @param pentheraManager - the {@link PentheraManager} to use
     */
    public void onCreate(FragmentActivity activity, PentheraManager pentheraManager)
    {
        // Only the first manager passed in is kept; a later onCreate with a different manager
        // still uses the original.
        setPentheraManager(pentheraManager);

        // The null check on mLoaderManager stops a repeated onCreate from creating a second loader
        // and duplicate subscriptions; onDestroy resets it to null so the next onCreate can start
        // again.
        if (getPentheraManager().isDownloadingEnabled() && mPentheraManager.getVirtuoso() != null && mLoaderManager == null) {
            mLoaderManager = new PentheraLoaderManager(activity, getPentheraManager().getVirtuoso().getAssetManager());

            // Each stream is read on the io scheduler and delivered on the main thread, so the map
            // writes and updateAssetData calls below run on the main thread.
            Disposable queued = mLoaderManager.getQueued()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data != null) {
                            // Collectors.toMap has no merge function here, so it throws if two
                            // entries in one emission share an asset id.
                            Map<String, VirtuosoEntry> temp = StreamSupport.stream(data).collect(Collectors.toMap(VirtuosoEntry::getAssetId, asset -> asset));
                            // Putting under the status key replaces that status's previous
                            // snapshot entirely, so an asset that has left this status also
                            // disappears from its map.
                            mOfflineDownloadMap.put(1, temp);
                            mQueued.postValue(data);
                            updateAssetData();
                        }
                    });

            Disposable downloaded = mLoaderManager.getDownloaded()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data != null) {
                            Map<String, VirtuosoEntry> temp = StreamSupport.stream(data).collect(Collectors.toMap(VirtuosoEntry::getAssetId, asset -> asset));
                            mOfflineDownloadMap.put(10, temp);
                            mDownloaded.postValue(data);
                            updateAssetData();
                        }
                    });

            Disposable expired = mLoaderManager.getExpired()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        if (data != null) {
                            Map<String, VirtuosoEntry> temp = StreamSupport.stream(data).collect(Collectors.toMap(VirtuosoEntry::getAssetId, asset -> asset));
                            mOfflineDownloadMap.put(11, temp);
                            mExpired.postValue(data);
                            updateAssetData();
                        }
                    });
            // Store RxJava references for disposal
            mLoaderSubscription.addAll(queued, downloaded, expired);

            // Start the loader
            mLoaderManager.init();
        }
    }

    /**
     * Recalculates asset data, cancelling a calculation still in flight.
     */
    private void updateAssetData()
    {
        // Disposing an in-flight merge before starting another means only the newest merge posts
        // its result; quick emissions from the three streams come down to the last one.
        if (RxUtils.inFlight(mLoaderProcessingSubscription)) {
            mLoaderProcessingSubscription.dispose();
        }

        // Subscribed with no handlers: the emitted value is discarded, and only the side effects
        // inside processAssetData matter.
        mLoaderProcessingSubscription = processAssetData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    /**
     * Merges all status maps into a single map keyed by asset id and posts the
     * deduplicated list to the offline download list.
     * @return a Single emitting true
     */
    private synchronized Single<Boolean> processAssetData()
    {
        // synchronized guards only the building of the Single. The merge itself runs later, on the
        // io scheduler, when updateAssetData subscribes.
        return Single.just("").map(data -> {
            List<VirtuosoEntry> results = new ArrayList<>();
            Map<String, VirtuosoEntry> temp = new LinkedHashMap<>();

            for (Integer status : mOfflineDownloadMap.keySet()) {
                Map<String, VirtuosoEntry> map = mOfflineDownloadMap.get(status);
                for (VirtuosoEntry download : map.values()) {
                    // results keeps every entry for dedeuplicate, so an asset listed as both
                    // queued and downloaded appears there twice. temp keeps one entry per asset
                    // id, taken from whichever status map was visited last.
                    results.add(download);
                    temp.put(download.getAssetId(), download);
                }
            }
            mOfflineDownloadMap2 = temp;
            List<VirtuosoEntry> deduplicated = VirtuosoEntry.dedeuplicate(results);
            // postValue is needed because this lambda runs on an io thread.
            mOfflineDownloadList.postValue(deduplicated);
            return true;
        });
    }

    /**
     * Resumes the manager and re-initialises the loader if there is one.
     */
    public void onResume() {
        // Requires onCreate to have set the manager; this method and the delegates below all
        // dereference it directly.
        mPentheraManager.onResume();
        
        if (mLoaderManager != null) {
            mLoaderManager.init();
        }
    }

    public void onPause() {
        mPentheraManager.onPause();
    }

    public void onDestroy() {
        if (mLoaderManager != null) {
            Timber.d("onDestroy");
            if (!mLoaderSubscription.isDisposed()) {
                mLoaderSubscription.clear();
            }
            // The loader is nulled so that the next onCreate builds a new one and subscribes
            // again.
            mLoaderManager.onDestroy();
            mLoaderManager = null;
        } else {
            Timber.d("onDestroy null loadermanager");
        }
    }

    /**
     * Sets the {@link PentheraManager} only if none is set yet.
     */
    private void setPentheraManager(PentheraManager pentheraManager) {
        if (mPentheraManager == null) {
            mPentheraManager = pentheraManager;
        }
    }

    public PentheraManager getPentheraManager() {
        return mPentheraManager;
    }

    /**
     * Plain delegations to the manager, which onCreate must have set.
     */
    public boolean isOnlineDownloadsEnabled()
    {
        return mPentheraManager.isOnlineDownloadsEnabled();
    }

    public boolean isOfflineDownloadsEnabled(boolean fromSettings)
    {
        return mPentheraManager.isOfflineDownloadsEnabled(fromSettings);
    }

    public boolean isOfflineModeEnabled()
    {
        return mPentheraManager.isOfflineModeEnabled();
    }

    public void setOfflineMode(boolean enable)
    {
        mPentheraManager.setOfflineMode(enable);
    }

    public boolean getOfflineMode()
    {
        return mPentheraManager.getOfflineMode();
    }

    /**
     * Starts the {@link PentheraManager} when offline mode is enabled; otherwise emits false.
     */
    public Single<Boolean> startup(String app, String password)
    {
        if (isOfflineModeEnabled()) {
            return mPentheraManager.startup(app, password);
        }
        return Single.just(false);
    }

    public void downloadItem(Activity mActivity, String itemId, String title, String url, Video item, VideoResponse playlistItem)
    {
        mPentheraManager.downloadItem(mActivity, itemId, title, url, item, playlistItem);
    }

    public void watchVirtuosoItem(Activity act, Class<?> clsActivity, String assetid)
    {
        mPentheraManager.watchVirtuosoItem(act, clsActivity, assetid);
    }

    public void sync()
    {
        mPentheraManager.sync();
    }

    public void delete(String assetid)
    {
        mPentheraManager.delete(assetid);
    }

    public void reset(String assetId)
    {
        mPentheraManager.reset(assetId);
    }

    public void resumeDownloads()
    {
        mPentheraManager.resumeDownloads();
    }

    public void pauseDownloads() {
        mPentheraManager.pauseDownloads();
    }

    // Searches every status map for the asset
    public VirtuosoEntry getAsset(String assetId) {
        // Status maps are visited in the ConcurrentHashMap's iteration order, so when an asset
        // sits under more than one status, which entry is returned is not fixed; an unknown id
        // gives null.
        VirtuosoEntry entry = null;
        for (Integer status : mOfflineDownloadMap.keySet()) {
            Map<String, VirtuosoEntry> map = mOfflineDownloadMap.get(status);
            if (map.containsKey(assetId)) {
                entry = map.get(assetId);
                break;
            }
        }
        return entry;
    }

    public Double getAssetProgress(String assetId) {
        // Any status other than queued counts as complete, so a downloaded or expired asset
        // reports 1.0. A queued asset reports its fraction complete, and an id found in no map
        // reports 0.
        double progress = 0;
        for (Integer status : mOfflineDownloadMap.keySet()) {
            Map<String, VirtuosoEntry> map = mOfflineDownloadMap.get(status);
            if (map.containsKey(assetId)) {
                VirtuosoEntry entry = map.get(assetId);
                if (!entry.isAssetStatusQueued()) {
                    progress = 1.0;
                }
                else {
                    progress = entry.getFractionComplete();
                }
                break;
            }
        }
        return progress;
    }

    public LiveData<Integer> getEngineStatus()
    {
        return mPentheraManager.getEngineStatus();
    }

    public Integer getStatus()
    {
        return mPentheraManager.getStatus();
    }

    public MutableLiveData<List<VirtuosoEntry>> getQueued()
    {
        return mQueued;
    }

    public MutableLiveData<List<VirtuosoEntry>> getDownloaded()
    {
        return mDownloaded;
    }

    public MutableLiveData<List<VirtuosoEntry>> getExpired()
    {
        return mExpired;
    }

    public MutableLiveData<List<VirtuosoEntry>> getAll() {
        return mOfflineDownloadList;
    }

    /**
     * Reads the map from the last completed merge, not the latest loader emission. Each matching
     * entry is returned as a new VirtuosoEntry built from it. Any exception stops the scan and
     * returns the entries collected so far.
     */
    public synchronized List<VirtuosoEntry> getAll(int seriesId) {
        List<VirtuosoEntry> all = new ArrayList<>();
        try {
            for (VirtuosoEntry entry : mOfflineDownloadMap2.values()) {
                if (entry.getVideo().getSeriesId() == seriesId) {
                    all.add(new VirtuosoEntry(entry));
                }
            }
        }
        catch (Exception e) { }
        return all;
    }
}
