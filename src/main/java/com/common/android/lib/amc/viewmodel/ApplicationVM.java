/*
 * Ties the base view-model chain to the app singleton: both the application and the repository
 * come from BaseAmcApplication.getInstance() when the base constructors ask for them.
 */
package com.common.android.lib.amc.viewmodel;

import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.amc.data.repository.Repository;
import com.common.android.lib.amc.viewmodel.base.BaseRepositoryVM;

public class ApplicationVM extends BaseRepositoryVM<BaseAmcApplication, Repository> {

  @Override
  public BaseAmcApplication getApplicationInstance() {
    return BaseAmcApplication.getInstance();
  }

  @Override
  public Repository getRepositoryInstance() {
    return BaseAmcApplication.getInstance().getRepository();
  }
}
