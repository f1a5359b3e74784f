/*
 * Declares two Dagger providers of SimpleListPresenter, one for Collection elements and one for
 * CategoryList elements, and each wraps the ICrossFader it is given. The module is marked
 * incomplete, so another module has to bind ICrossFader.
 */
package com.common.android.lib.module.util;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.SimpleListPresenter;
import com.common.android.lib.robospice.model.Collection;

import dagger.Provides;

@dagger.Module(complete = false, library = true) public class ListPresenterModule {
  @Provides SimpleListPresenter<Collection> provideProgramListPresenter(ICrossFader crossFader) {
    return new SimpleListPresenter<Collection>(crossFader);
  }

  /**
   * This method has no scope annotation, so each call returns a new presenter.
   */
  @Provides SimpleListPresenter<CategoryList> provideProgramArrayListPresenter(
      ICrossFader crossFader) {
    return new SimpleListPresenter<CategoryList>(crossFader);
  }
}
