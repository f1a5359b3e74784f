/*
 * Declares a Retrofit GET on "/json" that emits the parsed IpAddress through an Observable.
 */
package com.common.android.lib.robospice.service;

import com.common.android.lib.robospice.model.IpAddress;

import retrofit.http.GET;

import rx.Observable;

public interface IpAddressApi {
    @GET("/json")
    Observable<IpAddress> getIpAddress();

}
