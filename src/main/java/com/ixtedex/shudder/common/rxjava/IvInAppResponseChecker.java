/*
 * Fails an RxJava 2 stream of body-less retrofit responses at the first unsuccessful one. apply
 * passes a successful response through as a one-item Observable and turns any other into an
 * IvInAppException error, which check wires in through flatMap.
 */
package com.ixtedex.shudder.common.rxjava;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import retrofit2.Response;

public class IvInAppResponseChecker<T1 extends Response<Void>> implements Function<T1, Observable<T1>> {
    @Override
    public Observable<T1> apply(T1 response) {
        return response.isSuccessful() ? Observable.just(response)
                                       : Observable.error(new IvInAppException(response));
    }

    public static <T extends Response<Void>> Observable<T> check(Observable<T> observable) {
        return observable.flatMap(new IvInAppResponseChecker<T>());
    }
}
