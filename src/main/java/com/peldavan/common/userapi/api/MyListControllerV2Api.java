/*
 * Retrofit interface for v2 list operations, with the same shape as v1: add via PUT, fetch,
 * health, and remove via a DELETE that carries a body. The headers become X-SERVICE-NAME,
 * X-PLATFORM-NAME, X-DEVICE-ID and X-API-SERVER-ENV, and no ExternalId is sent. Every call except
 * health sets Cache-Control: no-cache. Add and remove also declare a JSON content type for their
 * RequestList body.
 */
package com.peldavan.common.userapi.api;

import com.peldavan.common.userapi.model.RequestList;
import app.mylist.model.MyListResource;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface MyListControllerV2Api {
    @PUT("v2/add/{service}")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<MyListResource> addToListUsingPUT1(@Body RequestList myListRequest, @Path("service") String service, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv);

    @GET("v2/getmylist/{service}")
    @Headers({"Cache-Control: no-cache"})
    Observable<MyListResource> getMyListUsingGET1(@Path("service") String service, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv);

    @GET("v2/health")
    Observable<Object> healthcheckUsingGET1();

    @HTTP(hasBody = true, method = "DELETE", path = "v2/remove/{service}")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<MyListResource> removefromlistUsingDELETE1(@Body RequestList myListRequest, @Path("service") String service, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv);
}
