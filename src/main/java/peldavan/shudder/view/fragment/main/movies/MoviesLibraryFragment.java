/*
 * Shows movie genres as rows in a grid and drives the action buttons for whichever movie is
 * selected. On view creation it attaches the activity-scoped MainVM and subscribes to the genre
 * list. The first delivery builds the adapter, stops observing the list, and instead watches each
 * genre's network state, refreshing the grid whenever a genre finishes loading. The selected video
 * lives in the view model: adapter callbacks set it and toggle the action panel, and the button
 * handlers read it to play, add to the list, show the trailer or open details. Back, top-nav and
 * settings events move focus or hide the actions depending on the grid position.
 */
package peldavan.shudder.view.fragment.main.movies;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.MediaType;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.event.SettingsButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.databinding.FragmentMoviesLibraryBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.adapter.recycler.MoviesRowRvAdapter;
import peldavan.shudder.view.adapter.recycler.MoviesRvAdapter;
import peldavan.shudder.view.fragment.base.BasePageFragment;
import peldavan.shudder.viewModel.MainVM;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.MoviesLibraryOpenTitlePageEvent;
import com.bellevik.core.analytic.events.screen.BrowseMoviesScreenEvent;
import com.lib.widget.RestrictedButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Plays three roles: observer of the genre list, handler for movie-row navigation from the
 * adapter, and expanded-navigation handler for each action button.
 */
public class MoviesLibraryFragment extends BasePageFragment<FragmentMoviesLibraryBinding> implements Observer<List<GenreItemsLiveData>>,
        MoviesRowRvAdapter.MovieHandler, RestrictedButton.ExpandedNavHandler {

    @BindView(R.id.bg_movies)
    protected View bgMovies;
    @BindView(R.id.btn_play)
    RestrictedButton playBtn;
    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;
    @BindView(R.id.btn_trailer)
    RestrictedButton trailerBtn;
    @BindView(R.id.btn_add_to_my_list)
    RestrictedButton addToMyListBtn;
    @BindView(R.id.btn_more_info)
    RestrictedButton moreInfoBtn;

    /**
     * Created lazily on the first list delivery and cleared in onDestroyView; the play handlers
     * index into its data set using the grid's selected position.
     */
    private MoviesRvAdapter moviesRvAdapter;

    /**
     * Fetched once when the fragment instance is constructed and reused for every event it
     * reports.
     */
    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Taken from the activity's provider, so the view model outlives this view and is the same
        // instance for the whole activity.
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(MainVM.class));
        binding.setMyListManager(Repository.getInstance().getMyListManager());
        // Bound to the view lifecycle; onChanged removes this observer after its first delivery.
        binding.getViewModel().getMovies().getData().observe(getViewLifecycleOwner(), this);
        playBtn.setExpandedNavHandler(this);
        playFromStartButton.setExpandedNavHandler(this);
        trailerBtn.setExpandedNavHandler(this);
        addToMyListBtn.setExpandedNavHandler(this);
        moreInfoBtn.setExpandedNavHandler(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Explicit removal also covers the case where onChanged never ran and so never
        // unsubscribed itself.
        binding.getViewModel().getMovies().getData().removeObserver(this);
        moviesRvAdapter = null;
        playBtn.removeExpandedNavHandler();
        playFromStartButton.removeExpandedNavHandler();
        trailerBtn.removeExpandedNavHandler();
        addToMyListBtn.removeExpandedNavHandler();
        moreInfoBtn.removeExpandedNavHandler();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes both play buttons from the current selection each time the page resumes; with
        // no view model or no selection, the buttons are left unchanged.
        if (binding.getViewModel() != null && binding.getViewModel().getSelectedMoviesItem().getValue() != null) {
            Video video = binding.getViewModel().getSelectedMoviesItem().getValue();
            WidgetUtils.updatePlayButton(playBtn, video);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
        }
        // Reported on every resume, to one provider type and two services.
        analyticManager.reportEvent(new BrowseMoviesScreenEvent(), new HashSet<>(Collections.singletonList(Analytic.Provider.Type.MPARTICLE)), new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)));
    }

    @Override
    public void onChanged(List<GenreItemsLiveData> genreItemsLiveData) {
        // Only the first delivery sets up the grid; later changes reach it through the per-genre
        // state observers registered below.
        if (moviesRvAdapter == null) {
            moviesRvAdapter = new MoviesRvAdapter(this);
            // Focus is requested only when the fragment is visible, so a hidden page does not take
            // focus.
            if (isVisible()) {
                gridView.requestFocus();
            }
            gridView.setAdapter(moviesRvAdapter);
            // Caches one row view per genre, or 10 when the list is null; for example, seven
            // genres give a cache of seven.
            gridView.setItemViewCacheSize(genreItemsLiveData == null ? 10 : genreItemsLiveData.size());
            if (genreItemsLiveData != null) {
                for (final GenreItemsLiveData data : genreItemsLiveData) {
                    // Every genre that reaches Loaded triggers a diff update of the whole grid,
                    // built from the full original list rather than just that genre.
                    data.getNetworkState().observe(getViewLifecycleOwner(), state -> {
                        if (state == NetworkState.Loaded) {
                            moviesRvAdapter.updateWithDiffUtil(getList(genreItemsLiveData));
                        }
                    });
                }
            }
            binding.getViewModel().getMovies().getData().removeObserver(this);
        }
    }

    /**
     * Keeps genres that are still loading or already have items, and drops loaded-but-empty ones.
     * For example, [Loading with 0, Loaded with 0, Loaded with 3] yields the first and third. A
     * genre whose state is null and which has no items is dropped too.
     */
    private List<GenreItemsLiveData> getList(List<GenreItemsLiveData> genreItemsLiveData) {
        List<GenreItemsLiveData> list = new ArrayList<>();
        for (GenreItemsLiveData d : genreItemsLiveData) {
            if (d.getNetworkState().getValue() == NetworkState.Loading || d.getItems().size() > 0) {
                    list.add(d);
            }
        }
        return list;
    }

    @Override
    public void showTopMenu(boolean show) {
        // Only the visible page may toggle the shared top-menu flag.
        if (isVisible()) {
            binding.getViewModel().setShowTopMenu(show);
        }
    }

    @Override
    public void updateSelectedItem(Video item) {
        binding.getViewModel().setSelectedMoviesItem(item);
    }

    @Override
    public void showActions(boolean show) {
        // With no selection, the call does nothing: the buttons, the actions flag and analytics
        // are all left untouched.
        Video video = binding.getViewModel().getSelectedMoviesItem().getValue();
        if (video == null) return;
        if (show) {
            WidgetUtils.updatePlayButton(playBtn, video);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
        }
        binding.getViewModel().setShowActions(show);
        PageType pageType = binding.getViewModel().getCurrentPageType().get();
        // The title-open event is sent only when opening the panel and a page type is known.
        if (show && pageType != null) {
            String mediaType = MediaType.from(video.getVideoType()).toString();
            String title = video.getTitle();
            analyticManager.reportEvent(new MoviesLibraryOpenTitlePageEvent(mediaType, title), new HashSet<>(Arrays.asList(Analytic.Provider.Type.MPARTICLE)), new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)));
        }
    }

    @Override
    public void goToDetails() {
        onMoreInfoClicked();
    }

    @Override
    public int getResId() {
        return R.layout.fragment_movies_library;
    }

    @Override
    @OnClick(R.id.btn_play)
    public void playVideo() {
        Video video = binding.getViewModel().getSelectedMoviesItem().getValue();
        if (video == null) return;
        // Tags the video with the headline of the selected row; when the grid has no selection (a
        // negative position), the tag is an empty string.
        video.setCarousel(gridView.getSelectedPosition() >= 0 ? moviesRvAdapter.getDataSet().get(gridView.getSelectedPosition()).getHeadline() : "");
        VideoUtil.playVideo(requireContext(), video);
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        Video video = binding.getViewModel().getSelectedMoviesItem().getValue();
        // Also requires the fragment to be attached to a context before starting playback.
        if (video != null && getContext() != null) {
            video.setCarousel(gridView.getSelectedPosition() >= 0 ? moviesRvAdapter.getDataSet().get(gridView.getSelectedPosition()).getHeadline() : "");
            VideoUtil.playVideoFromStart(getContext(), video);
        }
    }

    @Override
    protected void handleBackButtonEvent() {
        // Back first closes an open action panel. Otherwise, from the very first item of the first
        // row, it moves focus to the featured nav item. In every other position it detaches and
        // reattaches the same adapter, so the grid rebuilds its rows.
        if (binding.getViewModel().getShowActions().getValue() != null && binding.getViewModel().getShowActions().getValue()) {
            binding.getViewModel().setShowActions(false);
        } else if (gridView.getSelectedPosition() == 0 && moviesRvAdapter.isFirstElementAtFirstRowSelected()) {
            requireActivity().findViewById(R.id.nav_featured).requestFocus();
        } else {
            gridView.setAdapter(null);
            gridView.setAdapter(moviesRvAdapter);
        }
    }

    @OnClick(R.id.btn_add_to_my_list)
    protected void onAddToMyListClicked() {
        Video video = binding.getViewModel().getSelectedMoviesItem().getValue();
        // The selection is passed as is, even when it is null.
        VideoUtil.addToList(video);
    }

    @OnClick(R.id.btn_more_info)
    protected void onMoreInfoClicked() {
        VideoUtil.openDetails(requireActivity(), binding.getViewModel().getSelectedMoviesItem().getValue(), bgMovies);
    }

    @OnClick(R.id.btn_trailer)
    protected void onTrailerClicked() {
        VideoUtil.playTrailer(requireContext(), binding.getViewModel().getSelectedMoviesItem().getValue());
    }

    @Override
    public void goToTopNav() {
        // Only acts from the first row: it hides the actions and moves focus to the movies nav
        // item.
        if (gridView.getSelectedPosition() == 0) {
            binding.getViewModel().setShowActions(false);
            requireActivity().findViewById(R.id.nav_movies).requestFocus();
        }
    }

    @Subscribe
    public void onSettingsButtonEvent(SettingsButtonEvent event) {
        // A settings-button event opens details only when this page is visible and its action
        // panel is showing.
        if (isVisible()) {
            MutableLiveData<Boolean> showActions = binding.getViewModel().getShowActions();
            if (showActions.getValue() != null && showActions.getValue()) {
                onMoreInfoClicked();
            }
        }
    }
}
