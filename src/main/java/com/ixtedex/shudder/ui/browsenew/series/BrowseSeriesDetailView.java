/*
 * Shows the series from an activity-scoped BrowseSeriesVM in a three-column grid of box art. It
 * injects itself in its constructor, binds its views when inflation finishes, observes the view
 * model's page and error while attached, and posts a VideoSelectedEvent on the injected bus when a
 * series is tapped. Each page the view model posts replaces the grid's items.
 */
package com.ixtedex.shudder.ui.browsenew.series;

import android.content.SharedPreferences;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.common.amc.viewmodel.browse.series.BrowseSeriesVM;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.module.layoutconfiguration.ScreenLayout;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.ixtedex.shudder.ui.browsenew.VideoAdapter;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import app.adapter.ItemBinder;
import app.status.ErrorMessageProvider;

import events.VideoSelectedEvent;

/**
 * All series as box art, page after page (BrowseSeriesVM); a tap opens the series.
 */
public class BrowseSeriesDetailView extends FrameLayout {

    @Inject
    Bus eventBus;
    @Inject
    ErrorMessageProvider errorMessageProvider;
    @Inject
    ScreenLayout layoutConfiguration;
    @Inject
    SharedPreferences preferences;

    @BindView(R.id.series_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.loading_view)
    LoadingView loadingView;
    @BindView(R.id.error_view)
    EmptyView errorView;
    int backgroundColor;

    private BrowseSeriesVM viewModel;
    private VideoAdapter adapter;

    public BrowseSeriesDetailView(Context context, AttributeSet attrs) {
        // Injection happens in the constructor, so the bus is set before any tap can post to it.
        super(context, attrs);
        ((BaseAmcApplication) context.getApplicationContext()).getComponent().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setBackgroundColor(backgroundColor);
        adapter = new VideoAdapter(false, false, getContext());
        adapter.setListener((ItemBinder) (item, holder) -> onVideoClicked((Video) item));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel = new ViewModelProvider(activity).get(BrowseSeriesVM.class);
        // Expects a non-null page: it hides the loader, hides the error view and replaces the
        // grid's items with the page's videos.
        viewModel.getSeriesPage().observe(activity, page -> {
            loadingView.hide();
            errorView.setVisibility(GONE);
            adapter.setItems(page.getVideos());
        });
        // Null errors are ignored; any other error hides the loader and shows the error view.
        viewModel.getSeriesError().observe(activity, error -> {
            if (error != null) {
                loadingView.hide();
                errorView.setVisibility(VISIBLE);
            }
        });
        // A page already held by the activity-scoped view model is handed by LiveData to the new
        // observer, so a reattached view shows it without fetching again.
        if (viewModel.getSeriesPage().getValue() == null) {
            load();
        }
    }

    /**
     * The observers belong to the activity's lifecycle, so they must be removed here; otherwise a
     * detached view would still be updated.
     */
    @Override
    protected void onDetachedFromWindow() {
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel.getSeriesPage().removeObservers(activity);
        viewModel.getSeriesError().removeObservers(activity);
        super.onDetachedFromWindow();
    }

    private void load() {
        loadingView.show();
        errorView.setVisibility(GONE);
        viewModel.loadData();
    }

    /**
     * Goes through load, so the loader shows and the error view hides before the request starts.
     */
    void onReloadClick(View view) {
        load();
    }

    private void onVideoClicked(Video video) {
        eventBus.post(new VideoSelectedEvent(video, video.getId2(), video.getTitle(), video.isEpisodic()));
    }
}
