/*
 * Shows a horizontally paged carousel of playlists and plays the selected playlist's current live
 * video in a child LiveVideoPlayerFragment, with state shared through activity-scoped view models.
 * Loaded playlists fill the pager, and page selection asks ShudderTvVM for that playlist. Its
 * current live video comes back through onVideoChanged, which hands it to VideoVM or opens an
 * error dialog. Readiness and full-screen flags in VideoVM drive callbacks that fade the overlay,
 * the progress bar and the top menu, and a Handler-posted runnable switches to full screen after a
 * timeout that navigation keys restart. The lifecycle methods add and remove the player, start and
 * stop that timer, and register and unregister every observer.
 */
package peldavan.shudder.view.fragment.main.shudderTv;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.data.event.ErrorEvent;
import peldavan.shudder.data.event.NavigationEvent;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.databinding.FragmentShudderTvBinding;
import peldavan.shudder.utils.VideoUtil;
import peldavan.shudder.view.adapter.viewPager.ShudderTvPagerAdapter;
import peldavan.shudder.view.contract.CarouselItemActionsListener;
import peldavan.shudder.view.dialog.PlayListErrorDialog;
import peldavan.shudder.view.dialog.ShudderTvChannelDetailsDialog;
import peldavan.shudder.view.dialog.TutorialDialog;
import peldavan.shudder.view.fragment.main.LiveVideoPlayerFragment;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.ShudderTvVM;
import peldavan.shudder.viewModel.TutorialVM;
import peldavan.shudder.viewModel.VideoVM;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.MyTvScreenEvent;
import com.lib.ui.base.BaseFragment;
import com.lib.widget.HorizontalViewPager;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class ShudderTvLibraryFragment extends BaseFragment<FragmentShudderTvBinding>
        implements CarouselItemActionsListener, ViewPager.OnPageChangeListener, Observer<String> {
    /**
     * Starting page index, used only until onViewCreated restores the saved position from
     * ShudderTvVM.
     */
    private static final int PLAYLIST_DEFAULT_POSITION = 0;

    @BindView(R.id.vp_shudder_tv)
    HorizontalViewPager shudderTvVp;

    @BindView(R.id.image)
    ImageView image;

    @BindView(R.id.now_playing)
    TextView nowPlaying;

    @BindView(R.id.movie_title)
    TextView title;

    @BindView(R.id.ui_container)
    ConstraintLayout uiContainer;

    @BindView(R.id.full_screen)
    TextView fullScreenLabel;

    @BindView(R.id.details_label)
    TextView detailsLabel;

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Page treated as selected; onPageSelected compares a new position with it to decide whether
     * to keep the running stream or switch playlists, then stores the new position.
     */
    private int selectedPlaylistPosition = PLAYLIST_DEFAULT_POSITION;

    /**
     * Created on first error and reused; onPlayListError dismisses the previous instance before
     * showing it again.
     */
    private PlayListErrorDialog playListErrorDialog;

    /**
     * Created in onViewCreated and set to null by removeVideoPlayerFragment, after which
     * addVideoPlayerFragment does nothing until a new view is created.
     */
    private LiveVideoPlayerFragment videoPlayerFragment;

    private ShudderTvPagerAdapter shudderTvPagerAdapter;

    private MainVM mainVM;

    private VideoVM videoVM;

    /**
     * Created at the end of onViewCreated; until then removeFullScreenTimer and
     * resetFullScreenTimer return without doing anything.
     */
    private Handler fullScreenHandler;

    private ShudderTvChannelDetailsDialog shudderTvChannelDetailsDialog;

    private TutorialDialog tutorialDialog;

    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    /**
     * Reacts to VideoVM.isVideoReady: a ready video fades out the placeholder image and fades in
     * the title labels, while a video that is not ready shows the progress bar.
     */
    private final Observable.OnPropertyChangedCallback onVideoReadyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean isVideoReady = ((ObservableBoolean) sender).get();
            Timber.d("onVideoReadyCallback - %s", isVideoReady);
            if (isVideoReady) {
                image.animate().alpha(0);
                title.animate().alpha(1);
                nowPlaying.animate().alpha(1);

                // The spinner stays up while the playlist is still loading, even if the video is
                // already ready.
                if (binding.getViewModel() != null
                        && !binding.getViewModel().isPlaylistLoading.getValue()) {
                    progressBar.setVisibility(View.GONE);
                }
            } else if (binding.getViewModel() != null && !binding.getTutorialVM().isTutorialShown().get()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Reacts to VideoVM full-screen changes: entering hides the top menu and fades uiContainer
     * out, marking it GONE only when the fade ends; leaving shows the menu, makes the container
     * visible before fading it in, and gives focus back to the pager afterwards.
     */
    private final Observable.OnPropertyChangedCallback onVideoFullScreenCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean isFullScreen = ((ObservableBoolean) sender).get();
            // mainVM is only assigned in onViewCreated, so earlier notifications are ignored.
            if (mainVM == null) return;

            int duration = App.getInstance().getResources().getInteger(R.integer.default_animation_time);
            if (isFullScreen) {
                mainVM.setShowTopMenu(false);
                uiContainer.animate()
                        .alpha(0)
                        .withEndAction(() -> uiContainer.setVisibility(View.GONE))
                        .setDuration(duration);

                // Already full screen, so no countdown is needed; leaving full screen restarts it
                // below.
                removeFullScreenTimer();
            } else {
                mainVM.setShowTopMenu(true);
                uiContainer.animate()
                        .alpha(1)
                        .withStartAction(() -> uiContainer.setVisibility(View.VISIBLE))
                        .withEndAction(() -> shudderTvVp.requestFocus())
                        .setDuration(duration);

                resetFullScreenTimer();
            }
        }
    };

    /**
     * Posted by resetFullScreenTimer; when it fires, it goes full screen only if the fragment is
     * visible and the video is ready, and otherwise it does nothing and is not posted again.
     */
    private final Runnable fullScreenRunnable = new Runnable() {
        @Override
        public void run() {
            Timber.d("Show Video in Full Screen!");

            if (videoVM == null || !isVisible()) return;
            if (videoVM.isVideoReady.get()) {
                videoVM.setVideoFullScreen(true);
            }
        }
    };

    /**
     * One-shot callback registered by showTutorialDialog; when the tutorial flag turns false it
     * removes itself and starts the current live video, which onVideoChanged skipped while the
     * tutorial was shown.
     */
    private final Observable.OnPropertyChangedCallback onTutorialShownCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            boolean isTutorialShown = ((ObservableBoolean) sender).get();
            Timber.d("onTutorialShownCallback = isShown = %s", isTutorialShown);

            if (!isTutorialShown) {
                sender.removeOnPropertyChangedCallback(this);
                videoVM.onVideoSet(
                        binding.getViewModel().getCurrentLiveVideo().getValue(),
                        getPlayListThumbnail());
            }
        }
    };

    @Override
    public int getResId() {
        return R.layout.fragment_shudder_tv;
    }

    @Override
    protected boolean receiveKeyEvent() {
        return true;
    }

    /**
     * Creates the details dialog on first use and shows it only when it is not already added and a
     * fragment manager exists; the dialog's listener leads to onShowDetails.
     */
    public void showDetailsDialog() {
        if (shudderTvChannelDetailsDialog == null) {
            shudderTvChannelDetailsDialog = new ShudderTvChannelDetailsDialog();
        }
        if (!shudderTvChannelDetailsDialog.isAdded() && getFragmentManager() != null) {
            shudderTvChannelDetailsDialog.setOnShowDetailsListener(this::onShowDetails);
            shudderTvChannelDetailsDialog.show(getFragmentManager(), null);
        }
    }

    /**
     * Opens the first-run tutorial unless one is already added or showing, and arranges for
     * playback to start once it closes.
     */
    public void showTutorialDialog() {
        Timber.d("showTutorialDialog - tutorialDialog = null - %s isAdded = %s isShown = %s",
                (tutorialDialog == null),
                (tutorialDialog != null && tutorialDialog.isAdded()),
                (tutorialDialog != null && tutorialDialog.isShown()));

        //block if already shown
        if (tutorialDialog != null && (tutorialDialog.isAdded() || tutorialDialog.isShown())) {
            Timber.d("Tutorial is already shown!");
            return;
        }

        // Cancels any pending automatic full-screen switch before the tutorial opens.
        removeFullScreenTimer();

        tutorialDialog = new TutorialDialog();
        tutorialDialog.show(getParentFragmentManager());

        // When the tutorial flag later turns false, onTutorialShownCallback starts the video.
        binding.getTutorialVM().isTutorialShown().addOnPropertyChangedCallback(onTutorialShownCallback);
    }

    /**
     * Reads the dialog's own state, not TutorialVM, so it is false until showTutorialDialog has
     * run.
     */
    public boolean isTutorialShown() {
        return tutorialDialog != null && tutorialDialog.isShown();
    }

    /**
     * Opens details for the current live video, or does nothing when a view model or the video is
     * missing.
     */
    private void onShowDetails() {
        if (mainVM == null || binding.getViewModel() == null) return;

        Video video = binding.getViewModel().getCurrentLiveVideo().getValue();
        if (video == null) return;
        VideoUtil.openDetailsElsewhere(requireContext(), video);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Timber.d("onViewCreated");

        if (getActivity() != null) {
            // Every view model comes from the activity's scope, so the same instances are shared
            // with other fragments of that activity and outlive this view.
            binding.setViewModel(ViewModelProviders.of(getActivity()).get(ShudderTvVM.class));
            binding.setTutorialVM(ViewModelProviders.of(getActivity()).get(TutorialVM.class));
            videoVM = ViewModelProviders.of(getActivity()).get(VideoVM.class);

            binding.getViewModel().playLists.observe(getViewLifecycleOwner(), this::onPlayListsLoaded);
            binding.getViewModel().getCurrentLiveVideo().observe(getViewLifecycleOwner(), this::onVideoChanged);
            videoVM.isVideoFinished().observe(getViewLifecycleOwner(), this::onVideoFinished);
            videoVM.isVideoReady.addOnPropertyChangedCallback(onVideoReadyCallback);
            videoVM.isVideoFullScreen().addOnPropertyChangedCallback(onVideoFullScreenCallback);

            mainVM = ViewModelProviders.of(getActivity()).get(MainVM.class);
            // ShudderTvVM gets the same ObservableBoolean instance, so it sees readiness changes
            // directly.
            binding.getViewModel().isVideoReady = videoVM.isVideoReady;
            selectedPlaylistPosition = binding.getViewModel().getSavedPlaylistPosition();
            videoPlayerFragment = new LiveVideoPlayerFragment();

            // For IS_SN builds, automatic full screen is switched off: key events are no longer
            // received, and resetFullScreenTimer also returns early for IS_SN, so the runnable is
            // never scheduled.
            if (peldavan.shudder.BuildConfig.IS_SN) { //remove auto full-screen
                removeFullScreenTimer();
                unRegisterKeyListener();
            }
        }

        // For IS_A_TV builds, the details label takes no width, and onItemFocusChanged does not
        // toggle the labels.
        if (peldavan.shudder.BuildConfig.IS_A_TV) {
            detailsLabel.setWidth(0);
        }

        shudderTvVp.setPageMargin(getResources().getDimensionPixelSize(R.dimen.default_padding_14));
        shudderTvVp.addOnPageChangeListener(this);
        fullScreenHandler = new Handler();
    }

    /**
     * Puts the player into fragment_container only when the child back stack is empty; replace
     * swaps out whatever the container already holds, and the transaction is not added to the back
     * stack.
     */
    private void addVideoPlayerFragment() {
        if (!isAdded() || videoPlayerFragment == null) return;
        if (getChildFragmentManager().getBackStackEntryCount() == 0) {
            Timber.d("addVideoPlayerFragment");
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment_container, videoPlayerFragment)
                    .commit();
        } else {
            Timber.d("Video Player is already added!");
        }
    }

    /**
     * When playback reports it has finished, asks ShudderTvVM to handle the currently selected
     * playlist again.
     */
    private void onVideoFinished(boolean isFinished) {
        if (isFinished) {
            Timber.d("onVideoFinished");
            binding.getViewModel().onPlayListChanged(selectedPlaylistPosition);
        }
    }

    /**
     * Removes the player only when the child back stack has entries, and only then drops the
     * reference.
     */
    private void removeVideoPlayerFragment() {
        if (videoPlayerFragment == null) {
            return;
        }
        Timber.d("removeVideoPlayerFragment");
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager()
                    .beginTransaction()
                    .remove(videoPlayerFragment)
                    .commit();
            videoPlayerFragment = null;
        }
    }

    /**
     * Creates the adapter once, appends each emitted list to it and sets it on the pager again,
     * then restores the saved page; on a first run it also opens the tutorial.
     */
    private void onPlayListsLoaded(List<Playlist> playLists) {
        Timber.d("onPlayListsLoaded");
        if (shudderTvPagerAdapter == null) {
            shudderTvPagerAdapter = new ShudderTvPagerAdapter(this);
        }
        shudderTvPagerAdapter.addData(playLists);
        shudderTvVp.setAdapter(shudderTvPagerAdapter);
        shudderTvVp.setCurrentItem(selectedPlaylistPosition);
        shudderTvVp.requestFocus();
        if (!binding.getTutorialVM().isTutorialAlreadyRun()) {
            showTutorialDialog();
        }
    }

    /**
     * Forces full screen off first; because ObservableBoolean notifies only when its value
     * changes, this runs onVideoFullScreenCallback only if the video was full screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        videoVM.setVideoFullScreen(false);
        // setCurrentItem on the page already shown would not fire onPageSelected, so it is called
        // directly; a different page triggers it through the listener.
        if (shudderTvVp.getCurrentItem() == selectedPlaylistPosition) {
            onPageSelected(selectedPlaylistPosition);
        } else {
            shudderTvVp.setCurrentItem(selectedPlaylistPosition);
        }
        // Uses the fragment itself as lifecycle owner, and onPause removes it again.
        binding.getViewModel().movieTitle.observe(this, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.getViewModel().movieTitle.removeObserver(this);
        removeFullScreenTimer();
    }

    /**
     * While the tutorial is shown, the video is skipped and onTutorialShownCallback starts it
     * later; an expired video opens the error dialog instead of playing.
     */
    public void onVideoChanged(Video video) {
        Timber.d("onVideoChanged - %s", video.getTitle());

        if (isTutorialShown()) {
            Timber.d("Tutorial is shown!");
            return;
        }

        if (VideoUtil.isVideoExpired(video)) {
            Timber.d("Video - " + video.getId() + " is expired");
            onPlayListError(video);
        } else {
            videoVM.onVideoSet(video, getPlayListThumbnail());
        }
    }


    /**
     * Shows the error dialog for the video and the selected playlist, then stops playback.
     * Clearing the stream makes the next onPageSelected on the same page request the playlist
     * again, because getCurrentVideoStream() is then null.
     */
    private void onPlayListError(Video video) {
        if (playListErrorDialog == null) {
            playListErrorDialog = new PlayListErrorDialog();
        } else {
            playListErrorDialog.dismiss();
        }
        playListErrorDialog.show(
                getChildFragmentManager(),
                video,
                binding.getViewModel().selectedPlayList.getValue());

        progressBar.setVisibility(View.GONE);
        videoVM.cancelVideo();
        videoVM.getVideo().setValue(null);
        videoVM.clearCurrentVideoStream();
        removeFullScreenTimer();
    }

    /**
     * Returns the selected playlist's full-screen thumbnail, or null when there is no view model
     * or no selected playlist.
     */
    private String getPlayListThumbnail() {
        if (binding.getViewModel() == null) {
            return null;
        }

        Playlist selectedPlaylist = binding.getViewModel().selectedPlayList.getValue();

        if (selectedPlaylist == null) {
            return null;
        }

        Timber.d("Selected playlist - " + selectedPlaylist.getTitle() + "Thumbnail = " + selectedPlaylist.getThumbnail());

        return selectedPlaylist.getFullScreenThumbnail();
    }

    /**
     * Choosing a carousel item goes full screen; if caption options are open, focus moves to the
     * auto option when auto captions are selected, and to the off option otherwise.
     */
    @Override
    public void onSelected() {
        videoVM.setVideoFullScreen(true);
        if (videoVM.isShowingCCOptions() && videoPlayerFragment != null && videoPlayerFragment.getView() != null) {
            if (videoVM.isCcAutoSelected() && videoPlayerFragment.getView().findViewById(R.id.check_auto) != null) {
                videoPlayerFragment.getView().findViewById(R.id.check_auto).requestFocus();
            } else if (videoPlayerFragment.getView().findViewById(R.id.check_auto) != null){
                videoPlayerFragment.getView().findViewById(R.id.check_off).requestFocus();
            }
        }
    }

    @Override
    public void onSettings() {
        showDetailsDialog();
    }

    /**
     * Shows the details and full-screen labels only while a carousel item has focus; IS_A_TV
     * builds leave them as they are.
     */
    @Override
    public void onItemFocusChanged(View itemView, boolean hasFocus) {
        if (peldavan.shudder.BuildConfig.IS_A_TV) {
            return;
        }
        if (hasFocus) {
            detailsLabel.setVisibility(View.VISIBLE);
            fullScreenLabel.setVisibility(View.VISIBLE);
        } else {
            detailsLabel.setVisibility(View.GONE);
            fullScreenLabel.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Example: if the same page is reselected and a stream exists, only the overlay is reset and
     * playback continues; if the same page has no stream, the playlist is requested; if the page
     * is new, or the tutorial is shown, the player stops, the stream is cleared and the new
     * playlist is requested. With no adapter yet, the position is only stored.
     */
    @Override
    public void onPageSelected(int position) {
        Timber.d("onPageSelected");

        if (selectedPlaylistPosition != position) {
            // A new page brings the top menu back.
            mainVM.setShowTopMenu(true);
        }

        if (shudderTvPagerAdapter != null) {
            // Puts the placeholder image back and hides the titles until onVideoReadyCallback sees
            // a ready video.
            image.setImageDrawable(null);
            image.animate().alpha(1);
            title.animate().alpha(0);
            nowPlaying.animate().alpha(0);

            if (selectedPlaylistPosition == position && !isTutorialShown()) {
                if (selectedPlaylistPosition == position && videoVM.getCurrentVideoStream() == null) {
                    binding.getViewModel().onPlayListChanged(position); //no stream yet, start one
                }
            } else {
                if (videoPlayerFragment != null) {
                    videoPlayerFragment.stop();
                }
                videoVM.cancelVideo();
                videoVM.clearCurrentVideoStream();
                binding.getViewModel().onPlayListChanged(position);
            }

        }

        selectedPlaylistPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Each start gives focus to the view, adds the player, requests the selected playlist, shows
     * the tutorial on a first run, reports the screen and starts the full-screen countdown.
     */
    @Override
    public void onStart() {
        super.onStart();
        Timber.d("onStart");

        if (getView() != null)
            getView().requestFocus();

        addVideoPlayerFragment();

        binding.getViewModel().onPlayListChanged(selectedPlaylistPosition);

        if (!binding.getTutorialVM().isTutorialAlreadyRun()) {
            showTutorialDialog();
        }
        sendShudderTvEvent();
        resetFullScreenTimer();
    }

    /**
     * Lets ShudderTvVM resume loading the playlist, then tears down the player and the countdown.
     */
    @Override
    public void onStop() {
        super.onStop();
        Timber.d("onStop");

        if (binding.getViewModel() != null)
            binding.getViewModel().resumeLoadingPlaylist();

        removeVideoPlayerFragment();
        removeFullScreenTimer();
    }

    /**
     * Unregisters everything added in onViewCreated so the shared, activity-scoped view models and
     * the adapter no longer call into this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        shudderTvVp.removeOnPageChangeListener(this);
        binding.getViewModel().playLists.removeObservers(getViewLifecycleOwner());
        binding.getViewModel().getCurrentLiveVideo().removeObservers(getViewLifecycleOwner());
        videoVM.isVideoFinished().removeObservers(getViewLifecycleOwner());
        videoVM.isVideoReady.removeOnPropertyChangedCallback(onVideoReadyCallback);
        videoVM.isVideoFullScreen().removeOnPropertyChangedCallback(onVideoFullScreenCallback);
        if (shudderTvPagerAdapter != null) {
            shudderTvPagerAdapter.removeItemActionsListener();
        }
    }

    /**
     * Reports the screen view to one provider type and one service, and is skipped when there is
     * no binding or view model.
     */
    private void sendShudderTvEvent() {
        if (binding == null || binding.getViewModel() == null) {
            return;
        }

        analyticManager.reportEvent(
                new MyTvScreenEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER));
    }

    /**
     * While the fragment is visible, each navigation key restarts the countdown, so full screen
     * begins FULL_SCREEN_VIDEO_TIMEOUT milliseconds after the last key.
     */
    @Subscribe
    public void onNavigationKeyEvent(NavigationEvent event) { //any key press resets the full-screen timer
        if (isVisible()) {
            Timber.d("onNavigationKeyEvent");
            resetFullScreenTimer();
        }
    }

    private void removeFullScreenTimer() {
        if (fullScreenHandler == null) return;
        fullScreenHandler.removeCallbacks(fullScreenRunnable);
    }

    /**
     * Cancelling before posting keeps at most one runnable pending.
     */
    private void resetFullScreenTimer() {
        if (fullScreenHandler == null || peldavan.shudder.BuildConfig.IS_SN) return;

        Timber.d("resetFullScreenTimer");
        removeFullScreenTimer();
        fullScreenHandler.postDelayed(fullScreenRunnable, peldavan.shudder.BuildConfig.FULL_SCREEN_VIDEO_TIMEOUT);
    }

    /**
     * Observer for ShudderTvVM.movieTitle, active between onResume and onPause.
     */
    @Override
    public void onChanged(String title) {
        binding.movieTitle.setText(title);
    }

    /**
     * Back moves focus to the nav_featured view in the activity, only while this fragment is
     * visible and added.
     */
    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        if (isVisible() && isAdded()) {
            requireActivity().findViewById(R.id.nav_featured).requestFocus();
        }
    }

    /**
     * Any non-null error shows the playlist error for the current live video; visibility is only
     * logged, not checked.
     */
    @Subscribe
    public void onErrorEvent(ErrorEvent errorEvent) {
        Timber.d("onErrorEvent - getUserVisibleHint = %s", isVisible());
        if (errorEvent != null) {
            onPlayListError(binding.getViewModel().getCurrentLiveVideo().getValue());
        }
    }
}
