package com.common.android.lib.rxjava;

import com.ixtedex.shudder.common.rxjava.IxteDexException;
import com.ixtedex.shudder.common.model.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

/**
 * An observable wrapper that will check to see if the api response has an error, and if so pass a IxteDexException along the onError() chain.
 */
public class ResponseChecker<T1 extends BaseResponse> implements Func1<T1, Observable<T1>> {
    /**
     * Unlike JsonResponseValidator, the IxteDexException reaches onError directly rather than
     * wrapped in a RuntimeException.
     */
    @Override public Observable<T1> call(T1 response) {
        if (response.hasError()) {
            return Observable.error(new IxteDexException(response));
        } else {
            return Observable.just(response);
        }
    }

    /**
     * The first error response ends the stream.
     */
    public static <T extends BaseResponse> Observable<T> check(Observable<T> observable) {
        return observable.flatMap(new ResponseChecker<T>());
    }
}
