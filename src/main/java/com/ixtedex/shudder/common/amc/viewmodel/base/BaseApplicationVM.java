/*
 * Root of the view model hierarchy. The constructor asks the subclass for its application, stores
 * it, and rejects any application that does not implement ApplicationData, a null one included, so
 * the cast in getApplicationData cannot fail afterwards.
 */
package com.ixtedex.shudder.common.amc.viewmodel.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.ixtedex.shudder.common.ApplicationData;

public abstract class BaseApplicationVM<A extends Application> extends ViewModel {

  private A mApplication;

  public BaseApplicationVM() {
    // store application instance
    setApplication(getApplicationInstance());
    if (!(getApplication() instanceof ApplicationData)) {
      throw new IllegalArgumentException("Application must implement ApplicationData");
    }
  }

  /**
   * Runs inside the superclass constructor, before subclass field initialisers, so overrides must
   * not read subclass fields.
   */
  public abstract A getApplicationInstance();

  public A getApplication() {
    return mApplication;
  }

  private void setApplication(final A pApplication) {
    mApplication = pApplication;
  }

  public ApplicationData getApplicationData() {
    return (ApplicationData) getApplication();
  }
}
