package app.network.rx;

import com.ixtedex.shudder.common.model.ApiResponse;

import io.reactivex.observers.DisposableObserver;

/**
 * Routes each emitted value to handleSuccess or handleError.
 */
public abstract class ApiResultSubscriber<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T obj) {
        if (obj instanceof ApiResponse) {
            final ApiResponse response = (ApiResponse) obj;
            if (response.isError()) {
                handleSuccess(obj);
            } else {
                handleError(obj);
            }
        } else {
            handleError(obj);

        }
    }

    /**
     * Completion is deliberately a no-op; subclasses react only to onNext.
     */
    @Override
    public void onComplete() {

    }

    public abstract void handleSuccess(T obj);

    public abstract void handleError(T obj);
}
