/*
 * Maps each URL string to a request builder through OkHttpGet with the given range, then executes
 * it through OkHttpRequestOperator and emits the response.
 */
package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.rxjava.functions.OkHttpGet;
import com.common.android.lib.rxjava.operators.OkHttpRequestOperator;
import com.squareup.okhttp.Response;

import rx.Observable;

public class OkHttpGetTransformer implements Observable.Transformer<String, Response> {

    private final OkHttpGet buildRequest;

    public OkHttpGetTransformer(long range) {
        this.buildRequest = new OkHttpGet(range);
    }

    @Override
    public Observable<Response> call(Observable<String> source) {
        // A new operator is made for each call, but the request-building function is shared by all
        // calls.
        OkHttpRequestOperator sendRequest = new OkHttpRequestOperator();
        return source.map(buildRequest).lift(sendRequest);
    }
}
