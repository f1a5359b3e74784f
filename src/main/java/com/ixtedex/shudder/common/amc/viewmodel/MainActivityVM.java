/*
 * Start-up and sync triggers for the main screen. Each method only asks the application's
 * repository, or one of its managers, to load data, so results arrive through whatever the
 * repository exposes rather than through return values.
 */
package com.ixtedex.shudder.common.amc.viewmodel;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.viewmodel.base.BaseRepositoryVM;

public class MainActivityVM extends BaseRepositoryVM<BaseAmcApplication, Repository> {

  @Override public BaseAmcApplication getApplicationInstance() {
    return BaseAmcApplication.getInstance();
  }

  @Override public Repository getRepositoryInstance() {
    return BaseAmcApplication.getInstance().getRepository();
  }

  /**
   * Requests the four catalogue loads in a fixed order: feature, series, film, then collections.
   */
  public void loadAllData() {
    getRepositoryInstance().loadFeatureData();
    getRepositoryInstance().loadSeriesData();
    getRepositoryInstance().loadFilmData();
    getRepositoryInstance().loadCollectionsData();
  }

  public void syncMyListData() {
    getRepositoryInstance().getWatchList().loadMyListData();
  }

  public void syncVideoProgressData() {
    getRepositoryInstance().getMyHistoryManager().loadContinueWatchingData();
  }
}
