/*
 * Base RxJava 2 observer that sends each item to one of two abstract callbacks. A BaseResponse
 * whose hasError() is true goes to onJsonError, and every other item, including non-BaseResponse
 * values, goes to onSuccess. Completion is ignored, and onError is left for subclasses to
 * implement.
 */
package com.ixtedex.shudder.common.rxjava;

import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.observers.DisposableObserver;

public abstract class IxteDexSubscriber<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T response) {
        if(response instanceof BaseResponse) {
            if (((BaseResponse) response).hasError()) {
                onJsonError(response);
            } else {
                onSuccess(response);
            }
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onComplete() {}

    public abstract void onJsonError(T response);

    public abstract void onSuccess(T response);
}
