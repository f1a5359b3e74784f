/*
 * Requests to other URLs pass straight through. A checkout response is rebuilt only when its code
 * is 204, and the rebuild goes through the New Relic OkHttp instrumentation helpers.
 */
package com.ixtedex.shudder.common.amc.data.repository.api;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

/**
 * Rewrites 204 responses from the checkout endpoint so that they carry an empty text body.
 * A protocol error while proceeding is treated as a 204 response.
 */
@Instrumented
public class CheckoutInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // This is a plain substring test on the whole URL, so a query string containing the path
        // also matches.
        if (request.url().toString().contains("v3/checkout")) {
            Timber.d("+++ Checkout Interceptor - chain.request() - %s", request);
            Response response;
            try {
                response = chain.proceed(request);
            } catch (ProtocolException e) {
                // OkHttp's build() needs a request, protocol and message, so all three are set;
                // the code is 204, so the branch below adds a body.
                response = new Response.Builder().request(chain.request()).code(204).protocol
                        (Protocol.HTTP_1_1).message("").build();
            }
            // Other status codes are returned as they came.
            if (response.code() == 204) {
                Timber.d("Rewriting response to contain an empty body.");
                okhttp3.MediaType contentType = okhttp3.MediaType.get("text/plain");
                // With an empty string, the body has zero length but is not null.
                ResponseBody body = ResponseBody.create(contentType, "");
                Response.Builder newBuilder;
                // A Response is never a Response.Builder, so this test is always true and
                // newBuilder() is used.
                if(!((Object) response instanceof Response.Builder)) {
                    newBuilder = response.newBuilder();
                } else {
                    newBuilder = OkHttp3Instrumentation.newBuilder((Response.Builder) (Object) response);
                }

                // newBuilder is non-null here, so execution goes on to attach the body through
                // OkHttp3Instrumentation.
                if(!(newBuilder instanceof Response.Builder)) {
                    return newBuilder.body(body).build();
                }

                return OkHttp3Instrumentation.body(newBuilder, body).build();
            }
            return response;
        }
        return chain.proceed(request);
    }
}
