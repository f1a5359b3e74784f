/*
 * Forwards watchlist, playback-position and heartbeat calls to the user data APIs from
 * AuthContext, filling each request with the device, market, region, session and locale from
 * BaseAuthSession. List changes wrap the given assets in a RequestList body, while position and
 * heartbeat calls pass ids and times unchanged. Each method returns the API's Observable without
 * transforming it.
 */
package app.repository;

import com.peldavan.common.userapi.model.RequestList;

import auth.AuthContext;
import auth.BaseAuthSession;

import java.util.List;

import io.reactivex.Observable;

public class WatchlistRepository extends BaseAuthSession {

    private final AuthContext.UserDataApis watchApi;


    public WatchlistRepository(AuthContext authContext) {
        super(authContext);
        this.watchApi = authContext.getUserDataApis();
    }

    /**
     * Add to watchlist
     *
     * @param assetsWatched assets to add
     */
    public Observable addToMyList(List assetsWatched) {
        // The list is handed to RequestList.videos as given; platform is sent here but not in the
        // position calls.
        return watchApi.getMyListApi().addToListUsingPUT1(new RequestList().videos(assetsWatched),
                getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale());
    }

    /**
     * Get all positions of the user
     */
    public Observable getAllPositions() {
        // Unlike the list calls, this sends no platform and no user token argument.
        return watchApi.getContinueWatchingApi().getAllPositionsForUserV2(
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale());
    }

    /**
     * Get the user's My List
     */
    public Observable getMyList() {
        return watchApi.getMyListApi().getMyListUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
                getLocale());
    }

    /**
     * Get the user's positions for a series
     */
    public Observable getSeriesPosition(String seriesId) {
        // seriesId goes last, after the session values.
        return watchApi.getContinueWatchingApi().getSeriesForUserV2(getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                seriesId);
    }

    /**
     * Get the user's position for a video
     */
    public Observable getVideoPosition(String videoId) {
        return watchApi.getContinueWatchingApi().getVideoPositionForUserV2(
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                videoId);
    }

    /**
     * Send heartbeat to backend to track user progress
     */
    public Observable sendHeartbeat(String videoId, int currentTime, int totalTime, String status) {
        // currentTime and totalTime are forwarded as given, with no check that one lies within the
        // other; status is sent as text.
        return watchApi.getHeartBeatApi().heartBeatUsingGET(
                getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                videoId,
                currentTime,
                totalTime,
                status);
    }

    /**
     * Remove from watchlist
     *
     * @param assetsWatched assets to remove
     */
    public Observable removeFromMyList(List assetsWatched) {
        // Sends the same body and arguments as addToMyList, through the delete call.
        return watchApi.getMyListApi().removefromlistUsingDELETE1(
                new RequestList().videos(assetsWatched),
                getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale());
    }

}
