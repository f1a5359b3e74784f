/*
 * Plain view model tied to the single BaseAmcApplication instance and its repository; it adds
 * nothing beyond the two lookups that the base constructors call.
 */
package com.ixtedex.shudder.common.amc.viewmodel;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.viewmodel.base.BaseRepositoryVM;

public class ApplicationVM extends BaseRepositoryVM<BaseAmcApplication, Repository> {

  @Override public BaseAmcApplication getApplicationInstance() {
    return BaseAmcApplication.getInstance();
  }

  @Override public Repository getRepositoryInstance() {
    return BaseAmcApplication.getInstance().getRepository();
  }
}
