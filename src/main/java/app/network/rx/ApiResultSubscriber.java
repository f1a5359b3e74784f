/*
 * Observer that passes each item to handleSuccess or handleError, choosing by whether the item is
 * an ApiResponse and, if so, by its isError flag.
 */
package app.network.rx;

import com.ixtedex.shudder.common.model.ApiResponse;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiResultSubscriber<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T result) {
        if (result instanceof ApiResponse) {
            final ApiResponse response = (ApiResponse) result;
            if (response.isError()) {
                handleSuccess(result);
            } else {
                handleError(result);
            }
        } else {
            handleError(result);

        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void handleSuccess(T result);

    public abstract void handleError(T result);
}
