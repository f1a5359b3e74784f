package com.common.android.lib.amc.ui.base;

/*
 * Base interface that any class that wants to act as a presenter in the MVP pattern must
 * implement. Generic interface that defines methods to init a presenter from the associated
 * activity or fragment and another to clear resources.
 *
 * @param <V> The type of the view associated to the presenter.
 */
public interface Presenter<V extends MvpView> {

  /**
   * Set or attach the view to this presenter.
   */
  void attachView(V view);

  /**
   * Will be called if the view is destroyed to avoid leaks.
   */
  void detachView();
}
