/*
 * RoboSpice service that runs InfiniteVideoApi requests through Retrofit with Gson. Its
 * constructor injects the fields from the application graph, so applicationData and gson are set
 * before the overrides that read them run. Those overrides pick the log level, converter and
 * server URL, and onCreate then registers the API interface.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.LibApplication;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.google.gson.Gson;
import com.octo.android.robospice.retrofit.RetrofitGsonSpiceService;

import javax.inject.Inject;

import retrofit.RestAdapter;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

/**
 * Infinite Video API RoboSpice service
 */
public class InfiniteVideoSpiceService extends RetrofitGsonSpiceService {

    @Inject
    @Global
    SharedPreferences sharedPreferences;

    @Inject
    Gson gson;

    @Inject ApplicationData applicationData;

    public InfiniteVideoSpiceService() {
        super();
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    protected RestAdapter.Builder createRestAdapterBuilder() {
        RestAdapter.Builder restAdapterBuilder = super.createRestAdapterBuilder();
        //enable logging for retrofit
        restAdapterBuilder.setLogLevel(applicationData.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE);
        return restAdapterBuilder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        addRetrofitInterface(InfiniteVideoApi.class);
    }

    @Override
    protected Converter createConverter() {
        return new GsonConverter(gson);
    }

    @Override
    protected String getServerUrl() {
        // The base URL is read from applicationData each time this is called.
        return applicationData.getStaticBaseUrl();
    }

    @Override
    public int getThreadCount() {
        // Sets RoboSpice's request thread pool to four threads.
        return 4;
    }

}
