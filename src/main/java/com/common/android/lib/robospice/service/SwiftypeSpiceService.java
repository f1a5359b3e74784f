/*
 * RoboSpice service that runs Retrofit requests against the Swiftype public search endpoint and
 * parses them with Gson. The constructor injects the ISO 8601 Gson from the application graph so
 * that createConverter can wrap it. onCreate registers SwiftypeApi after the parent setup, and the
 * "/" paths of that interface resolve against getServerUrl.
 */
package com.common.android.lib.robospice.service;

import com.common.android.lib.LibApplication;
import com.google.gson.Gson;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RestAdapter;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

public class SwiftypeSpiceService extends RetrofitGsonSpiceService {

    public static final String SWIFTTYPE_URL = "https://api.swiftype.com/api/v1/public/engines/search.json";


    @Inject @Named("ISO 8601") Gson gson;

    public SwiftypeSpiceService() {
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    protected String getServerUrl() {
        return SWIFTTYPE_URL;
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        RestAdapter.Builder builder = super.createRestAdapterBuilder();
        // FULL logs the headers and bodies of each request and response.
        builder.setLogLevel(RestAdapter.LogLevel.FULL);
        return builder;
    }

    @Override
    protected Converter createConverter() {
        return new GsonConverter(gson);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addRetrofitInterface(SwiftypeApi.class);
    }

}
