/*
 * Exposes the user service endpoints (my list, playback heartbeat and continue-watching positions)
 * as RxJava Observables. Each call takes an API proxy from the repository's IUserApis and fills in
 * the service name, authorization, platform, device id and server environment from getters
 * inherited from BaseApiManager. The IUserApis reference is fetched once at construction, and
 * every call afterwards goes through that same object.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.base.BaseApiManager;
import peldavan.shudder.data.repo.base.BaseRepository;

import com.peldavan.common.userapi.api.ContinuewatchingV2Api;
import com.peldavan.common.userapi.api.HeartBeatControllerV3Api;
import com.peldavan.common.userapi.api.MyListControllerV2Api;
import com.peldavan.common.userapi.model.FilteredVideoPositions;
import app.mylist.model.MyListResource;
import com.peldavan.common.userapi.model.RequestList;
import com.peldavan.common.userapi.model.Response;
import app.mylist.model.ResponseObject;

import io.reactivex.Observable;

import java.util.List;

public class UserApiManager extends BaseApiManager {

    /**
     * Captured once in the constructor, so which IUserApis object is used is fixed for the life of
     * this manager.
     */
    private final BaseRepository.IUserApis userApis;

    public UserApiManager(BaseRepository repository) {
        super(repository);
        userApis = repository.getUserApis();
    }

    /**
     * Raw proxies for callers that need endpoints not wrapped below; calls made on them do not get
     * the context values filled in here.
     */
    public MyListControllerV2Api getUserMyListApi() {
        return userApis.getMyListApi();
    }

    public HeartBeatControllerV3Api getUserHeartBeatApi() {
        return userApis.getHeartBeatApi();
    }

    public ContinuewatchingV2Api getUserContinueWatchingApi() {
        return userApis.getContinueWatchingApi();
    }

    // myList
    public Observable<MyListResource> getMyList() {
        // Argument order must match the API signature: short service name, authorization, service
        // name, platform, device id, server environment.
        return userApis.getMyListApi().getMyListUsingGET1(
                getServiceNameShort(),
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment()
        );
    }

    public Observable<MyListResource> addToList(List<String> ids) {
        // The ids list is wrapped as the videos of a RequestList body, so one PUT can add several
        // titles at once.
        return userApis.getMyListApi().addToListUsingPUT1(
                new RequestList().videos(ids),
                getServiceNameShort(),
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment()
        );
    }

    public Observable<MyListResource> removeFromList(List<String> ids) {
        // Sends the ids in a DELETE request body with the same RequestList shape as addToList.
        return userApis.getMyListApi().removefromlistUsingDELETE1(
                new RequestList().videos(ids),
                getServiceNameShort(),
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment()
        );
    }

    // heartbeat
    public Observable<Response> heartbeat(
            String videoId,
            int position,
            int duration) {

        // Delegates with an empty string as userCountry, so both overloads reach the same endpoint
        // and differ only in that argument.
        return heartbeat(videoId, position, duration, "");
    }

    public Observable<Response> heartbeat(
            String videoId,
            int position,
            int duration,
            String userCountry) {

        // The request values come after the six context values, in the order videoId, position,
        // duration, userCountry.
        return userApis.getHeartBeatApi().heartBeatUsingGET(
                getServiceNameShort(),
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment(),
                videoId,
                position,
                duration,
                userCountry
        );
    }

    public Observable<ResponseObject> getVideoPositionForUser(String videoId) {
        // Continue-watching calls start at authorization and leave out the short service name,
        // unlike the my-list and heartbeat calls above.
        return userApis.getContinueWatchingApi().getVideoPositionForUserV2(
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment(),
                videoId
        );
    }

    public Observable<ResponseObject> getSeriesForUser(String videoId) {
        return userApis.getContinueWatchingApi().getSeriesForUserV2(
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment(),
                videoId
        );
    }

    public Observable<FilteredVideoPositions> getAllPositionsForUser() {
        // Takes no video id and returns the user's positions for all videos in one
        // FilteredVideoPositions result.
        return userApis.getContinueWatchingApi().getAllPositionsForUserV2(
                getAuthorization(),
                getServiceName(),
                getPlatform(),
                getDeviceIdString(),
                getServerEnvironment()
        );
    }
}
