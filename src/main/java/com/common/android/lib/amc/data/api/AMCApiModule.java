/*
 * Dagger bindings that assemble the upgrade client: a Gson-backed converter, an endpoint chosen by
 * the debug flag, a Retrofit interface built on the injected OkClient, and the client wrapping it.
 * Because the module is marked incomplete and a library, Gson, OkClient and ApplicationData must
 * come from other modules in the graph.
 */
package com.common.android.lib.amc.data.api;

import com.common.android.lib.ApplicationData;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit.Endpoint;
import retrofit.Endpoints;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;

@Module(complete = false, library = true)
public class AMCApiModule {
    public static final String PRODUCTION_URL = "https://upgrades.example/";
    public static final String STAGING_URL = "https://staging-upgrades.example";

    @Provides @Singleton Converter provideConverter(final Gson gson) {
        return new GsonConverter(gson);
    }

    /**
     * Debug builds target staging and release builds production; the flag is read once, since the
     * endpoint is a singleton.
     */
    @Provides @Singleton Endpoint provideEndpoint(final ApplicationData appData) {
        return appData.isDebug() ?
                Endpoints.newFixedEndpoint(STAGING_URL, "SVOD Staging") :
                Endpoints.newFixedEndpoint(PRODUCTION_URL, "SVOD Production");
    }

    /**
     * The builder goes through RetrofitInstrumentation.setClient with the OkClient before endpoint
     * and converter are set; debug builds log FULL, release builds NONE.
     */
    @Provides @Singleton AMCUpgradeApi provideRestAdapter(final Endpoint endpoint, final OkClient client, final Converter converter, final ApplicationData appData) {
        RestAdapter.Builder builder = new RestAdapter.Builder();
        return RetrofitInstrumentation.setClient(builder, client)
                .setEndpoint(endpoint)
                .setConverter(converter)
                .setLogLevel(appData.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build()
                .create(AMCUpgradeApi.class);
    }

    @Provides @Singleton AMCApiClient provideAMCApiClient(final AMCUpgradeApi api) {
        return new AMCApiClient(api);
    }
}
