/*
 * Turns each request builder into an HTTP call, runs it synchronously and emits the response. The
 * call runs on whatever thread delivers onNext. Completion and upstream errors pass straight
 * through.
 */
package com.common.android.lib.rxjava.operators;

import com.common.android.lib.rxjava.OkHttpException;
import com.newrelic.agent.android.instrumentation.okhttp2.OkHttp2Instrumentation;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

public class OkHttpRequestOperator implements Observable.Operator<Response, Request.Builder> {

    @Override
    public Subscriber<? super Request.Builder> call(final Subscriber<? super Response> subscriber) {
        return new Subscriber<Request.Builder>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(Request.Builder requestBuilder) {
                try {
                    // A new client is made for each request, so no connection pool or settings are
                    // shared between calls.
                    OkHttpClient client = new OkHttpClient();
                    Response response = OkHttp2Instrumentation.newCall(client, OkHttp2Instrumentation.build(requestBuilder)).execute();

                    // A non-2xx response becomes an OkHttpException carrying the status code. Its
                    // body is closed first because nothing downstream will read it.
                    if (!response.isSuccessful()) {
                        OkHttpException exception = new OkHttpException(response.code(), response.toString());
                        try {
                            response.body().close();
                        } catch (IOException ignored) {
                            // The error below is still delivered.
                        }
                        subscriber.onError(exception);
                        return;
                    }

                    // A successful response is emitted with its body still open, and the
                    // subscriber must read and close it.
                    subscriber.onNext(response);
                }
                catch (IOException e) {
                    // A network or I/O failure during execute is delivered as the error itself,
                    // not wrapped.
                    subscriber.onError(e);
                }
            }
        };
    }
}
