package com.ixtedex.shudder.common.amc.ui.base;

/**
 * Base of the MVP presenters: holds the view between attachView and detachView.
 */
public class BasePresenter<V extends MvpView> {

    private V mvpView;

    public void attachView(V mvpView) {
        this.mvpView = mvpView;
    }

    public void detachView() {
        mvpView = null;
    }

    public V getMvpView() {
        return mvpView;
    }

    /**
     * Throws when no view is attached, so that work needing the view stops before it starts.
     */
    public void checkViewAttached() {
        if (mvpView == null) {
            throw new IllegalStateException("Call attachView(MvpView) before asking the presenter for data");
        }
    }
}
