/*
 * Drives the featured page: a hero carousel (gridHero) above a vertical list of category carousels
 * (gridView), plus play, play-from-start, my-list, more-info and trailer buttons that act on the
 * video selected in the shared MainVM. Adapters and the hero overlay dialog call back through
 * HeroHandler and MainCarouselHandler to move focus between hero, carousels and navigation, to
 * select videos and to show or hide the action panel. focusedSection records where focus sits; it
 * decides the play button's history mode and whether the panel survives onResume. Carousel content
 * is observed only between onResume and onPause, and series progress from SeriesVm relabels the
 * buttons for series titles.
 */
package peldavan.shudder.view.fragment.main.featured;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.MediaType;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.event.SettingsButtonEvent;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.CategoryManager;
import peldavan.shudder.databinding.FragmentFeaturedLibraryBinding;
import peldavan.shudder.utils.ListUtil;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.adapter.recycler.FeaturedRowRvAdapter;
import peldavan.shudder.view.adapter.recycler.FeaturedRowRvAdapter.MainCarouselHandler;
import peldavan.shudder.view.adapter.recycler.FeaturedRvAdapter;
import peldavan.shudder.view.adapter.recycler.HeroRvAdapter;
import peldavan.shudder.view.dialog.HeroOverlayDialog;
import peldavan.shudder.view.fragment.base.BasePageFragment;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.details.SeriesVm;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.animation.Animator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.leanback.widget.BaseGridView;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.MoviesLibraryOpenTitlePageEvent;
import com.bellevik.core.analytic.events.screen.FeaturedScreenEvent;
import com.peldavan.common.metadataapi.model.Carousel;
import com.lib.widget.RestrictedButton;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class FeaturedLibraryFragment extends BasePageFragment<FragmentFeaturedLibraryBinding>
        implements HeroRvAdapter.HeroHandler, Observer<List<Video>>, FeaturedRowRvAdapter.MainCarouselHandler {

    /**
     * One tag both adds the overlay and looks it up, which is how showHeroControls avoids adding
     * it twice.
     */
    private static final String HERO_OVERLAY_DIALOG_TAG = "HERO_OVERLAY_DIALOG_TAG";

    @BindView(R.id.grid_hero)
    HorizontalGridView gridHero;

    /**
     * Layout marker whose top is the y position gridView slides to in moveToMainCarousel.
     */
    @BindView(R.id.marker_carousels_expanded)
    View markerCarouselsExpanded;

    @BindView(R.id.bg_featured)
    View bgFeatured;

    @BindView(R.id.btn_play)
    RestrictedButton playButton;

    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;

    /**
     * Created on the first showHeroControls call and reused afterwards; onDestroy clears its two
     * handlers.
     */
    private HeroOverlayDialog heroOverlayDialog;
    /**
     * Null until the hero list first emits, then replaced with a new adapter on every emission.
     */
    private HeroRvAdapter heroRvAdapter;
    private FeaturedRvAdapter featuredRvAdapter;
    private SeriesVm seriesVm;
    /**
     * Null until an adapter calls setFocusedSection or moveToHeroCarousel sets HERO, so none of
     * the section checks match before then.
     */
    private FeaturedRowRvAdapter.MainCarouselHandler.Section focusedSection;

    private Analytic.Manager analyticManager = App.getAnalyticManager();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setMyListManager(Repository.getInstance().getMyListManager());
        binding.setViewModel(ViewModelProviders.of(requireActivity()).get(MainVM.class));

        gridHero.setFastScrollStep(1);
        // Hero list updates arrive in onChanged because this fragment is itself the
        // Observer<List<Video>>.
        Repository.getInstance().getFeaturedHeroList().observe(getViewLifecycleOwner(), this);
        Repository.getInstance().getWatchlistManager().getAllItems().observe(getViewLifecycleOwner(), this::onMyHistoryRowChanged);

        // The carousel adapter starts empty and is filled later through updateWithDiffUtil in
        // startObservingContent.
        featuredRvAdapter = new FeaturedRvAdapter(this);
        gridView.setAdapter(featuredRvAdapter);

        seriesVm = ViewModelProviders.of(requireActivity()).get(SeriesVm.class);
        seriesVm.getSeriesProgress().observe(getViewLifecycleOwner(), this::onSeriesProgressChanged);

        gridHero.setFocusScrollStrategy(BaseGridView.FOCUS_SCROLL_ALIGNED);

        // Keeps up to ten hero item views cached and tells the grid that item changes do not
        // change its size, which avoids relayout while scrolling.
        gridHero.setItemViewCacheSize(10);
        gridHero.setDrawingCacheEnabled(true);
        gridHero.setHasFixedSize(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        seriesVm.getSeriesProgress().removeObserver(this::onSeriesProgressChanged);
        Repository.getInstance().getWatchlistManager().getAllItems().removeObserver(this::onMyHistoryRowChanged);
        Repository.getInstance().getFeaturedHeroList().removeObservers(getViewLifecycleOwner());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (heroOverlayDialog != null) {
            heroOverlayDialog.removeHeroCarouselHandler();
            heroOverlayDialog.removeMainCarouselHandler();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopObservingContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        startObservingContent();
        // Refreshes the play buttons for the still-selected video when the page returns, with
        // history mode when focus was in My History.
        if (binding.getViewModel() != null && binding.getViewModel().getSelectedFeaturedItem().getValue() != null) {
            Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();

            WidgetUtils.updatePlayButton(playButton, video, focusedSection == MainCarouselHandler.Section.MY_HISTORY);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
        }

        // A null LiveData value counts as false.
        boolean showActions = Boolean.TRUE.equals(binding.getViewModel().getShowActions().getValue());
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        // Returning while in My History always slides the carousels back up, and the panel stays
        // closed if the selected video is no longer in the watchlist.
        if (focusedSection == MainCarouselHandler.Section.MY_HISTORY) {
            moveToMainCarousel();

            if (video != null && !Repository.getInstance().getWatchlistManager().hasVideo(video)) {
                showActions = false;
            }
        } else if (focusedSection == MainCarouselHandler.Section.MY_LIST) {
            if (video != null && !Repository.getInstance().getMyListManager().hasVideo(video)) {
                moveToMainCarousel();

                showActions = false;
            }
        }
        // Going through showActions(true) refreshes the buttons and series progress and reports
        // the title-open event again, rather than just flipping the flag.
        if (showActions) showActions(true);

        // The screen event is reported on every resume, to one provider type and two services.
        analyticManager.reportEvent(
                new FeaturedScreenEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
        );
    }

    @Override
    public int getResId() {
        return R.layout.fragment_featured_library;
    }

    @Override
    public void onChanged(List<Video> videos) {
        // A new adapter per emission puts the hero selection back at the start of the list.
        this.heroRvAdapter = new HeroRvAdapter(this, this);
        heroRvAdapter.updateDataSet(videos);
        heroRvAdapter.notifyDataSetChanged();
        gridHero.setAdapter(heroRvAdapter);
    }

    @Override
    protected void handleBackButtonEvent() {
        // Back is handled in priority order: close an open action panel first, then deal with the
        // hero row, and otherwise reset the carousels and return to the hero.
        if (binding.getViewModel().getShowActions().getValue() != null && binding.getViewModel().getShowActions().getValue()) {
            // exit play more panel on Back button click by user
            gridView.requestFocus();
            binding.getViewModel().setShowActions(false);
            return;
        }
        if (gridHero.hasFocus()) {
            // At the first hero item focus goes to navigation; elsewhere the hero scrolls to item
            // 0, so a second Back leaves the page.
            if (gridHero.getSelectedPosition() == 0) {
                moveToMainNavigation();
            } else {
                gridHero.setSelectedPositionSmooth(0);
            }
        } else {
            // Detaching and reattaching each adapter rebinds its rows and scrolls the grid back to
            // the start; the hero is skipped while it has no adapter.
            gridView.setAdapter(null);
            gridView.setAdapter(featuredRvAdapter);
            if (heroRvAdapter != null) {
                gridHero.setAdapter(null);
                gridHero.setAdapter(heroRvAdapter);
            }
            moveToHeroCarousel();
        }
    }

    @Override
    public void moveToHeroCarousel() {
        Timber.d("moveToHeroCarousel");
        binding.getViewModel().setShowTopMenu(true);
        binding.getViewModel().setShowDescription(false);

        // Cancelling first fires the pending slide-out's cancel callback, which sets gridHero to
        // GONE, so visibility is restored after it. setListener(null) stops that old listener from
        // firing when the slide-in ends.
        gridHero.animate().cancel();
        gridHero.setVisibility(View.VISIBLE);

        gridHero.requestFocus();

        gridHero.animate()
                .translationY(0f)
                .setListener(null)
                .setDuration(200)
                .start();
        // Both grids return to zero translation over the same 200 ms, undoing moveToMainCarousel.
        gridView.animate()
                .translationY(0f)
                .setDuration(200)
                .start();
        focusedSection = MainCarouselHandler.Section.HERO;
    }

    @Override
    public void moveToMainNavigation() {
        Timber.d("moveToMainNavigation");
        requireActivity().findViewById(R.id.nav_featured).requestFocus();
    }

    @Override
    public void moveRight() {
        // Advances one item only while the hero has focus and is not on its last index; with 5
        // items, nothing happens at position 4.
        if (gridHero.hasFocus() && gridHero.getSelectedPosition() != heroRvAdapter.getItemCount() - 1) {
            gridHero.smoothScrollToPosition(gridHero.getSelectedPosition() + 1);
        }
    }

    @Override
    public void moveLeft() {
        if (gridHero.hasFocus() && gridHero.getSelectedPosition() != 0) {
            gridHero.smoothScrollToPosition(gridHero.getSelectedPosition() - 1);
        }
    }

    /**
     * Episode progress only relabels the buttons when the selected featured item is a series, so a
     * late result does not touch a movie's buttons.
     */
    private void onSeriesProgressChanged(Video episode) {
        if (episode == null) {
            Timber.w("onSeriesProgressChanged - video is null");
            return;
        }
        Timber.d("onSeriesProgressChanged - episode = " + episode.getTitle() + " id = " + episode.getId());

        Video selectedVideo = binding.getViewModel().getSelectedFeaturedItem().getValue();
        if (selectedVideo != null && selectedVideo.getVideoType() == VideoType.SERIE) {
            WidgetUtils.updateSeriesButton(playButton, episode);
            WidgetUtils.updatePlayFromStartButton(playFromStartButton, episode);
        }
    }

    private void onMyHistoryRowChanged(List<Video> videos) {
        // A null list is logged as size 0.
        Timber.d("onMyHistoryRowChanged, size = %d", videos != null ? videos.size() : 0);
        boolean showActions = Boolean.TRUE.equals(binding.getViewModel().getShowActions().getValue());
        // While the panel is open in My History and the selected video drops out of the watchlist,
        // the panel closes and focus returns to the carousels.
        if (focusedSection == MainCarouselHandler.Section.MY_HISTORY && showActions) {
            Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
            if (video != null && !Repository.getInstance().getWatchlistManager().hasVideo(video)) {
                showActions(false);
                gridView.requestFocus();
            }
        }
    }

    @Override
    public void showHeroControls(boolean isVisible) {
        if (heroOverlayDialog == null) {
            heroOverlayDialog = new HeroOverlayDialog();
            heroOverlayDialog.setHeroCarouselHandler(this);
            heroOverlayDialog.setMainCarouselHandler(this);
        }
        // The tag lookup keeps a second call from adding the dialog again while it is already
        // attached.
        if (getParentFragmentManager().findFragmentByTag(HERO_OVERLAY_DIALOG_TAG) == null) {
            heroOverlayDialog.show(getParentFragmentManager(), HERO_OVERLAY_DIALOG_TAG);
        }
    }

    @Override
    public void moveToMainCarousel() {
        Timber.d("moveToMainCarousel");
        // A hidden fragment returns here without changing the shared view model flags or animating
        // its views.
        if (!isVisible()) {
            return;
        }

        binding.getViewModel().setShowTopMenu(false);
        binding.getViewModel().setShowDescription(true);

        // The translation is the gap between the marker and the grid tops; with a marker top of
        // 400 and a grid top of 900, the grid slides up by 500 px.
        gridView.animate().translationY(markerCarouselsExpanded.getTop() - gridView.getTop())
                .setDuration(200).start();

        // Sliding up by its own bottom edge moves the hero fully above its parent, and it is set
        // to GONE whether the animation ends or is cancelled.
        gridHero.animate()
                .translationY(-gridHero.getBottom())
                .setDuration(200).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                gridHero.setVisibility(View.GONE);
                animation.removeAllListeners();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                gridHero.setVisibility(View.GONE);
                animation.removeAllListeners();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        }).start();

        // Focus is requested only when missing, so focus that is already inside the carousels
        // stays on its current item.
        if (!gridView.hasFocus()) {
            gridView.requestFocus();
        }
    }

    @Override
    public void showActions(boolean isVisible) {
        if (isVisible) {
            // With no selected video the method returns before setShowActions, leaving the panel
            // state unchanged.
            Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
            if (video != null) {
                WidgetUtils.updatePlayButton(playButton, video, focusedSection == MainCarouselHandler.Section.MY_HISTORY);
                WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
                seriesVm.loadSeriesProgress(video);
                // The title-open event is reported only when the current page type is known.
                PageType pageType = binding.getViewModel().getCurrentPageType().get();
                if (pageType != null) {
                    analyticManager.reportEvent(
                            new MoviesLibraryOpenTitlePageEvent(
                                    video.getTitle(),
                                    MediaType.from(video.getVideoType()).toString()
                            ),
                            Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                            Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
                    );
                }
            } else {
                return;
            }
        }

        // Hiding always reaches this line; showing reaches it only after the buttons were
        // refreshed for a selected video.
        binding.getViewModel().setShowActions(isVisible);
    }

    @Override
    public void goToDetails() {
        onMoreInfoClick();
    }

    @Override
    public void setFocusedSection(MainCarouselHandler.Section section) {
        focusedSection = section;
    }

    @Override
    public void selectItem(Video video) {
        binding.getViewModel().setSelectedFeaturedItem(video);
    }

    @OnClick(R.id.btn_play)
    protected void onPlayVideoClick() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        if (video == null) {
            Timber.w("onPlayVideoClick - video is null");
            return;
        }
        if (video.getVideoType() == VideoType.SERIE) {
            // A series plays only once its progress has finished loading; a click while loading
            // does nothing.
            if (!seriesVm.isLoadingSeriesProgress().get()) {
                VideoUtil.playSeries(requireContext(), seriesVm.getSeriesProgress().getValue(), seriesVm.dataSource.getData().getValue());
            }
        } else {
            // A movie is tagged with the headline and carousel type of the selected row, or an
            // empty headline and null type when no row is selected and the position is negative.
            CategoryManager selectedCategory = gridView.getSelectedPosition() >= 0 ? featuredRvAdapter.getDataSet().get(gridView.getSelectedPosition()) : null;
            Carousel.TypeEnum carouselType = selectedCategory != null ? selectedCategory.getCategoryTypeEnum() : null;
            video.setCarousel(selectedCategory != null ? selectedCategory.getHeadline() : "");
            video.setCategoryType(carouselType);
            VideoUtil.playVideo(requireContext(), video);
        }
    }

    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        // Returns when there is no selection or the fragment is not attached to a context.
        if (video == null || getContext() == null) return;
        if (video.getVideoType() == VideoType.SERIE) {
            if (!seriesVm.isLoadingSeriesProgress().get()) {
                VideoUtil.playSeriesEpisodeFromStart(requireContext(), seriesVm.getSeriesProgress().getValue(), seriesVm.dataSource.getData().getValue());
            }
        } else {
            // Unlike onPlayVideoClick, only the headline is attached here; the carousel type is
            // left untouched.
            String carouselHeadline = "";
            if (gridView.getSelectedPosition() >= 0) {
                CategoryManager selectedCategory = featuredRvAdapter.getDataSet().get(gridView.getSelectedPosition());
                carouselHeadline = selectedCategory.getHeadline();
            }
            video.setCarousel(carouselHeadline);
            VideoUtil.playVideoFromStart(getContext(), video);
        }
    }

    @Override
    public void playSelectedItem() {
        onPlayVideoClick();
    }

    @OnClick(R.id.btn_my_list)
    protected void onAddToMyListClick() {
        // Focus moves back to the carousels only when addToList returns false while My List is the
        // focused section; every other case returns here.
        if (VideoUtil.addToList(binding.getViewModel().getSelectedFeaturedItem().getValue())
                || focusedSection != MainCarouselHandler.Section.MY_LIST) {
            return;
        }
        gridView.requestFocus();
    }

    @OnClick(R.id.btn_more_info)
    protected void onMoreInfoClick() {
        VideoUtil.openDetails(requireActivity(), binding.getViewModel().getSelectedFeaturedItem().getValue(), bgFeatured);
    }

    @OnClick(R.id.btn_play_trailer)
    protected void onTrailerClick() {
        VideoUtil.playTrailer(requireContext(), binding.getViewModel().getSelectedFeaturedItem().getValue());
    }

    @Subscribe
    public void onSettingsButtonEvent(SettingsButtonEvent event) {
        // The settings key opens details only while this page is visible and its action panel is
        // shown.
        if (isVisible()) {
            MutableLiveData<Boolean> showActions = binding.getViewModel().getShowActions();
            if (showActions.getValue() != null && showActions.getValue()) {
                onMoreInfoClick();
            }
        }
    }

    private void startObservingContent() {
        // Each emission first drops every carousel's previous network-state observers, so repeated
        // emissions do not stack observers.
        Repository.getInstance().featuredItems.observe(getViewLifecycleOwner(), carousels -> {
            if (carousels != null) {
                for (CategoryManager carousel : carousels) {
                    carousel.getNetworkState().removeObservers(getViewLifecycleOwner());
                    carousel.getNetworkState().observe(getViewLifecycleOwner(), state -> {
                        // -1 stands for no selected row; getNewItemPositionInList receives it when
                        // the selection is out of range.
                        int categoryId = -1;
                        if (gridView.getSelectedPosition() >= 0 && gridView.getSelectedPosition() < featuredRvAdapter.getDataSet().size()) {
                            CategoryManager selectedCategory = featuredRvAdapter.getDataSet().get(gridView.getSelectedPosition());
                            categoryId = selectedCategory.getCategoryId();
                        }
                        List<CategoryManager> carouselsFiltered = ListUtil.getFilteredList(carousels);
                        // Operator precedence groups this as (overlay visible) or (hero focused);
                        // in either case row 0 is selected, otherwise the selected category's
                        // index in the new filtered list.
                        int itemPosition = (heroOverlayDialog != null && heroOverlayDialog.isVisible() || gridHero.hasFocus())
                                ? 0
                                : ListUtil.getNewItemPositionInList(categoryId, carouselsFiltered);
                        // Posting to the main looper applies the old focus position, the diff
                        // update and the new selection together, in that order, after the current
                        // callback returns.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            gridView.setOldFocusPos(itemPosition);
                            featuredRvAdapter.updateWithDiffUtil(carouselsFiltered);
                            gridView.setSelectedPosition(itemPosition);
                        });
                    });
                }
            }
        });
    }

    private void stopObservingContent() {
        // Removes the per-carousel observers and then the list observer, so the next onResume
        // starts from none and does not duplicate them.
        if (Repository.getInstance().featuredItems.getValue() != null) {
            for (CategoryManager carousel : Repository.getInstance().featuredItems.getValue()) {
                carousel.getNetworkState().removeObservers(getViewLifecycleOwner());
            }
        }
        Repository.getInstance().featuredItems.removeObservers(getViewLifecycleOwner());
    }

}
