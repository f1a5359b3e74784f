/*
 * Adds a repository to the application view model. The repository is fetched once in the
 * constructor, after the application has been stored, so getRepositoryInstance overrides may
 * already call getApplication.
 */
package com.ixtedex.shudder.common.amc.viewmodel.base;

import peldavan.shudder.data.repo.base.BaseRepository;

import android.app.Application;

public abstract class BaseRepositoryVM<A extends Application, T extends BaseRepository>
    extends BaseApplicationVM<A> {

  public static final int PAGE_SIZE = 50;

  private T mRepository;

  public BaseRepositoryVM() {
    // store repository instance
    setRepository(getRepositoryInstance());
  }

  public abstract T getRepositoryInstance();

  public T getRepository() {
    return mRepository;
  }

  private void setRepository(final T pRepository) {
    mRepository = pRepository;
  }
}
