/*
 * Retrofit interface for v1 list operations: add, fetch, remove and a health check. Add and remove
 * send a RequestList as a JSON body, and they and the fetch all return a MyListResource. The
 * service value is passed twice, as a path segment and as a Service header.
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

public interface MyListControllerApi {
    @PUT("v1/add/{service}")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<MyListResource> addToListUsingPUT(@Body RequestList myListRequest, @Path("service") String service, @Header("Authorization") String authorization, @Header("Service") String serviceName, @Header("ExternalId") String externalId, @Header("Platform") String platform);

    @GET("v1/getmylist/{service}")
    @Headers({"Cache-Control: no-cache"})
    Observable<MyListResource> getMyListUsingGET(@Path("service") String service, @Header("Authorization") String authorization, @Header("Service") String serviceName, @Header("ExternalId") String externalId, @Header("Platform") String platform);

    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();

    @HTTP(hasBody = true, method = "DELETE", path = "v1/remove/{service}")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<MyListResource> removefromlistUsingDELETE(@Body RequestList myListRequest, @Path("service") String service, @Header("Authorization") String authorization, @Header("Service") String serviceName, @Header("ExternalId") String externalId, @Header("DeviceId") String deviceId, @Header("Platform") String platform);
}
