/*
 * Base observer that routes each item: a BaseResponse reporting an error goes to onJsonError, and
 * anything else goes to onSuccess, including error-free BaseResponses and other types. Completion
 * is ignored, and onError is left to subclasses.
 */
package com.common.android.lib.rxjava;

import com.ixtedex.shudder.common.model.BaseResponse;

import io.reactivex.observers.DisposableObserver;

public abstract class IxteDexSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T value) {
        if(value instanceof BaseResponse) {
            if (((BaseResponse) value).hasError()) {
                onJsonError(value);
            } else {
                onSuccess(value);
            }
        } else {
            onSuccess(value);
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T result);
    public abstract void onJsonError(T value);
}
