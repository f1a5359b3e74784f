/*
 * Loads the top-level collections through the application's repository API on an io thread and
 * exposes the outcome on the main thread as three LiveData values: the load state, the last error
 * and the list. The constructor calls reload, so a load is already running when the first observer
 * attaches. Each reload and onCleared dispose the running subscription, so no result arrives after
 * the view model is gone.
 */
package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.model.CollectionInfo;
import app.api.model.CollectionResource;
import app.api.model.PagedCollectionResources;
import app.base.LoadState;
import app.network.rx.Disposables;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import logging.Logger2;

import java.util.List;

/**
 * The top-level collections of the collections grid: loads them once when created and again on
 * reload, and posts the load state, the error and the list.
 */
public class CollectionsViewModel extends ViewModel {
  private final MutableLiveData<LoadState> loadState = new MutableLiveData<>();
  private final MutableLiveData<Throwable> error = new MutableLiveData<>();
  private final MutableLiveData<List<CollectionInfo>> collections = new MutableLiveData<>();
  private Disposable disposable;

  public CollectionsViewModel() {
    reload();
  }

  public void reload() {
    // Disposing first means a slower earlier request can no longer post over the result of this
    // one.
    Disposables.disposeIfActive(disposable);
    loadState.postValue(LoadState.Loading);
    // Each emitted page's content is flattened and every resource is unwrapped to its collection.
    // toList then emits them as one list once the source completes, so an empty response still
    // yields an empty list.
    disposable = ((Observable<PagedCollectionResources>) BaseAmcApplication.getInstance().getRepository().getApi()
        .getTopLevelCollections(0, 50))
        .concatMapIterable(PagedCollectionResources::getContent)
        .map(CollectionResource::getCollection)
        .toList().toObservable()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onSuccess, this::onError);
  }

  private void onSuccess(List<CollectionInfo> list) {
    collections.postValue(list);
    // The list is posted before the state, and an empty one turns the state to NoItems rather than
    // Loaded.
    loadState.postValue(list.isEmpty() ? LoadState.NoItems : LoadState.Loaded);
  }

  private void onError(Throwable throwable) {
    Logger2.error(throwable, "error loading collections");
    loadState.postValue(LoadState.Failed);
    error.postValue(throwable);
  }

  public LiveData<LoadState> getLoadState() {
    return loadState;
  }

  public LiveData<Throwable> getError() {
    return error;
  }

  public LiveData<List<CollectionInfo>> getCollections() {
    return collections;
  }

  @Override
  protected void onCleared() {
    Disposables.disposeIfActive(disposable);
  }
}
