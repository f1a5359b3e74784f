/*
 * A MutableLiveData base that loads its own data: each time it gains its first active observer it
 * calls the subclass's loadInitial, and when the last observer leaves it disposes every
 * subscription held in compositeDisposable. networkState starts at Default and reports loading
 * progress apart from the data value.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.data.repo.api.enums.NetworkState;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseLocalLiveData<T> extends MutableLiveData<T> {

    final CompositeDisposable compositeDisposable = new CompositeDisposable();
    final MutableLiveData<NetworkState> networkState = new MutableLiveData<>();

    BaseLocalLiveData() {
        networkState.postValue(NetworkState.Default);
    }

    protected abstract void loadInitial();

    public void reload() {
        loadInitial();
    }

    @Override
    protected final void onActive() {
        super.onActive();
        loadInitial();
    }

    @Override
    protected final void onInactive() {
        compositeDisposable.clear();
        super.onInactive();
    }

    public LiveData<NetworkState> getNetworkState() {
        return networkState;
    }
}
