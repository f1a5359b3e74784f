package com.common.android.lib.base;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

import com.common.android.lib.adapter.PaginatedAdapter;
import com.common.android.lib.animation.ICrossFader;
import com.google.common.base.Optional;
import com.peldavan.android.common.ui.views.BaseLoadingView;

import java.util.Collection;

/**
 * Presenter version of the paginated fragment. A host calls start() once its views exist, and the
 * adapter's page requests arrive through fetchPage.
 */
public abstract class PagePresenter<ResponseType, PageItem> implements AdapterView.OnItemClickListener, PaginatedAdapter.DataDelegate {
    private PaginatedAdapter<PageItem> adapter;

    /**
     * Order matters: the adapter must be bound before the reload clear, and a page is requested
     * only when the adapter is empty.
     */
    public void start() {
        bindAdapter();
        if (shouldReloadData()) {
            getAdapter().clearPages();
        }

        if (getAdapter().isEmpty()) {
            getAdapter().nextPageRequested();
        }
    }

    public PaginatedAdapter<PageItem> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    /**
     * Sets the adapter to the adapterview and sets up default listeners
     */
    protected void bindAdapter() {
        AdapterView<ListAdapter> adapterView = getAdapterView();
        // Typed as AdapterView<ListAdapter>, so any adapter view kind receives the adapter, unlike
        // the fragment's GridView/ListView check.
        getAdapterView().setAdapter(getAdapter());
        adapterView.setOnItemClickListener(this);
        // The empty view is optional, and when it is absent, nothing is attached.
        if (getEmptyView().isPresent()) {
            adapterView.setEmptyView(getEmptyView().get());
        }
    }

    public void processResponse(ResponseType response) {
        // Items are added before the next-page flag is updated.
        getAdapter().addPage(extractPageItems(response));
        getAdapter().setNextPageExists(extractNextPageExists(response));
        hideProgressView();
    }

    /**
     * Process errors.  Default implementation shows an error view with a `try again` click listener.
     *
     * @param e the exception
     */
    public void processResponse(Exception e) {
        /* override if you want a custom click listener or use processResponse(e, listener) */
        processResponse(e, new BaseBannerContainer.OnErrorClickListener() {
            // Retry marks the failed page as not loaded before requesting it again.
            @Override
            public void onErrorBannerClick() {
                getAdapter().notifyPageDidNotLoad();
                getAdapter().nextPageRequested();
            }
        });
    }

    /**
     * Generic open method to process errors with user-controlled behavior.
     *
     * @param e        the exception
     * @param listener the custom error click listener
     */
    public void processResponse(Exception e, BaseBannerContainer.OnErrorClickListener listener) {
        showErrorView(e, listener);
    }

    protected void showProgressView() {
        getBannerContainer().hideErrorBanner();
        // A next page below 1 means the first load, which shows the full loading view. Later pages
        // use the banner and keep existing items visible.
        if (getAdapter().getNextPage() < 1) {
            getCrossFader().crossFade(getLoadingView(), getAdapterView(), 0);
        } else {
            getBannerContainer().showProgressBanner();
        }
        if (getEmptyView().isPresent()) {
            getEmptyView().get().setVisibility(View.GONE);
        }
    }

    protected void showErrorView(Exception e, BaseBannerContainer.OnErrorClickListener listener) {
        if (getEmptyView().isPresent()) {
            getEmptyView().get().setVisibility(View.VISIBLE);
        }
        getBannerContainer().hideProgressBanner();
        getCrossFader().crossFade(getAdapterView(), getLoadingView(), 0);
        getBannerContainer().showErrorBanner(listener);
    }

    protected void hideProgressView() {
        getBannerContainer().hideProgressBanner();
        if (getLoadingView().isShown()) {
            getCrossFader().crossFade(getAdapterView(), getLoadingView());
        } else if (!getAdapterView().isShown()) {
            getCrossFader().fadeIn(getAdapterView());
        }
    }

    public boolean shouldReloadData() {
        return false;
    }

    /**
     * Final so that progress is always shown before loadPageData runs.
     */
    @Override
    public final void fetchPage(int currPage, int pageSize) {
        showProgressView();
        loadPageData(currPage, pageSize);
    }

    /**
     * Implementation should take the @param currPage and the @param numberOfElements per page and set the data.
     *
     * @param currPage            the page index
     * @param numberOfElementPage the number of elements per page
     */
    protected abstract void loadPageData(int currPage, int numberOfElementPage);

    protected abstract Collection<PageItem> extractPageItems(ResponseType response);

    protected abstract AdapterView<ListAdapter> getAdapterView();

    protected abstract boolean extractNextPageExists(ResponseType response);

    protected abstract Optional<View> getEmptyView();

    protected abstract BaseLoadingView getLoadingView();

    protected abstract BaseBannerContainer getBannerContainer();

    protected abstract ICrossFader getCrossFader();

    protected abstract PaginatedAdapter<PageItem> createAdapter();
}
