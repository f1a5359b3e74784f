/*
 * Live-stream player that starts in a windowed mode and switches to full screen when the view
 * model's full-screen flag changes. The fullScreen field records the last mode applied by
 * showInFullScreen. Event-bus handlers for back, settings, navigation and select keys act only
 * while that field is true. In full screen they show the media controller, and the back handler
 * leaves full screen. Pausing is disabled, only errors with status 402 reach the parent handler,
 * and the account-status result cancels playlist loading and closes the screen.
 */
package peldavan.shudder.view.fragment.main;

import peldavan.shudder.data.event.BackButtonEvent;
import peldavan.shudder.data.event.ErrorEvent;
import peldavan.shudder.data.event.NavigationEvent;
import peldavan.shudder.data.event.SelectEvent;
import peldavan.shudder.data.event.SettingsButtonEvent;
import peldavan.shudder.viewModel.ShudderTvVM;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class LiveVideoPlayerFragment extends VideoPlayerFragment {

    /**
     * Mirrors the mode last applied by showInFullScreen. The key handlers and videoReadyCallback
     * read it instead of querying the view model.
     */
    private boolean fullScreen = false;
    /**
     * Stays null if the fragment had no activity when its view was created.
     */
    private ShudderTvVM shudderTvVM;

    /**
     * Reacts to any change of the view model's full-screen flag by applying its current value.
     * Both switching on and switching off go through showInFullScreen.
     */
    private final Observable.OnPropertyChangedCallback fullScreenCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            LiveVideoPlayerFragment.this.showInFullScreen(((ObservableBoolean) observable).get());

        }
    };

    /**
     * Fires on every change of isVideoReady, whether the video became ready or not. It shows the
     * controller only while full screen is active.
     */
    private final Observable.OnPropertyChangedCallback videoReadyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (fullScreen) {
                playerView.getBrightcoveMediaController().show();
            }
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.getViewModel().setCanShowCC(false);
        descriptionTV.setVisibility(View.GONE);
        // Starts in windowed mode. This hides the title views and the controller, unregisters the
        // key listener and sets fullScreen to false before any callback is attached.
        showInFullScreen(false);
        // A default seek time of zero is used for live playback.
        this.setSeekDefaultTimeInMills(0L);
        timeBar.setFocusable(false);

        if (getActivity() != null) {
            shudderTvVM = ViewModelProviders.of(getActivity()).get(ShudderTvVM.class);
        }

        // These two callbacks are removed again in onDestroyView. Without that, the view model
        // would keep calling into a destroyed view.
        binding.getViewModel().isVideoFullScreen().addOnPropertyChangedCallback(fullScreenCallback);
        binding.getViewModel().isVideoReady.addOnPropertyChangedCallback(videoReadyCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.getViewModel().isVideoFullScreen().removeOnPropertyChangedCallback(fullScreenCallback);
        binding.getViewModel().isVideoReady.removeOnPropertyChangedCallback(videoReadyCallback);
    }

    /**
     * Applies one display mode as a unit. It covers controller enablement, title visibility,
     * controller visibility and key-listener registration, and it records the mode in fullScreen
     * last.
     */
    private void showInFullScreen(boolean isFullScreen) {
        Timber.d("showInFullScreen");

        playerView.getBrightcoveMediaController().setShowControllerEnable(isFullScreen);

        if (isFullScreen) {
            nowPlaying.setVisibility(View.VISIBLE);
            titleTV.setVisibility(View.VISIBLE);
            // Shows the controller right away only if the video is already ready. Otherwise
            // videoReadyCallback shows it once readiness changes.
            if (binding.getViewModel() != null && binding.getViewModel().isVideoReady.get()) {
                playerView.getBrightcoveMediaController().show();
            }
            registerKeyListener();
        } else {
            nowPlaying.setVisibility(View.GONE);
            titleTV.setVisibility(View.GONE);
            playerView.getBrightcoveMediaController().hide();
            unRegisterKeyListener();
        }

        fullScreen = isFullScreen;
    }

    @Override
    protected boolean canPause() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The key listener is removed on pause even in full screen. showInFullScreen(true)
        // registers it again.
        unRegisterKeyListener();
    }

    @Subscribe
    public void onBackButtonEvent(BackButtonEvent event) {
        // Back only acts in full screen. It clears the view model's flag, and fullScreenCallback,
        // which observes that flag, switches the views back to windowed mode.
        if (binding.getViewModel().isVideoFullScreen().get()) {
            binding.getViewModel().setVideoFullScreen(false);
        }
    }

    @Subscribe
    public void onSettingsButtonEvent(SettingsButtonEvent event) {
        if (fullScreen) {
            playerView.getBrightcoveMediaController().show();
        }
    }

    @Subscribe
    public void onNavigationKeyEvent(NavigationEvent event) {
        if (fullScreen) {
            playerView.getBrightcoveMediaController().show();
            moveFocusNext(event.getKeyEvent());
        }
    }

    @Subscribe
    public void onSelectKeyEvent(SelectEvent event) {
        if (fullScreen) {
            playerView.getBrightcoveMediaController().show();
        }
    }


    @Override
    public void onErrorEvent(ErrorEvent event) {
        // Any error whose status is not 402, or any event with no error, is dropped here and never
        // reaches the parent handler.
        if (event != null
                && event.getError() != null
                && event.getError().getStatus() == 402) {
            super.onErrorEvent(event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Timber.d("onActivityResult");

        // Result of the account status check screen
        if (requestCode == START_CHECK_ACCOUNT_STATUS_ACTIVITY) {
            Timber.d("onActivityResult - START_CHECK_ACCOUNT_STATUS_ACTIVITY");
            // shudderTvVM is assigned in onViewCreated only when an activity was present.
            shudderTvVM.cancelLoadingPlaylist();
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
