/*
 * Retrofit interface that POSTs an upgrade request, serialized by the configured converter, to
 * /check on the bound endpoint.
 */
package com.common.android.lib.amc.data.api;

import retrofit.http.Body;
import retrofit.http.POST;

import rx.Observable;

public interface AMCUpgradeApi {
    @POST("/check")
    Observable<Responses.UpgradeResponse> checkForUpgrade(@Body Requests.UpgradeRequest request);
}
