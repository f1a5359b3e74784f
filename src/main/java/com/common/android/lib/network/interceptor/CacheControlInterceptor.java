/*
 * Rewrites responses from an OkHttp chain so their Cache-Control header reflects a cache lifetime
 * chosen per request URI. Before the request proceeds, the injected matcher maps the request URI
 * to a CacheExpiration, falling back to NO_CACHE when nothing matches. After the response returns,
 * a builder copy gets a max-age header only for expirations that allow caching; otherwise the
 * response's own headers pass through unchanged.
 */
package com.common.android.lib.network.interceptor;

import com.ixtedex.shudder.common.network.CacheExpiration;
import com.ixtedex.shudder.common.network.URIMatcher;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * An interceptor that sets a response's cache control header from the matched cache expiration.
 */
@Instrumented
public class CacheControlInterceptor implements Interceptor {

    private final URIMatcher<CacheExpiration> cacheMatcher;

    @Inject public CacheControlInterceptor(URIMatcher<CacheExpiration> cacheMatcher) {
        this.cacheMatcher = cacheMatcher;
    }

    @Override public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        CacheExpiration cacheExpiration = cacheMatcher.lookup(
                request.url().uri(), CacheExpiration.NO_CACHE);
        Response response = chain.proceed(request);


        final Response.Builder builder;

        if (!((Object) response instanceof Response.Builder)) {
            builder = response.newBuilder();
        } else {
            builder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) response);
        }

        if (!cacheExpiration.noCache()) {
            long seconds = cacheExpiration.getDuration(TimeUnit.SECONDS);
            // header() replaces any Cache-Control value sent by the server; for example, a
            // five-minute expiration gives 300 seconds and so writes max-age=300.
            builder.header("Cache-Control", "max-age=" + seconds);
        }
        return builder.build();
    }

}
