/*
 * Rx transformer that passes responses through unchanged unless hasError reports a failure, which
 * aborts the stream from inside the map step. The shared VALIDATE instance is typed for
 * BaseResponse, so other response types need their own instance. Each transformer creates one
 * ValidationFunction and reuses it for every stream it transforms.
 */
package com.common.android.lib.rxjava;

import com.ixtedex.shudder.common.model.BaseResponse;
import com.ixtedex.shudder.common.rxjava.IxteDexException;

import rx.Observable;
import rx.functions.Func1;

public class JsonResponseValidator<T extends BaseResponse> implements Observable.Transformer<T, T> {
    public static final JsonResponseValidator<BaseResponse> VALIDATE = new JsonResponseValidator<>();

    private final ValidationFunction validate = new ValidationFunction();

    @Override public Observable<T> call(Observable<T> observable) {
        return observable.map(validate);
    }

    private class ValidationFunction implements Func1<T, T> {
        @Override public T call(T response) {
            if (response.hasError()) {
                // Subscribers receive a RuntimeException whose cause is the IxteDexException,
                // not the exception itself.
                throw new RuntimeException(new IxteDexException(response));
            }

            return response;
        }
    }
}
