package com.ixtedex.shudder.common.amc.data.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import analytics.AppConfig;

import app.repository.EntitlementRepository;
import app.repository.UpgradeRepository;
import app.repository.WatchlistRepository;

import auth.AuthSettings;

import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClient;
import com.ixtedex.shudder.common.infinitevideo.ContinueWatchingManager;
import com.ixtedex.shudder.common.infinitevideo.MyListManager;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;

/**
 * The phone app's account repository: the auth context built from the AmcApiClient's services,
 * with the user's watch list and continue-watching history and the shared search subject. It takes
 * the place of the older Repository for the current screens. getApi gives the video calls and
 * getMyListApi the watch-list calls, both made with this context's tokens.
 */
public class AccountRepository extends UpgradeRepository {
    private final AppConfig appConfig;
    private final AmcApiClient apiClient;
    private final VideoRepository api;
    private final WatchlistRepository myListApi;
    private final EntitlementRepository entitlements;
    private final MyListManager watchHistory;
    private final ContinueWatchingManager authHolder;
    private final MutableLiveData<String> defaultSearchSubject = new MutableLiveData<>();

    public AccountRepository(AppConfig appConfig, AmcApiClient apiClient, SharedPreferences preferences) {
        super(appConfig,
                new UserAuthApiSet(apiClient.getAuthDeviceRegistration(), apiClient.getAuthExternal(),
                        apiClient.getUserApi(), apiClient.getCheckoutApi(), apiClient.getLoginController()),
                new UserDataApiSet(apiClient.getMyListController(), apiClient.getHeartBeatController(),
                        apiClient.getContinueWatchingController()),
                new ContentApiSet(apiClient.getChannelController(), apiClient.getBaseController(),
                        apiClient.getSeriesController(), apiClient.getMovieController(),
                        apiClient.getCollectionController(), apiClient.getSearchController(),
                        apiClient.getLayoutController(), apiClient.getPlaylistController()),
                apiClient.getEntitlementController(),
                apiClient.getUpgradeApi());
        this.appConfig = appConfig;
        this.apiClient = apiClient;
        this.api = new VideoRepository(this);
        this.myListApi = new WatchlistRepository(this);
        this.entitlements = new EntitlementRepository(this);
        this.watchHistory = new MyListManager(this);
        this.authHolder = new ContinueWatchingManager(this);
    }

    @Override
    public AuthSettings getSettings() {
        return appConfig;
    }

    public AmcApiClient getApiClient() {
        return apiClient;
    }

    public VideoRepository getApi() {
        return api;
    }

    public WatchlistRepository getMyListApi() {
        return myListApi;
    }

    /**
     * The entitlement of the video: the playback sources its stream is played from.
     */
    public Observable watchVideo(Video video) {
        return entitlements.getEntitlement(video.getId2());
    }

    public MyListManager getWatchHistory() {
        return watchHistory;
    }

    public ContinueWatchingManager getAuthHolder() {
        return authHolder;
    }

    public MutableLiveData<String> getDefaultSearchSubject() {
        return defaultSearchSubject;
    }
}
