/*
 * Holds the result and the load state of one remote request as two LiveData streams, plus a plain
 * error string. Callers move it between states with setIsLoading, setIsLoaded or setFailed, and
 * the state starts as Default when the object is built. Every update uses postValue, so these
 * methods may be called from background threads, and observers receive the values on the main
 * thread.
 */
package peldavan.shudder.data.repo.api.models;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import peldavan.shudder.data.repo.api.enums.NetworkState;

public class RemoteDataSource<T> {
    private final MutableLiveData<T> data = new MutableLiveData<>();
    private String errorMessage;
    private final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();

    public RemoteDataSource() {
        this.networkState.postValue(NetworkState.Default);
    }

    public void clearData() {
        this.data.postValue(null);
    }

    public MutableLiveData<T> getData() {
        return this.data;
    }

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public MutableLiveData<NetworkState> getNetworkState() {
        return this.networkState;
    }

    public void setDefault() {
        this.networkState.postValue(NetworkState.Default);
    }

    /**
     * The message is stored before Failed is posted, so an observer reacting to Failed reads the
     * new message from getErrorMessage.
     */
    public void setFailed(@NonNull String errorMessage) {
        this.errorMessage = errorMessage;
        this.networkState.postValue(NetworkState.Failed);
    }

    public void setIsLoaded(T value) {
        this.networkState.postValue(NetworkState.Loaded);
        this.data.postValue(value);
    }

    public void setIsLoading() {
        this.networkState.postValue(NetworkState.Loading);
    }

    public void setFailed(@NonNull Throwable throwable) {
        this.errorMessage = throwable.getMessage();
        this.networkState.postValue(NetworkState.Failed);
    }
}
