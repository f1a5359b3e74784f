/*
 * Runs a paged list or grid backed by Robospice requests. When the activity is created, the
 * adapter is bound to the view and the first page is requested if the adapter has no items. The
 * adapter then calls back into fetchPage each time it needs a page. A request listener sends each
 * response back to processResponse, which fills the adapter, or shows an error banner whose retry
 * asks for the same page again. One lazily created adapter is shared by all of these steps.
 */
package com.common.android.lib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;

import com.common.android.lib.R;
import com.common.android.lib.adapter.PaginatedAdapter;
import com.common.android.lib.animation.ICrossFader;
import com.google.common.base.Optional;
import com.common.android.lib.module.Scope;
import com.ixtedex.shudder.common.model.BaseResponse;
import com.common.android.lib.robospice.spicemanager.ApplicationRequestListener;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

import java.util.Collection;

public abstract class BasePaginatedAdapterFragment<T extends BaseResponse, I> extends BaseFragment implements AdapterView.OnItemClickListener,
        PaginatedAdapter.DataDelegate {
    private Scope.ActivityScope activityScope;
    private PaginatedAdapter<I> adapter;

    public abstract Scope.ActivityScope getActivityScope();

    protected abstract int getLayoutResource();

    protected abstract BaseLoadingView getLoadingView();

    protected abstract AdapterView getAdapterView();

    protected abstract View getEmptyView();

    protected abstract BaseBannerContainer getBannerContainer();

    protected abstract ICrossFader getCrossFader();

    protected abstract SpiceRequest<T> createSpiceRequest(int page, int numPerPage);

    protected abstract String extractNextPageUrl(T response);

    protected abstract int extractNumPages(T response);

    protected abstract Collection<I> extractPageItems(T response);

    protected abstract PaginatedAdapter<I> createAdapter();

    /**
     * Caching is used only when this key and getCacheExpiration are both present, so both defaults
     * leave every request uncached.
     */
    protected Optional<?> getCacheKey() {
        return Optional.absent();
    }

    public Optional<Long> getCacheExpiration() {
        return Optional.absent();
    }

    /**
     * A new listener is made for each request, and every one of them routes its result back to
     * this fragment.
     */
    protected ApplicationRequestListener<T> createRequestListener() {
        return new DefaultAdapterFragmentRequestListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must be bound first, because the page request below can lead straight to
        // fetchPage, which works on the bound view.
        bindAdapter();
        // When a reload is needed, clearing the pages empties the adapter, so the check below
        // fetches the first page again.
        if (shouldReloadData()) {
            getAdapter().clearPages();
        }
        if (getAdapter().isEmpty()) {
            getAdapter().nextPageRequested();
        }
    }

    /**
     * The adapter is set only when the view is a GridView or a ListView. The click listener and
     * the empty view are set for any AdapterView.
     */
    protected void bindAdapter() {
        AdapterView adapterView = getAdapterView();
        if (adapterView instanceof GridView) {
            ((GridView) getAdapterView()).setAdapter(getAdapter());
        } else if (adapterView instanceof ListView) {
            ((ListView) adapterView).setAdapter(getAdapter());
        }
        adapterView.setOnItemClickListener(this);
        adapterView.setEmptyView(getEmptyView());
    }

    protected void showProgressView() {
        getBannerContainer().hideErrorBanner();
        // When the adapter's next page is below 1 (for example 0, the first load), the full
        // loading view and the list are cross-faded. On later pages a progress banner appears over
        // the items already shown.
        if (getAdapter().getNextPage() < 1) {
            getCrossFader().crossFade(getLoadingView(), getAdapterView(), 0);
        } else {
            getBannerContainer().showProgressBanner();
        }
        getEmptyView().setVisibility(View.GONE);
    }

    /**
     * The empty view is shown before the shared two-argument overload runs. That overload hides
     * the progress banner and cross-fades again, then shows the error banner.
     */
    protected void showErrorView(Exception e) {
        getBannerContainer().hideProgressBanner();
        getEmptyView().setVisibility(View.VISIBLE);
        getCrossFader().crossFade(getAdapterView(), getLoadingView(), 0);

        showErrorView(e, new BaseBannerContainer.OnErrorClickListener() {
            @Override
            public void onErrorBannerClick() {
                // The adapter is told that the page failed before the page is requested again, so
                // the retry asks for that same page.
                getAdapter().notifyPageDidNotLoad();
                getAdapter().nextPageRequested();
            }
        });
    }

    protected void showErrorView(Exception e, BaseBannerContainer.OnErrorClickListener listener) {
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

    /**
     * This method is final, so every page fetch shows progress before loading. Subclasses change
     * the loading step through loadPageData.
     */
    @Override
    public final void fetchPage(int currPage, int pageSize) {
        showProgressView();
        loadPageData(currPage, pageSize);
    }

    protected void loadPageData(int currPage, int pageSize) {
        SpiceRequest<T> request = createSpiceRequest(currPage, pageSize);
        // Both cache values must be present. A key with no expiration, or an expiration with no
        // key, falls back to the plain uncached execute.
        if (getCacheKey().isPresent() && getCacheExpiration().isPresent()) {
            getSpiceManager().execute(request, getCacheKey().get(), getCacheExpiration().get(), createRequestListener());
        } else {
            getSpiceManager().execute(request, createRequestListener());
        }
    }

    public void processResponse(T response) {
        // A next page exists only when the URL is non-null and non-empty. For example, "" gives
        // false.
        getAdapter().setNextPageExists(extractNextPageUrl(response) != null && !extractNextPageUrl(response).isEmpty());
        getAdapter().setNumPages(extractNumPages(response));
        getAdapter().addPage(extractPageItems(response));

        // Progress is hidden only after the adapter already holds the new page.
        hideProgressView();
    }

    public void processResponse(Exception e) {
        showErrorView(e);
    }

    /**
     * The adapter is created on first use, so bindAdapter and the callbacks all share one
     * instance.
     */
    public PaginatedAdapter<I> getAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }
        return adapter;
    }

    public boolean shouldReloadData() {
        return false;
    }

    /**
     * Both error kinds end in showErrorView. A JSON error has no exception of its own, so a
     * generic one is built from a string resource.
     */
    protected class DefaultAdapterFragmentRequestListener extends ApplicationRequestListener<T> {
        @Override
        public void onSuccess(T response) {
            processResponse(response);
        }

        @Override
        public void onJsonError(T failedModel) {
            Exception e = new Exception(getString(R.string.exception_unknown));
            processResponse(e);
        }

        @Override
        public void onNetworkError(SpiceException e) {
            processResponse(e);
        }
    }
}
