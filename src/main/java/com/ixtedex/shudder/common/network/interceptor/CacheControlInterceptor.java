/*
 * OkHttp interceptor that sets a Cache-Control max-age on responses whose request URL matches a
 * route in the injected URIMatcher. Unmatched URLs fall back to NO_CACHE and keep the server's
 * headers.
 */
package com.ixtedex.shudder.common.network.interceptor;

import com.ixtedex.shudder.common.network.CacheExpiration;
import com.ixtedex.shudder.common.network.URIMatcher;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

//injectable
@Instrumented
public class CacheControlInterceptor implements Interceptor {

    private final URIMatcher<CacheExpiration> cacheMatcher;

    @Inject
    public CacheControlInterceptor(URIMatcher<CacheExpiration> cacheMatcher) {
        this.cacheMatcher = cacheMatcher;
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        final Request request = chain.request();
        // The lookup runs on the normalized URI string and takes the first route, in insertion
        // order, whose regex matches.
        final CacheExpiration expiration = cacheMatcher.lookup(request.url().uri(), CacheExpiration.NO_CACHE);
        final Response response = chain.proceed(request);
        final Response.Builder builder = response.newBuilder();
        if (!expiration.noCache()) {
            final long maxAgeSeconds = expiration.getDuration(TimeUnit.SECONDS);
            // header replaces any Cache-Control sent by the server; ONE_DAY, for example, writes
            // max-age=86400.
            builder.header("Cache-Control", "max-age=" + maxAgeSeconds);
        }
        return builder.build();
    }
}
