/*
 * Shows a full-screen overlay with actions for the featured item currently selected in the
 * activity-scoped MainVM: play, play from start, trailer, add to my list and more info. Each
 * action reads the selected Video at click time rather than caching it, so it always acts on
 * whatever the screen behind has selected. When a D-pad move would take focus off a button, the
 * buttons report it through onRestrictedViewFocusLost, which dismisses the overlay and hands
 * navigation to whichever carousel handler the caller has set. For series, onResume asks the
 * shared SeriesVm for progress, and the observer relabels the play buttons with the returned
 * episode. The key listener is installed in onResume and removed in onPause.
 */
package peldavan.shudder.view.dialog;

import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.CarouselType;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.DialogOverlayHeroBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.utils.WidgetUtils;
import peldavan.shudder.view.activity.VideoPlayerActivity;
import peldavan.shudder.view.adapter.recycler.FeaturedRowRvAdapter;
import peldavan.shudder.view.adapter.recycler.HeroRvAdapter;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.details.SeriesVm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.lib.ui.base.BaseFullscreenDialog;
import com.lib.ui.contract.RestrictedViewFocusLost;
import com.lib.utils.KeyEventChecker;
import com.lib.widget.RestrictedButton;

import java.util.Objects;

import timber.log.Timber;

public class HeroOverlayDialog extends BaseFullscreenDialog<DialogOverlayHeroBinding> implements RestrictedViewFocusLost {
    @BindView(R.id.btn_play)
    RestrictedButton playButton;
    @BindView(R.id.btn_play_from_start)
    RestrictedButton playFromStartButton;
    @BindView(R.id.btn_trailer)
    RestrictedButton trailerBtn;
    @BindView(R.id.layout_details)
    View detailsRoot;
    @BindView(R.id.btn_add_to_my_list)
    RestrictedButton addToMyListButton;
    @BindView(R.id.btn_more_info)
    RestrictedButton moreInfoButton;
    /**
     * Optional handler for moves to the main navigation or main carousel; it is null-checked
     * before each use, so the overlay still dismisses when none is set.
     */
    private FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler;
    private HeroRvAdapter.HeroHandler heroCarouselHandler;
    /**
     * Assigned in onViewCreated; onResume, onDestroyView and the click handlers dereference it, so
     * they depend on that call having run first.
     */
    private SeriesVm seriesVm;

    @Override
    public int getResId() {
        return R.layout.dialog_overlay_hero;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setMyListManager(Repository.getInstance().getMyListManager());

        // Scoped to the activity, so this is the same MainVM instance whose selected featured item
        // the screen behind updates; requireActivity throws if the dialog is not attached.
        MainVM mainVM = ViewModelProviders.of(requireActivity()).get(MainVM.class);
        binding.setViewModel(mainVM);

        // Registering this dialog makes each button report key events that would move focus off
        // it, instead of letting focus leave the overlay.
        playButton.setRestrictedViewFocusLost(this);
        playFromStartButton.setRestrictedViewFocusLost(this);
        addToMyListButton.setRestrictedViewFocusLost(this);
        moreInfoButton.setRestrictedViewFocusLost(this);
        trailerBtn.setRestrictedViewFocusLost(this);

        //view model connection
        seriesVm = ViewModelProviders.of(requireActivity()).get(SeriesVm.class);
        // Observing with the dialog as lifecycle owner means LiveData drops this observer
        // automatically when the dialog's lifecycle is destroyed.
        seriesVm.getSeriesProgress().observe(this, this::onSeriesProgressChanged);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //view model connection
        seriesVm.getSeriesProgress().removeObserver(this::onSeriesProgressChanged);

        // Clears the focus-lost callbacks so the buttons no longer call back into a dialog whose
        // view is gone.
        playButton.removeRestrictedViewFocusLost();
        playFromStartButton.removeRestrictedViewFocusLost();
        addToMyListButton.removeRestrictedViewFocusLost();
        moreInfoButton.removeRestrictedViewFocusLost();
        trailerBtn.removeRestrictedViewFocusLost();
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, null);
    }

    public void setMainCarouselHandler(FeaturedRowRvAdapter.MainCarouselHandler mainCarouselHandler) {
        this.mainCarouselHandler = mainCarouselHandler;
    }

    public void removeMainCarouselHandler() {
        mainCarouselHandler = null;
    }

    public void setHeroCarouselHandler(HeroRvAdapter.HeroHandler heroCarouselHandler) {
        this.heroCarouselHandler = heroCarouselHandler;
    }

    public void removeHeroCarouselHandler() {
        heroCarouselHandler = null;
    }

    /**
     * The selected item may be null; it is passed on unchanged, so WidgetUtils decides how an
     * empty selection looks.
     */
    private void updatePlayButton() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        WidgetUtils.updatePlayButton(playButton, video);
    }

    private void updatePlayFromStartButton() {
        updatePlayFromStartButton(binding.getViewModel().getSelectedFeaturedItem().getValue());
    }

    private void updatePlayFromStartButton(Video video) {
        WidgetUtils.updatePlayFromStartButton(playFromStartButton, video);
    }

    /**
     * Up and Down always dismiss, whether or not a handler is set. Right leaves only while
     * moreInfoButton has focus, and Left only while playButton has focus; from any other button
     * those keys do nothing here. The vertical and horizontal checks are separate chains, so one
     * event can match one of each.
     */
    @Override
    public void onRestrictedViewFocusLost(KeyEvent event) {
        if (KeyEventChecker.isUp(event)) {
            dismiss();
            if (mainCarouselHandler != null)
                mainCarouselHandler.moveToMainNavigation();
        } else if (KeyEventChecker.isDown(event)) {
            dismiss();
            if (mainCarouselHandler != null)
                mainCarouselHandler.moveToMainCarousel();
        }

        if (KeyEventChecker.isRight(event)) {
            if (moreInfoButton.hasFocus() && heroCarouselHandler != null) {
                dismiss();
                heroCarouselHandler.moveRight();
            }
        } else if (KeyEventChecker.isLeft(event)) {
            if (playButton.hasFocus() && heroCarouselHandler != null) {
                dismiss();
                heroCarouselHandler.moveLeft();
            }
        }
    }

    /**
     * Does nothing if there is no selection or the dialog is detached. A series plays from
     * SeriesVm's progress and data, but only once loading has finished; the overlay is dismissed
     * either way, so a click during loading just closes it. A movie is tagged with the HERO
     * carousel before the player starts. Types with no case here are only dismissed.
     */
    @OnClick(R.id.btn_play)
    void playVideo() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        if (video != null && getContext() != null) {
            switch (video.getVideoType()) {
                case SERIE:
                    if (!seriesVm.isLoadingSeriesProgress().get()) {
                        VideoUtil.playSeries(requireContext(), seriesVm.getSeriesProgress().getValue(), seriesVm.dataSource.getData().getValue());
                    }
                    break;
                case MOVIE:
                    video.setCarousel(CarouselType.HERO.toString());
                    startActivity(VideoPlayerActivity.newInstance(getContext(), Objects.requireNonNull(video)));
                    break;
            }
            dismiss();
        }
    }

    /**
     * Also reached from the Settings key in onKey. The activity's bg_featured view is passed to
     * openDetails alongside the selection, as a shared view for the details screen.
     */
    @OnClick(R.id.btn_more_info)
    void onMoreDetailsClick() {
        if (getActivity() == null) return;

        View sharedImageView = requireActivity().findViewById(R.id.bg_featured);
        VideoUtil.openDetails(getActivity(), binding.getViewModel().getSelectedFeaturedItem().getValue(), sharedImageView);
        dismiss();
    }

    /**
     * Null episodes are ignored. The buttons change only while the selected item is a series, so
     * progress that arrives after the selection has switched to a movie leaves the movie labels
     * alone.
     */
    private void onSeriesProgressChanged(Video episode) {
        if (episode != null) {
            Timber.d("onSeriesProgressChanged - episode = %s id = %s", episode.getTitle(), episode.getId());
            Video currentVideo = binding.getViewModel().getSelectedFeaturedItem().getValue();
            if (currentVideo != null && currentVideo.getVideoType() == VideoType.SERIE) {
                WidgetUtils.updateSeriesButton(playButton, episode);
                updatePlayFromStartButton(episode);
            }
        }
    }

    /**
     * Details start fully transparent and fade in over 400 ms; focus goes to the play button only
     * once the fade ends. The buttons are first set from the plain selection, and then series
     * progress is requested; its result arrives through onSeriesProgressChanged and replaces those
     * labels for series.
     */
    @Override
    public void onResume() {
        super.onResume();
        detailsRoot.setAlpha(0f);
        detailsRoot.animate()
                .alpha(1f)
                .setDuration(400)
                .withEndAction(() -> playButton.requestFocus())
                .start();
        updatePlayButton();
        updatePlayFromStartButton();
        seriesVm.loadSeriesProgress(binding.getViewModel().getSelectedFeaturedItem().getValue());
        if (getDialog() != null)
            getDialog().setOnKeyListener(this::onKey);
    }

    /**
     * Removes the key listener while paused, which balances its installation in onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (getDialog() != null)
            getDialog().setOnKeyListener(null);
    }

    /**
     * Settings opens details and Back dismisses; both return true to consume the event. Every
     * other key returns false and falls through to the dialog's default handling.
     */
    private boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        Timber.d("onKey = %s", event.getKeyCode());
        if (KeyEventChecker.isSettings(event)) {
            onMoreDetailsClick();
            return true;
        } else if (KeyEventChecker.isBack(event)) {
            dismiss();
            return true;
        }
        return false;
    }

    /**
     * The selection is passed on even when null; no check is made here.
     */
    @OnClick(R.id.btn_add_to_my_list)
    protected void onAddToList() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        VideoUtil.addToList(video);
    }

    @OnClick(R.id.btn_trailer)
    protected void onTrailerClicked() {
        VideoUtil.playTrailer(requireContext(), binding.getViewModel().getSelectedFeaturedItem().getValue());
    }

    /**
     * Follows the same branches as playVideo: series only after progress has loaded, movies tagged
     * HERO, and the overlay dismissed whenever a video exists and the dialog is attached.
     */
    @OnClick(R.id.btn_play_from_start)
    protected void onPlayFromStartClicked() {
        Video video = binding.getViewModel().getSelectedFeaturedItem().getValue();
        if (video != null && getContext() != null) {
            switch (video.getVideoType()) {
                case SERIE:
                    if (!seriesVm.isLoadingSeriesProgress().get()) {
                        VideoUtil.playSeriesEpisodeFromStart(requireContext(), seriesVm.getSeriesProgress().getValue(), seriesVm.dataSource.getData().getValue());
                    }
                    break;
                case MOVIE:
                    video.setCarousel(CarouselType.HERO.toString());
                    VideoUtil.playVideoFromStart(getContext(), video);
                    break;
            }
            dismiss();
        }
    }
}
