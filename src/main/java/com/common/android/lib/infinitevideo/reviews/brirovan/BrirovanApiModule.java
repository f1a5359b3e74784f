/*
 * Builds the Retrofit REST client for the Brirovan service and offers it, along with a separate
 * response converter, to the dependency graph. brirovanApi points the client at the base URL from
 * ApplicationData and routes failed calls through BrirovanRetrofitErrorHandler. It decodes bodies
 * with MaintenanceSafeGsonConverter, which posts a MaintenanceEvent on the main thread whenever a
 * decoded BaseResponse reports maintenance. Each converter subscribes itself to the bus when it is
 * constructed.
 */
package com.common.android.lib.InfiniteVideo.reviews.brirovan;

import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanException;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanReply;
import com.common.android.lib.event.MaintenanceEvent;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.retrofit.RetrofitInstrumentation;
import com.squareup.otto.Bus;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Type;

import javax.inject.Singleton;

import retrofit.ErrorHandler;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.OkClient;
import retrofit.converter.ConversionException;
import retrofit.converter.Converter;
import retrofit.converter.GsonConverter;
import retrofit.mime.TypedInput;

@Module(
        complete = false,
        library = true
)
public class BrirovanApiModule {

    @Provides
    @Singleton
    BrirovanApi brirovanApi(Gson gson, Bus bus, @Global SharedPreferences sp, ApplicationData ad, OkClient client) {
        RestAdapter.Builder builder = new RestAdapter.Builder()
                .setEndpoint(ad.getBrirovanBaseUrl())
                .setErrorHandler(new BrirovanRetrofitErrorHandler())
                .setConverter(new MaintenanceSafeGsonConverter(gson, bus));
        // The client is set by passing the builder through RetrofitInstrumentation.setClient,
        // which returns the same builder for chaining. Full request and response logging is turned
        // on only when ApplicationData reports a debug build.
        return RetrofitInstrumentation.setClient(builder, client)
                .setLogLevel(ad.isDebug() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE)
                .build()
                .create(BrirovanApi.class);
    }

    @Provides
    @Singleton
    MaintenanceSafeGsonConverter provideMaintenanceSafeGsonConverter(Gson gson, Bus bus) {
        return new MaintenanceSafeGsonConverter(gson, bus);
    }

    /**
     * A status code of 404 or 500 in the error body turns into a Throwable that wraps
     * BrirovanException, which carries the server message. Any other code, or a body that is missing
     * or can't be parsed (a RuntimeException), returns the original RetrofitError.
     */
    private class BrirovanRetrofitErrorHandler implements ErrorHandler {
        @Override
        public Throwable handleError(RetrofitError retrofitError) {
            Throwable throwThis = retrofitError;
            try {
                // A null reply or null status throws NullPointerException at the switch, and a
                // body that can't be converted also throws; the empty catch absorbs both, leaving
                // throwThis as the original error.
                BrirovanReply reply = (BrirovanReply) retrofitError.getBodyAs(BrirovanReply.class);
                switch (reply.getStatus().getCode()) {
                    case 404: // Not found. The resource requested was not found.
                    case 500: // Internal server error.
                        // Because the wrapper is a plain Throwable, callers have to call getCause
                        // to reach the BrirovanException and its status.
                        throwThis = new Throwable(new BrirovanException(reply.getStatus()));
                        break;
                    default:
                        break;
                }
            } catch(RuntimeException e) {}
            return throwThis;
        }
    }

    protected final class MaintenanceSafeGsonConverter extends GsonConverter implements Converter {

        private Bus bus;

        public MaintenanceSafeGsonConverter(Gson gson, final Bus bus) {
            super(gson);
            this.bus = bus;
            // When the constructor runs off the main looper, registration is posted and happens
            // only after the constructor has returned, so the converter is briefly unsubscribed.
            if(Looper.myLooper() == Looper.getMainLooper()) {
                bus.register(this);
            } else {
                // The bus must be registered on the main thread
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bus.register(MaintenanceSafeGsonConverter.this);
                    }
                });
            }
        }

        @Override
        public Object fromBody(TypedInput body, Type type) throws ConversionException {

            // GsonConverter decodes the body first. The maintenance check only inspects the
            // result, and the decoded object is returned unchanged either way.
            Object object = super.fromBody(body, type);

            if(object instanceof BaseResponse && ((BaseResponse) object).isInMaintenance()) {

                // Posting through a main-looper Handler delivers the event on the main thread
                // whichever thread decoded the body. Each maintenance response posts its own
                // event, so three such responses yield three events.
                Handler mHandler = new Handler(Looper.getMainLooper());
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        bus.post(new MaintenanceEvent());
                    }
                });

            }

            return object;
        }

    }
}
