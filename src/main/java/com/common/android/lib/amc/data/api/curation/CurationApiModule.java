/*
 * Builds the CurationApi implementation through Retrofit, pointing it at the base URL from
 * ApplicationData and sending requests through the injected OkClient.
 */
package com.common.android.lib.amc.data.api.curation;

import com.common.android.lib.ApplicationData;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module(library=true,
        complete = false,
        injects = {

        }
)
public class CurationApiModule {
    @Singleton
    @Provides
    CurationApi provideCurationApi(ApplicationData data, OkClient client){
        // Request and response logging is full only when ApplicationData reports debug; otherwise
        // nothing is logged.
        return new RestAdapter.Builder()
                .setEndpoint(data.getChuckyBaseUrl())
                .setClient(client)
                .setLogLevel(data.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build()
                .create(CurationApi.class);
    }
}
