/*
 * Wraps one Virtuoso download engine for the app. The constructor builds the engine and its
 * service from the Application, which must also be the AppConfig that holds the download flags,
 * backplane URL and key pair. Callers forward activity lifecycle through onResume and onPause,
 * which attach or detach the observers and bind or unbind the service; the connection and engine
 * observers feed the engine-status LiveData, and startup reports through mIsLoaded and a Single.
 * Downloads go from downloadItem through the device checks and metadata JSON to downloadDashItem,
 * which queues through VirtuosoUtil and shows the permission outcome in a dialog on the UI thread.
 */
package com.ixtedex.shudder.common.penthera;

import peldavan.shudder.data.repo.api.models.user.User;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import androidx.annotation.RawRes;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.penthera.catalog.PermissionManager;
import com.penthera.virtuoso.net.security.client.IKeyStore;
import com.penthera.virtuososdk.client.BackplaneException;
import com.penthera.virtuososdk.client.IAsset;
import com.penthera.virtuososdk.client.IAssetManager;
import com.penthera.virtuososdk.client.IAssetPermission;
import com.penthera.virtuososdk.client.IBackplane;
import com.penthera.virtuososdk.client.IIdentifier;
import com.penthera.virtuososdk.client.IPushRegistrationObserver;
import com.penthera.virtuososdk.client.IQueue;
import com.penthera.virtuososdk.client.IService;
import com.penthera.virtuososdk.client.Observers;
import com.penthera.virtuososdk.client.ServiceException;
import com.penthera.virtuososdk.client.Virtuoso;

import io.reactivex.Single;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

import analytics.AppConfig;

import timber.log.Timber;

@Singleton
public class PentheraManager {

    /**
     * The Application cast to AppConfig. Every download flag, the backplane URL and the key pair
     * are read through it.
     */
    private AppConfig mApplicationData;
    private Context mApplicationContext;
    /**
     * Stays null if the Virtuoso constructor threw in init. onResume, onPause, startup,
     * downloadDashItem and watchVirtuosoItem check for that before using it.
     */
    private Virtuoso mVirtuoso;
    /**
     * Only written and read through setOfflineMode and getOfflineMode; nothing else in this class
     * consults it.
     */
    private boolean mIsOffline = false;

    /**
     * Set to TRUE once an unregister request has been sent. The backplane observer resets it to
     * null when a request of type 4 or 0 completes, so null means no logout is pending.
     */
    Boolean mLogoutProgress = null;
    /**
     * Holds startup's outcome. The constructor sets it to false, and it stays false until startup
     * reports.
     */
    MutableLiveData<Boolean> mIsLoaded = new MutableLiveData();
    /**
     * Holds -1 from the constructor until the first status arrives from the service connection or
     * the engine observer.
     */
    private MutableLiveData<Integer> mVirtuosoStatus = new MutableLiveData<>();

    /**
     * Taken from the engine once, in init. It is null whenever the engine could not be built.
     */
    private IService mVirtuosoService;

    private AppCache mAppCache;

    @Inject
    public PentheraManager(Application application) {
        // init runs first so the engine and service exist before the LiveData defaults are set.
        // setValue, unlike postValue, must run on the main thread, so the constructor must be
        // called there.
        init(application);
        mAppCache = AppCache.getInstance();
        mIsLoaded.setValue(false);
        mVirtuosoStatus.setValue(-1);
    }

    private void init(Application application) {
        mApplicationContext = application.getApplicationContext();
        // The app's settings (downloads, the SDK's backplane and keys) are its Application's.
        mApplicationData = (AppConfig) application;
        // Guards against building a second engine; if init ran again, the existing engine and
        // service would be kept.
        if (mVirtuoso == null) {
            try {
                mVirtuoso = new Virtuoso(mApplicationContext);
                if (mVirtuosoService == null)
                    mVirtuosoService = mVirtuoso.getService();
            } catch (Exception e) {
                // On failure the exception is only logged at debug level, and both the engine and
                // the service stay null.
                Timber.d("init " + e.getMessage());
            }
        }
    }

    /**
     * The observers are added before the engine resumes. The connection observer is set before
     * bind, so its connected callback, which pushes the first status, is not missed.
     */
    public void onResume() {
        if (mVirtuoso != null) {
            mVirtuoso.addObserver(mBackplaneObserver);
            mVirtuoso.addObserver(mEngineObserver);
            mVirtuoso.addObserver(mQueueObserver);
            mVirtuoso.onResume();

            if (mVirtuosoService != null) {
                mVirtuosoService.setConnectionObserver(mConnectionObserver);
                mVirtuosoService.bind();
            }
        }
    }

    /**
     * Undoes onResume: the engine pauses, its observers are removed, and the connection observer
     * is cleared before unbinding. After that, no further status callbacks reach the LiveData.
     */
    public void onPause() {
        if (mVirtuoso != null) {
            mVirtuoso.onPause();

            mVirtuoso.removeObserver(mBackplaneObserver);
            mVirtuoso.removeObserver(mEngineObserver);
            mVirtuoso.removeObserver(mQueueObserver);

            if (mVirtuosoService != null) {
                mVirtuosoService.setConnectionObserver(null);
                mVirtuosoService.unbind();
            }
        }
    }

    public Virtuoso getVirtuoso() {
        return mVirtuoso;
    }

    public boolean isOnlineDownloadsEnabled() {
        // Needs both the config flag and a logged-in user in the cache.
        return isDownloadingEnabled() && User.isLoggedIn(mAppCache.getUser());
    }

    public boolean isOfflineDownloadsEnabled(boolean isPremiumDevice) {
        // Same flag check, but the caller supplies whether the device is premium instead of a user
        // check.
        return isDownloadingEnabled() && isPremiumDevice;
    }

    public boolean isDownloadingEnabled() {
        return mApplicationData.getEnableOfflineDownloads();
    }

    public boolean isOfflineModeEnabled() {
        return mApplicationData.getEnableOfflineMode();
    }

    public void setOfflineMode(boolean isOffline) {
        mIsOffline = isOffline;
    }

    public boolean getOfflineMode() {
        return mIsOffline;
    }

    public LiveData<Integer> getEngineStatus() {
        // Observers see -1 until a real status is posted. Later values are posted from SDK
        // callbacks, so they reach the main thread asynchronously.
        return mVirtuosoStatus;
    }

    /**
     * Returns null when the service is missing, not bound, or throws. Callers that unbox the
     * result must handle null.
     */
    public Integer getStatus() {
        try {
            if (mVirtuosoService != null && mVirtuosoService.isBound()) {
                return mVirtuosoService.getStatus();
            }
        } catch (ServiceException pE) {
            pE.printStackTrace();
        }
        return null;
    }

    /**
     * The returned Single resolves once. If the backplane's authentication status was non-zero
     * before startup, it emits true at once. Otherwise it waits for the availability callback:
     * product 2 with code 0 gives true, product 2 with code 5 gives false, and any other product
     * is ignored.
     */
    public Single<Boolean> startup(String emailAddress, String accountToken) {
        if (mVirtuoso != null) {
            IBackplane backplane = mVirtuoso.getBackplane();
            // Single.create is lazy, so nothing runs until subscription. Each new subscriber calls
            // mVirtuoso.startup again.
            return Single.create(emitter->{

                IPushRegistrationObserver observer = new IPushRegistrationObserver() {
                    @Override
                    public void onServiceAvailabilityResponse(int pAvailabilityProduct, int pAvailabilityCode) {
                        boolean success = pAvailabilityCode == 0;
                        Log.d(PentheraManager.class.getSimpleName(),
                                "onServiceAvailabilityResponse " + pAvailabilityProduct + " " + pAvailabilityCode);
                        // Only product 2 settles the result. Callbacks for other products are
                        // logged and otherwise dropped.
                        if (pAvailabilityProduct == 2) {
                            mIsLoaded.postValue(success);
                            emitter.onSuccess(success);
                        }
                    }
                };
                try {
                    URL url = new URL(mApplicationData.getPentheraUrl());
                    // Read before startup, so it reflects the state before this call.
                    int authenticationStatus = backplane.getAuthenticationStatus();

                    mVirtuoso.startup(
                            url,
                            emailAddress,
                            accountToken,
                            mApplicationData.getPentheraPubKey(),
                            mApplicationData.getPentheraPrvKey(), observer);

                    // With a non-zero status the Single resolves without waiting. A later
                    // availability callback still posts mIsLoaded, but its onSuccess is ignored
                    // because the emitter has already completed.
                    if (authenticationStatus != 0) {
                        mIsLoaded.postValue(true);
                        emitter.onSuccess(true);
                    }
                } catch (MalformedURLException e) {
                    // Only a malformed URL is turned into false here. Other exceptions thrown
                    // inside the create lambda reach the subscriber as onError.
                    mIsLoaded.postValue(false);
                    emitter.onSuccess(false);
                }
            });
        }
        // Without an engine, the result is false at once and mIsLoaded is left unchanged.
        return Single.just(false);
    }

    public void logout() {
        try {
            // The flag is raised only if unregister did not throw. Completion is picked up later
            // by mBackplaneObserver.
            mVirtuoso.getBackplane().unregister();
            mLogoutProgress = Boolean.TRUE;
        } catch (BackplaneException causedBy) {
            causedBy.printStackTrace();
        }
    }

    public Single<Boolean> importCertificate(@RawRes int certificateId) {
        // The dummy value only triggers map, so the import runs at subscription time on the
        // subscribing thread unless a scheduler is applied.
        return Single.just("")
                .map((ignored) -> {
                    Timber.d("ImportCertificateTask");

                    try {
                        IKeyStore ks = mVirtuoso.getKeyStore();
                        // The import is skipped when the alias already exists, so repeat calls
                        // return true without re-importing. Any failure, including a missing
                        // resource, yields false.
                        if (!ks.containsAlias("lfclient")) {
                            // try-with-resources closes the raw resource stream even when the
                            // import throws.
                            try (InputStream in = mApplicationContext.getResources().openRawResource(certificateId)) {
                                ks.importPKCS12(in, null);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    return true;
                });
    }

    public void sync() {
        try {
            mVirtuoso.getBackplane().sync();
        } catch (BackplaneException causedBy) {
            causedBy.printStackTrace();
        }
    }

    public void reset(String assetId) {
        try {
            // assetId must be a decimal integer. For example, "42" resets the queue errors of item
            // 42, while "abc" throws NumberFormatException, which is swallowed, so nothing
            // happens.
            Integer id = Integer.valueOf(assetId);
            IAssetManager assetManager = mVirtuoso.getAssetManager();
            if (assetManager != null) {
                assetManager.getQueue().resetErrors(id);
            }
        } catch (Exception e) {
        }
    }

    public void delete(String assetId) {
        try {
            // Parsed the same way as in reset; a non-numeric id or any SDK failure is silently
            // ignored.
            Integer id = Integer.valueOf(assetId);
            IAssetManager assetManager = mVirtuoso.getAssetManager();
            if (assetManager != null) {
                assetManager.delete(id.intValue());
            }
        } catch (Exception e) {
        }
    }

    /**
     * Resumes the download queue.
     */
    public void resumeDownloads() {
        try {
            // Only ServiceException is caught and logged here.
            mVirtuosoService.resumeDownloads();
        } catch (ServiceException e) {
            Timber.e(e);
        }
    }

    /**
     * Pauses the download queue.
     */
    public void pauseDownloads() {
        try {

            // Only ServiceException is caught and logged, as in resumeDownloads.
            mVirtuosoService.pauseDownloads();
        } catch (ServiceException e) {
            Timber.e(e);
        }
    }

    public void save(boolean useCellular) {
        try {
            // Writes battery threshold 0.2, headroom 1024 and max storage -1, with a cellular
            // quota of -1 when useCellular is true and 0 otherwise. save() then persists them; if
            // anything throws earlier in the chain, nothing is saved.
            mVirtuoso.
                    getSettings().
                    setBatteryThreshold(0.2f).
                    setCellularDataQuota(useCellular ? -1L : 0L).
                    setHeadroom(1024L).
                    setMaxStorageAllowed(-1L).
                    save();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setStatus(Integer status) {
        // A null status is dropped, so a failed read never overwrites the last known value.
        if (status==null){
            return;
        }
        // postValue lets this run from SDK callback threads.
        mVirtuosoStatus.postValue(status);
    }

    /**
     * Reads the status the same way getStatus does, but pushes the result into the LiveData.
     */
    private void setStatus() {
        Integer status = null;
        try {
            if (mVirtuosoService != null && mVirtuosoService.isBound()) {
                status = mVirtuosoService.getStatus();
            }
        } catch (ServiceException pE) {
            pE.printStackTrace();
        }
        setStatus(status);
    }

    /**
     * On connect, the current status is pulled so the LiveData gets a value as soon as the service
     * is bound, without waiting for a status change.
     */
    private IService.IConnectionObserver mConnectionObserver = new IService.IConnectionObserver() {
        @Override
        public void connected() {
            Timber.d("IConnectionObserver::connected ");
            setStatus();
        }

        @Override
        public void disconnected() {
            Timber.d("IConnectionObserver::disconnected ");
        }
    };

    /**
     * Each callback only logs the asset's id and uuid; none of them changes any state.
     */
    private Observers.IQueueObserver mQueueObserver = new Observers.IQueueObserver() {
        @Override
        public void engineStartedDownloadingAsset(IIdentifier assetGuid) {
            Timber.d("IQueueObserver::engineStartedDownloadingAsset " + assetGuid.getId() + " " + assetGuid.getUuid());
        }

        @Override
        public void enginePerformedProgressUpdateDuringDownload(IIdentifier assetGuid) {
            Timber.d("IQueueObserver::enginePerformedProgressUpdateDuringDownload " + assetGuid.getId() + " " + assetGuid.getUuid());
        }

        @Override
        public void engineCompletedDownloadingAsset(IIdentifier assetGuid) {
            Timber.d("IQueueObserver::engineCompletedDownloadingAsset " + assetGuid.getId() + " " + assetGuid.getUuid());
        }

        @Override
        public void engineEncounteredErrorDownloadingAsset(IIdentifier assetGuid) {
            Timber.d("IQueueObserver::engineEncounteredErrorDownloadingAsset " + assetGuid.getId() + " " + assetGuid.getUuid());
        }

        @Override
        public void engineCompletedDownloadingSegment(IIdentifier assetGuid) {
            Timber.d("IQueueObserver::engineCompletedDownloadingSegment " + assetGuid.getId() + " " + assetGuid.getUuid());
        }

        @Override
        public void engineUpdatedQueue() {
            Timber.d("IQueueObserver::engineUpdatedQueue ");
        }

        @Override
        public void engineEncounteredErrorParsingAsset(String url) {
            Timber.d("IQueueObserver::engineEncounteredErrorParsingAsset " + url);
        }
    };

    /**
     * Only engineStatusChanged has an effect, by forwarding the new status to the LiveData. The
     * other callbacks only log.
     */
    private Observers.IEngineObserver mEngineObserver = new Observers.IEngineObserver() {
        @Override
        public void engineStatusChanged(int newStatus) {
            Timber.d("IEngineObserver::engineStatusChanged " + newStatus + " " + Util.virtuosoStateToString(newStatus));
            setStatus(newStatus);
        }

        @Override
        public void settingChanged(int newSetting) {
            Timber.d("IEngineObserver::settingChanged " + newSetting + " " + Util.virtuosoStateToString(newSetting));
        }

        @Override
        public void backplaneSettingChanged(int newBackplaneSetting) {
            Timber.d("IEngineObserver::backplaneSettingChanged " + newBackplaneSetting + " " + Util.virtuosoStateToString(newBackplaneSetting));
        }

        @Override
        public void assetDeleted(String assetGuid, String assetKind) {
            Timber.d("IEngineObserver::assetDeleted " + assetGuid + " " + assetKind);
        }

        @Override
        public void assetExpired(IIdentifier asset) {
            Timber.d("IEngineObserver::assetExpired " + asset.getId() + " " + asset.getUuid());
        }

        @Override
        public void engineDidNotStart(String string) {
            Timber.d("IEngineObserver::engineDidNotStart " + string);
        }
    };

    /**
     * Only request types 4 and 0 change any state, through handleLogoutComplete. The other types
     * only log.
     */
    private Observers.IBackplaneObserver mBackplaneObserver = new Observers.IBackplaneObserver() {
        @Override
        public void requestComplete(int pRequestType, int pRequestStatus) {
            // request types 4 and 0 are unregister and remote wipe, 1 is sync, 2 is register
            if (4 == pRequestType || 0 == pRequestType) {
                Timber.d("IBackplaneObserver::requestComplete UNREGISTER | REMOTE_WIPE " + pRequestStatus);
                handleLogoutComplete(pRequestStatus == 0);

            } else if (1 == pRequestType) {
                Timber.d("IBackplaneObserver::requestComplete SYNC " + pRequestStatus);

            } else if (2 == pRequestType) {
                Timber.d("IBackplaneObserver::requestComplete REGISTER " + pRequestStatus);

            } else {
                Timber.d("IBackplaneObserver::requestComplete " + pRequestType + " " + pRequestStatus);
            }
        }

        // Clears the pending logout flag; the result passed in does not change what happens.
        private void handleLogoutComplete(boolean succeeded) {
            if (mLogoutProgress != null) {
                try {
                    mLogoutProgress = null;
                } catch (Exception e) {
                }
            }
        }
    };

    /**
     * All five engine checks must pass, and an SDK exception counts as a failed check.
     */
    private boolean isDeviceOK() {
        try {
            return mVirtuoso.isCellularDataQuotaOK() &&
                    mVirtuoso.isDiskStatusOK() &&
                    mVirtuoso.isDownloadLimitOK() &&
                    mVirtuoso.isNetworkStatusOK() &&
                    mVirtuoso.isPowerStatusOK();
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * If the device checks pass, the item is serialized to metadata JSON and handed to
     * downloadDashItem. If they fail, a dialog names one failing check instead.
     */
    public void downloadItem(Activity activity,
                             String videoId,
                             String url,
                             String videoTitle,
                             Video video,
                             VideoResponse videoResponse) {
        try {
            if (isDeviceOK()) {
                // The video title goes before the url, as MetaData.toJson takes them.
                String metaData = MetaData.toJson(
                        videoId,
                        videoTitle,
                        url,
                        video,
                        videoResponse
                );
                downloadDashItem(activity,
                        videoId,
                        url,
                        metaData);
            } else {
                String message = "?";

                // The checks run here in a different order from isDeviceOK: cellular, network,
                // power, disk, then limit. For example, with the quota fine but the network down,
                // the message is "isNetworkStatusOK: false". If every check passes on this second
                // read, the message stays "?".
                if (!mVirtuoso.isCellularDataQuotaOK())
                    message = "isCellularDataQuotaOK: false";
                else if (!mVirtuoso.isNetworkStatusOK())
                    message = "isNetworkStatusOK: false";
                else if (!mVirtuoso.isPowerStatusOK())
                    message = "isPowerStatusOK: false";
                else if (!mVirtuoso.isDiskStatusOK())
                    message = "isDiskStatusOK: false";
                else if (!mVirtuoso.isDownloadLimitOK())
                    message = "isDownloadLimitOK: false";

                String finalMessage = message;
                // The dialog is built inside runOnUiThread because downloadItem may be called off
                // the main thread.
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        String title = "Bad status";
                        builder.setTitle(title);
                        builder.setMessage(finalMessage);
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception, whether from the checks, the metadata or the queueing, is logged with
            // the "downloadItem" tag and not rethrown.
            Timber.e(e, "downloadItem");
        }
    }

    /**
     * Queues a DASH download only when the engine exists and PermissionManager approves the asset
     * looked up by id. Otherwise nothing is queued and no dialog appears.
     */
    private void downloadDashItem(Activity activity,
                                  String assetId,
                                  String url,
                                  String metaData) {

        // Called back by the queue with the queued and permitted flags. It turns them into a
        // dialog title and message and shows the dialog on the UI thread.
        IQueue.IQueuedAssetPermissionObserver observer = new IQueue.IQueuedAssetPermissionObserver() {

            public void onQueuedWithAssetPermission(boolean queued, boolean permitted, IAsset pAsset, int pErrorCode) {
                // Reads the asset's last permission response, which is also used as the detail
                // text in the messages below.
                IAssetPermission permission = pAsset.getLastPermissionResponse();
                String filteredCode;

                // permission 16 is described by the permission response itself
                if (permission.getPermission() == 16)
                    filteredCode = permission.friendlyName();
                else
                    filteredCode = IAssetPermission.PermissionCode.friendlyName(pErrorCode);

                String message;
                String dlg_title;
                // When not queued, error code -2 replaces the response detail with the longer hint
                // text.
                if (!queued) {
                    dlg_title = "Queue Permission Denied";
                    message = "Not permitted to queue asset [" + filteredCode + "] " + " response: " + permission;
                    if (pErrorCode == -2)
                        message = "Not permitted to queue asset [" + filteredCode + "] " +
                                " This could happen if the device is currently offline.";
                    Timber.e(message);
                } else {
                    // When queued, the title is always the granted one; permitted only chooses
                    // "Granted" or "Denied" inside the message.
                    dlg_title = "Queue Permission Granted";
                    message = "Asset " + (permitted ? "Granted" : "Denied") + " Download Permission [" + filteredCode + "] " + " response: " + permission;
                    Timber.e(message);
                }

                // Copied into final locals so the anonymous Runnable can capture them.
                String finalMessage = message;
                String finalDlg_title = dlg_title;
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle(finalDlg_title);
                        builder.setMessage(finalMessage);
                        builder.setCancelable(false);
                        builder.setPositiveButton(
                                "OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        AlertDialog alert11 = builder.create();
                        alert11.show();
                    }
                });
            }
        };

        if (mVirtuoso != null) {

            IAsset iAsset = VirtuosoUtil.getVirtuosoAsset(mVirtuoso.getAssetManager(), assetId);
            if (new PermissionManager().shouldRetryDownload(iAsset)) {

                VirtuosoUtil.downloadDashItem(activity,
                        mVirtuoso,
                        true,
                        assetId,
                        url,
                        metaData,
                        Long.MAX_VALUE,
                        -1,
                        -1,
                        -1,
                        observer);
            }
        }

    }

    /**
     * The uri is used as the asset id for the lookup. Playback starts only when the asset exists
     * and its download status is 10. Otherwise, or if launching the player throws, the call does
     * nothing.
     */
    public void watchVirtuosoItem(Activity activity, Class<?> videoPlayerClass, String uri) {
        if (mVirtuoso != null) {
            IAsset iAsset = VirtuosoUtil.getVirtuosoAsset(mVirtuoso.getAssetManager(), uri);
            // download status 10 means the asset is fully downloaded
            if (iAsset != null && iAsset.getDownloadStatus() == 10) {
                try {
                    VirtuosoUtil.watchVirtuosoItem(activity, videoPlayerClass, iAsset);
                } catch (Exception e) {
                }
            }
        }
    }
}
