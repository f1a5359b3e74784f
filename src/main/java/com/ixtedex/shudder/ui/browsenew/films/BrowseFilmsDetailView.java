/*
 * Shows films grouped by genre. An activity-scoped BrowseFilmsVM loads the genre pages, each page
 * becomes a tab, and selecting a tab puts that genre's videos in a three-column grid. Views are
 * bound when inflation finishes, the view model is looked up and observed when the view attaches,
 * and the observers are removed on detach.
 */
package com.ixtedex.shudder.ui.browsenew.films;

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

import com.google.android.material.tabs.TabLayout;
import com.ixtedex.shudder.common.amc.viewmodel.browse.films.BrowseFilmsVM;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.amc.genre.FilmPage;
import com.ixtedex.shudder.ui.browsenew.VideoAdapter;
import com.peldavan.android.common.ui.views.BaseLoadingView;

import java.util.List;

import app.adapter.ItemBinder;

/**
 * The films by genre: one tab a genre (BrowseFilmsVM), its films as box art below; the listener
 * is told of a tap on a film.
 */
public class BrowseFilmsDetailView extends FrameLayout implements TabLayout.OnTabSelectedListener {

    public interface OnVideoClickListener {
        void onVideoClicked(Video video);
    }

    @BindView(com.ixtedex.R.id.films_recycler_view)
    RecyclerView recyclerView;
    @BindView(com.ixtedex.R.id.loading_view)
    BaseLoadingView loadingView;
    @BindView(com.ixtedex.R.id.error_view)
    View errorView;
    @BindView(com.ixtedex.R.id.filter_container)
    View filterContainer;
    @BindView(com.ixtedex.R.id.titles_tab_layout)
    TabLayout tabLayout;
    int backgroundColor;

    private BrowseFilmsVM viewModel;
    private VideoAdapter adapter;
    /**
     * The pages from the last showGenres call; tab positions index into this list.
     */
    private List<FilmPage> genres;
    private OnVideoClickListener listener;

    public BrowseFilmsDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        recyclerView.setBackgroundColor(backgroundColor);
        adapter = new VideoAdapter(false, false, getContext());
        // The listener is read at tap time, so one set after inflation still takes effect; with
        // none set, taps are ignored.
        adapter.setListener((ItemBinder) (item, holder) -> {
            if (listener != null) {
                listener.onVideoClicked((Video) item);
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(adapter);
        tabLayout.addOnTabSelectedListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The context must be a FragmentActivity, and the view model lives as long as that
        // activity, so a view that is attached again reuses data already loaded.
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel = new ViewModelProvider(activity).get(BrowseFilmsVM.class);
        viewModel.getFilmData().observe(activity, this::showGenres);
        viewModel.getFilmDataError().observe(activity, error -> {
            if (error != null) {
                loadingView.dismiss();
                errorView.setVisibility(VISIBLE);
            }
        });
        // Fetches only when the view model has no data yet, so reattaching does not load again.
        if (!viewModel.isDataLoaded()) {
            load();
        }
    }

    /**
     * The observers are tied to the activity's lifecycle, not this view's, so they are removed
     * here; otherwise a detached view would keep receiving updates.
     */
    @Override
    protected void onDetachedFromWindow() {
        FragmentActivity activity = (FragmentActivity) getContext();
        viewModel.getFilmData().removeObservers(activity);
        viewModel.getFilmDataError().removeObservers(activity);
        super.onDetachedFromWindow();
    }

    private void load() {
        loadingView.show();
        errorView.setVisibility(GONE);
        viewModel.loadData();
    }

    private void showGenres(List<FilmPage> pages) {
        if (pages == null) {
            return;
        }
        loadingView.dismiss();
        errorView.setVisibility(GONE);
        genres = pages;
        // Tabs are rebuilt from scratch and added unselected, so none fires onTabSelected until
        // the explicit selection below.
        tabLayout.removeAllTabs();
        for (FilmPage page : pages) {
            tabLayout.addTab(tabLayout.newTab().setText(page.getGenreName()), false);
        }
        // Restores the remembered tab, clamped to the last page. With 5 pages and a stored
        // position of 7, it selects 4; with no pages the result is -1 and nothing is selected.
        int selected = Math.min(viewModel.getSelectedGenrePosition(), pages.size() - 1);
        if (selected >= 0) {
            tabLayout.selectTab(tabLayout.getTabAt(selected));
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The tab's position matches its page's index in genres, since showGenres adds one tab per
        // page, in order.
        FilmPage genre = genres.get(tab.getPosition());
        viewModel.setSelectedGenrePosition(tab.getPosition());
        viewModel.setSelectedGenre(genre);
        adapter.setItems(genre.getVideos());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Unlike load, this neither shows the loading view nor hides the error view; those change only
     * when the observers next receive data or an error.
     */
    void onReloadClick(View view) {
        viewModel.reload();
    }
}
