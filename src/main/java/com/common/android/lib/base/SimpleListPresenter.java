/*
 * Loads one unpaged result for a list. bind must be called first, to store the delegate and find
 * the loading view, banner and adapter view. start then runs the delegate's request through its
 * SpiceManager. On success the delegate handles the model and the list is cross-faded in. On a
 * network or JSON error the loading view is hidden and an error banner is shown, and tapping it
 * runs start again.
 */
package com.common.android.lib.base;

import android.view.View;
import android.widget.AdapterView;

import com.common.android.lib.R;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.robospice.spicemanager.ApplicationRequestListener;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;

/**
 * Simple List Presenter that manages a very simple list of results
 * retrieved from an http response loaded in via a SpiceRequest
 */
public class SimpleListPresenter<T> {

    private BaseBannerContainer bannerContainer;
    private BaseLoadingView loadingView;
    private AdapterView adapterView;
    private DataDelegate provider;
    private final ICrossFader crossFader;

    public SimpleListPresenter(ICrossFader crossFader) {
        this.crossFader = crossFader;
    }

    /**
     * The three views are found by fixed ids, so the layout must contain all of them.
     */
    public void bind(DataDelegate provider, View view) {
        this.provider = provider;
        try {
            loadingView = (BaseLoadingView) view.findViewById(R.id.list_presenter_loading_view);
            bannerContainer = (BaseBannerContainer) view.findViewById(R.id.list_presenter_banner);
            adapterView = (AdapterView) view.findViewById(R.id.list_presenter_adapter_view);
        } catch (NullPointerException e) {
            throw new IllegalStateException("You must include the correct ids for the loading / banner / adapter views");
        }
    }

    /**
     * This is the alternative to finding the views by id: the caller supplies all three views
     * directly.
     */
    public void bind(DataDelegate provider, ViewProvider viewProvider) {
        this.provider = provider;
        this.loadingView = viewProvider.getLoadingView();
        this.bannerContainer = viewProvider.getBanner();
        this.adapterView = viewProvider.getAdapterView();
    }

    public void start() {
        // Each call builds a fresh request from the delegate, so a retry sends a new request
        // rather than reusing the old one.
        provider.getSpiceManager().execute(provider.getRequest(), new ApplicationRequestListener<T>() {
            @Override
            public void onSuccess(T model) {
                provider.processResponse(model);
                // The delegate handles the model before the list is faded in, so the list appears
                // with its data already in place.
                crossFader.crossFade(adapterView, loadingView);
            }

            @Override
            public void onNetworkError(SpiceException e) {
                error();
            }

            @Override
            public void onJsonError(T failedModel) {
                error();
            }

            private void error() {
                loadingView.setVisibility(View.GONE);
                bannerContainer.showErrorBanner(new BaseBannerContainer.OnErrorClickListener() {
                    @Override
                    public void onErrorBannerClick() {
                        // The loading view is shown again before start runs, because the error
                        // path hid it.
                        loadingView.setVisibility(View.VISIBLE);
                        start();
                    }
                });
            }
        });
    }

    /**
     * provider supplies the request, the SpiceManager that runs it, and the handler for a
     * successful model.
     */
    public interface DataDelegate<T> {
        void processResponse(T model);

        SpiceRequest getRequest();

        SpiceManager getSpiceManager();
    }

    public interface ViewProvider {
        BaseLoadingView getLoadingView();

        BaseBannerContainer getBanner();

        AdapterView getAdapterView();

    }
}
