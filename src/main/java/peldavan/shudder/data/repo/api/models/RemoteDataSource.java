package peldavan.shudder.data.repo.api.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.v_2;

import types.NetworkState;

/**
 * Observable data plus network state; state starts at Default before any request.
 */
public class RemoteDataSource<T> {
    private final v_2 data = new v_2();
    private String errorMessage;
    private final v_2 networkState = new v_2();

    public RemoteDataSource() {
        this.networkState.l(NetworkState.Default);
    }

    /**
     * Clears only the data; network state and error message stay as they were.
     */
    public void clearData() {
        this.data.l(null);
    }

    public v_2 getData() {
        return this.data;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public v_2 getNetworkState() {
        return this.networkState;
    }

    public void setDefault() {
        this.networkState.l(NetworkState.Default);
    }

    public void setFailed(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
        this.networkState.l(NetworkState.Failed);
    }

    public void setIsLoaded(T value) {
        // State is set before data; keep this order for observers that react to state.
        this.networkState.l(NetworkState.Loaded);
        this.data.l(value);
    }

    public void setIsLoading() {
        this.networkState.l(NetworkState.Loading);
    }

    public void setFailed(@NonNull Throwable throwable) {
        // getMessage may return null, so the stored error message can be null.
        this.errorMessage = throwable.getMessage();
        this.networkState.l(NetworkState.Failed);
    }
}
