/*
 * Collections screen view model whose loading state, error and result LiveData are the objects
 * returned by the repository's collection getters. As a result, the repository and the
 * DefaultVMView show methods write to the same holders the screen observes. loadData marks the
 * state Loading and asks the repository to fetch collections.
 */
package com.ixtedex.shudder.common.amc.viewmodel.collections;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.model.CollectionInfo;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.ui.base.DefaultVMView;
import com.ixtedex.shudder.common.amc.viewmodel.base.BaseRepositoryVM;
import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;

import java.util.List;

public class CollectionVM extends BaseRepositoryVM<BaseAmcApplication, Repository> implements
    DefaultVMView<List<CollectionInfo>> {

  protected final MutableLiveData<LoadingState> mLoadingState;
  protected final MutableLiveData<Throwable> mError;
  protected final MutableLiveData<List<CollectionInfo>> mSuccess;

  /**
   * Both getRepositoryInstance and getRepository can be used here because the base constructors
   * have already stored the application and the repository.
   */
  public CollectionVM() {
    mLoadingState = getRepositoryInstance().getCollectionsLoadingState();
    mError = getRepository().getCollectionsError();
    mSuccess = getRepository().getCollectionsData();
  }

  @Override public Repository getRepositoryInstance() {
    return getApplication().getRepository();
  }

  @Override public BaseAmcApplication getApplicationInstance() {
    return BaseAmcApplication.getInstance();
  }

  public LiveData<LoadingState> getLoading() {
    return mLoadingState;
  }

  /**
   * Like the other show methods, postValue can be called from any thread. The value reaches
   * observers on the main thread, and if several posts happen before that, only the last one is
   * delivered.
   */
  @Override public void showLoading(final LoadingState pLoadingState) {
    mLoadingState.postValue(pLoadingState);
  }

  public LiveData<Throwable> getError() {
    return mError;
  }

  @Override public void showError(final Throwable pError) {
    mError.postValue(pError);
  }

  public LiveData<List<CollectionInfo>> getSuccess() {
    return mSuccess;
  }

  @Override public void showSuccess(final List<CollectionInfo> pItemList) {
    mSuccess.postValue(pItemList);
  }

  @Override public void onCleared() {

  }

  public void loadData() {
    showLoading(LoadingState.Loading);
    getRepository().loadCollectionsData();
  }
}
