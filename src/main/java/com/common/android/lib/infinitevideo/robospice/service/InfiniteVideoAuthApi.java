/*
 * Retrofit 1 interface for calls tied to a user session. These cover sign-up, sign-in, logout,
 * search, password reset, stream lookup, the watch list, in-app payment, playback heartbeats and
 * position, device registration and in-progress videos. Every method but getWatchList returns an
 * RxJava Observable; getWatchList blocks. POSTs that send their data in the path or query pass an
 * EmptyBody as the @Body. Several methods add a Cache-Control: no-cache request header, and some
 * also carry the NoCache annotation.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.AddRemoveWatchListItemResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.DeviceRegistration;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInAppResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInProgressResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvSearchResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.PaymentBody;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.WatchListItemBody;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.WatchListResponse;
import com.common.android.lib.network.NoCache;

import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface InfiniteVideoAuthApi {

    /**
     * Sends Cache-Control: no-cache so HTTP caches must revalidate rather than serve a stored auth
     * response.
     */
    @GET("/users/current/auth.json")
    @Headers("Cache-Control: no-cache")
    Observable<IvAuthResponse> getAuths();

    /**
     * Alias, username and password travel as query parameters; the EmptyBody carries no fields.
     */
    @POST("/users/signup.json")
    Observable<IvAuthResponse> signUpObservable(@Body EmptyBody empty, @Query("alias") String alias, @Query("username") String username,
                                                @Query("password") String password);

    @POST("/users/signin.json")
    Observable<IvAuthResponse> signInObservable(@Body EmptyBody empty,@Query("username") String username,
                                                @Query("password") String password);

    @POST("/channels/{channel-code}/users/logout.json")
    Observable<Response> logoutObservable(@Body EmptyBody empty,@Path("channel-code") String channelCode);

    @GET("/channels/{channel_code}/categories/search.json")
    Observable<IvSearchResponse> getSearchObservable(@Path("channel_code") String channelCode, @Query("start") int start,
                                                     @Query("size") int size, @Query("q") String q, @Query("category_id") int categoryId,
                                                     @Query("sort") String sort);

    @GET("/videos/search.json?field=title")
    Observable<IvSearchResponse> searchTitleObservable(@Query("start") int start, @Query("size") int size,
                                                       @Query("q") String q, @Query("channel_code") String channelCode,
                                                       @Query("sort") String sort);

    @POST("/users/get_email_code.json")
    Observable<Response> forgotPassword(@Body EmptyBody empty, @Query("email") String email);

    /**
     * Both stream methods list channel-code second although it comes first in the path; Retrofit
     * matches placeholders by name, not by position.
     */
    @GET("/channels/{channel-code}/videos/{video-id}/streams.json")
    @Headers("Cache-Control: no-cache")
    @NoCache
    Observable<IvStreamsResponse> getVideoStreams(@Path("video-id") int videoId, @Path("channel-code") String channelCode);

    /**
     * Same endpoint with skip_concurrency_check=true fixed in the query string.
     */
    @GET("/channels/{channel-code}/videos/{video-id}/streams.json?skip_concurrency_check=true")
    @Headers("Cache-Control: no-cache")
    @NoCache
    Observable<IvStreamsResponse> getVideoStreamsSkippingConcurrencyCheck(@Path("video-id") int videoId, @Path("channel-code") String channelCode);

    @GET("/users/current_user/iqueues.json")
    @Headers("Cache-Control: no-cache")
    Observable<WatchListResponse> getWatchListObservable();

    /**
     * Blocking twin of getWatchListObservable; Android throws if this network call is made on the
     * main thread.
     */
    @GET("/users/current_user/iqueues.json")
    @Headers("Cache-Control: no-cache")
    WatchListResponse getWatchList();

    /**
     * The video id is a String here, while the stream lookups take an int.
     */
    @DELETE("/users/current_user/iqueues/{video-id}.json")
    @Headers("Cache-Control: no-cache")
    Observable<AddRemoveWatchListItemResponse> deleteWatchListItem(@Path("video-id") String videoId);

    @Headers("Cache-Control: no-cache")
    @POST("/users/current_user/iqueues.json")
    Observable<AddRemoveWatchListItemResponse> postWatchListItem(@Body WatchListItemBody body);

    @Headers("Cache-Control: no-cache")
    @POST("/users/current/inapp.json")
    @NoCache
    Observable<IvInAppResponse> processPaymentObservable(@Body PaymentBody body);

    /**
     * The three heartbeat methods share one path and differ only in the fixed event value;
     * video_id and position are appended after it.
     */
    @POST("/channels/{channel-code}/heartbeat?event=vplay")
    Observable<Response> postVplay(@Body EmptyBody body, @Path("channel-code") String channelCode, @Query("video_id") String videoId,
                                   @Query("position") long position);

    @POST("/channels/{channel-code}/heartbeat?event=vstop")
    Observable<Response> postVstop(@Body EmptyBody body, @Path("channel-code") String channelCode, @Query("video_id") String videoId,
                                   @Query("position") long position);

    @POST("/channels/{channel-code}/heartbeat?event=vpause")
    Observable<Response> postVpause(@Body EmptyBody body, @Path("channel-code") String channelCode, @Query("video_id") String videoId,
                                    @Query("position") long position);

    /**
     * All three values are primitives and always sent, for example ?vid=42&pos=1000&dur=5400.
     */
    @POST("/videos/vpos.json")
    Observable<Response> postPlaybackPosition(@Body EmptyBody body, @Query("vid") int vid, @Query("pos") long pos, @Query("dur") long dur);

    @POST("/users/device.json")
    Observable<DeviceRegistration> registerDevice(@Body EmptyBody empty);

    @GET("/videos/in_progress.json")
    @Headers("Cache-Control: no-cache")
    @NoCache
    Observable<IvInProgressResponse> getInProgress();

    class EmptyBody {}
}
