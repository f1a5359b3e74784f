/*
 * Declares two Retrofit POSTs to "/" with Params as the body: searchObservable emits the
 * SwiftypeResponse through an Observable, and search returns it directly.
 */
package com.common.android.lib.robospice.service;

import com.common.android.lib.robospice.model.swiftype.SwiftypeResponse;
import com.common.android.lib.robospice.request.SwiftypeRequest;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface SwiftypeApi {
    @POST("/")
    Observable<SwiftypeResponse> searchObservable(@Body SwiftypeRequest.Params params);

    @POST("/")
    SwiftypeResponse search(@Body SwiftypeRequest.Params params);
}
