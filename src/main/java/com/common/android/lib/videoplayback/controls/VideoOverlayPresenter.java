/*
 * Builds the video controls overlay (top toolbar, bottom bar, center panel and a paused backdrop),
 * attaches it to the player's controller container, and fades its parts in and out with the
 * cross-fader. The constructor inflates the layout and registers the hide action with the
 * dismissal timer. init then sets margins around the system bars, hides the system UI and
 * subscribes to bus events. State lives in isEnabled (set true by START, false by OPENED or
 * setEnabled), isPaused (tracked from PAUSE and RESUME) and isVisible. Taps on the container
 * toggle the controls only while enabled, and each show restarts the four-second auto-hide.
 */
package com.common.android.lib.videoplayback.controls;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.common.android.lib.R;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.videoplayback.controls.overlay.bottomoverlay.BottomVideoOverlay;
import com.common.android.lib.videoplayback.controls.overlay.centeroverlay.CenterVideoOverlay;
import com.common.android.lib.videoplayback.controls.overlay.topoverlay.TopVideoOverlay;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlaybackEvent;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter that manages overlaying UI elements on top of the video playing.
 * It manages the clicking, showing, hiding of UI views.
 */
public class VideoOverlayPresenter {

    /**
     * These platform dimension names are looked up at runtime with getIdentifier in the "android"
     * package. The navigation one is the landscape height, used either as a right margin or as a
     * bottom margin.
     */
    private static final String STATUS_BAR_HEIGHT = "status_bar_height";
    private static final String NAVIGATION_BAR_HEIGHT = "navigation_bar_height_landscape";

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final VideoPlayerViews videoPlayerViews;
    private final ICrossFader crossFader;
    private final BottomVideoOverlay bottomVideoOverlay;
    private final TopVideoOverlay topOverlay;
    private final CenterVideoOverlay centerVideoOverlay;
    /**
     * MutableBoolean lets Operators.setBooleanValue and Operators.isTrue read and write the same
     * flag from inside Rx pipelines. isEnabled gates taps, the system UI listener and the pause
     * and resume fades.
     */
    private final MutableBoolean isPaused = new MutableBoolean(false);
    private final MutableBoolean isEnabled = new MutableBoolean(false);
    private final SoftNavigationVisibilityManager softNavigationVisibilityManager;
    private final PlaybackEventBus eventBus;
    private final LoggingActions loggingActions;

    private TouchTrackingLinearLayout bottomContainerTouchTracker;
    private TouchTrackingLinearLayout topContainerTouchTracker;
    private ViewGroup centerOverlayContainer;
    private View pausedBackdrop;
    private final VideoControlsDismissalTimer controlsDismissalTimer;

    /**
     * Runs on PAUSE only while enabled. It fades in just the center panel and backdrop, leaves the
     * bars alone and does not start the dismissal timer.
     */
    private Action1<VideoPlaybackEvent> pauseEvent = new Action1<VideoPlaybackEvent>() {
        @Override public void call(VideoPlaybackEvent videoPlaybackEvent) {
            crossFader.fadeIn(centerOverlayContainer);
            crossFader.fadeIn(pausedBackdrop);
        }
    };

    /**
     * Mirror of pauseEvent for RESUME, with the same enabled gate.
     */
    private Action1<VideoPlaybackEvent> resumeEvent = new Action1<VideoPlaybackEvent>() {
        @Override public void call(VideoPlaybackEvent videoPlaybackEvent) {
            crossFader.fadeOut(centerOverlayContainer);
            crossFader.fadeOut(pausedBackdrop);
        }
    };

    // We hide the controls from the control dismissal timer
    private Action0 hideControlsAction = new Action0() {
        // This is the action the timer posts to the main thread. It goes through hideViews, so it
        // also re-hides the system UI.
        @Override public void call() {
            hideViews();
        }
    };

    private View.OnSystemUiVisibilityChangeListener uiVisibilityListener =
            new View.OnSystemUiVisibilityChangeListener() {
                @Override public void onSystemUiVisibilityChange(int visibility) {
                    // Fires when the system bars reappear. It brings up the controls with them,
                    // but only once playback has enabled the overlay.
                    if (visibility == View.SYSTEM_UI_FLAG_VISIBLE && isEnabled.isTrue()) {
                        showViews();
                    }
                }
            };

    // This show/hide the controls upon click  only will happen when this widget is ENABLED
    private View.OnClickListener showHideControlsListener = new View.OnClickListener() {
        @Override public void onClick(View v) {
            // !isFalse() is the same as isTrue(). A tap that hides also cancels the pending
            // auto-hide so a stale task cannot fire later. A tap that shows goes through
            // showViews, which starts the timer.
            if (!isEnabled.isFalse()) {
                if (isVisible) {
                    hideViews();
                    controlsDismissalTimer.cancelTimer();
                } else {
                    showViews();
                }
            }
        }
    };

    /**
     * Records what showViews or hideViews last did, not the real view state. toggleVisibility and
     * setEnabled check it to skip redundant fades.
     */
    private boolean isVisible;
    protected View containerView;

    /**
     * The view tree is built right away, so videoPlayerViews must already supply a context and a
     * controller container. init must still be called to apply margins and subscribe to events.
     */
    public VideoOverlayPresenter(SoftNavigationVisibilityManager softNavigationVisibilityManager,
                                 PlaybackEventBus playbackEventBus,
                                 VideoControlsDismissalTimer videoControlsDismissalTimer,
                                 ICrossFader crossFader, VideoPlayerViews videoPlayerViews,
                                 BottomVideoOverlay bottomVideoOverlay,
                                 TopVideoOverlay topOverlay,
                                 CenterVideoOverlay centerVideoOverlay,
                                 LoggingActions loggingActions) {
        this.controlsDismissalTimer = videoControlsDismissalTimer;
        this.videoPlayerViews = videoPlayerViews;
        this.crossFader = crossFader;
        this.bottomVideoOverlay = bottomVideoOverlay;
        this.topOverlay = topOverlay;
        this.centerVideoOverlay = centerVideoOverlay;
        this.softNavigationVisibilityManager = softNavigationVisibilityManager;
        this.eventBus = playbackEventBus;
        this.loggingActions = loggingActions;

        // setHideAction replaces any earlier action, so the timer hides whichever presenter
        // registered last.
        this.controlsDismissalTimer.setHideAction(hideControlsAction);
        buildControllerView();
    }

    /**
     * Inflates the layout that has all of view_video_overlay, and finds the correct views for later use.
     */
    private void buildControllerView() {
        // The layout is inflated with a null parent, so its XML root layout params are not
        // applied. The view is attached to the controller container at the end of this method.
        View controllerView = LayoutInflater.from(videoPlayerViews.getContext())
                .inflate(R.layout.view_video_overlay, null);
        centerOverlayContainer = (ViewGroup) controllerView.findViewById(
                R.id.center_video_overlay_container);
        bottomContainerTouchTracker = (TouchTrackingLinearLayout) controllerView.findViewById(
                R.id.video_controller_touch_tracker);
        topContainerTouchTracker = (TouchTrackingLinearLayout) controllerView.findViewById(
                R.id.video_controller_toolbar_touch_tracker);
        containerView = controllerView.findViewById(R.id.drm_video_controller_container);
        pausedBackdrop = controllerView.findViewById(R.id.paused_backdrop);

        bottomContainerTouchTracker.setControlsTimer(controlsDismissalTimer);
        topContainerTouchTracker.setControlsTimer(controlsDismissalTimer);

        // Set up the video container that we will cover with controls
        // The video container is the view we click on or detect full screen interactions with
        containerView.setOnClickListener(showHideControlsListener);

        // Add the overlays
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The center overlay may supply no view. The center container then stays empty, but it and
        // the backdrop are still faded on pause and resume.
        if (centerVideoOverlay.getView() != null) {
            centerOverlayContainer.addView(centerVideoOverlay.getView(), params);
        }
        topContainerTouchTracker.addView(topOverlay.getView(), params);

        // The bottom bar gets a fixed height from bottom_overlay_height rather than wrap_content.
        // A new params object is used because the first one is already held by the top (and
        // center) views.
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                containerView.getResources().getDimensionPixelSize(R.dimen.bottom_overlay_height));
        bottomContainerTouchTracker.addView(bottomVideoOverlay.getView(), params);

        videoPlayerViews.getControllerContainer().addView(controllerView);
    }

    /**
     * Each call adds another set of bus subscriptions, so call it once and pair it with destroy,
     * which clears them.
     */
    public void init() {
        handleNavigationAndStatusUI();
        softNavigationVisibilityManager.setSystemUiListener(uiVisibilityListener);
        softNavigationVisibilityManager.hideSystemUI();

        centerVideoOverlay.init();
        topOverlay.init();
        bottomVideoOverlay.init();
        // START enables the overlay and OPENED disables it, so taps and the system UI listener do
        // nothing between opening a video and its start.
        subscriptions.add(
                eventBus.watchEvent(VideoPlaybackEvent.START, Operators.setBooleanValue(isEnabled, true)));
        subscriptions.add(
                eventBus.watchEvent(VideoPlaybackEvent.OPENED, Operators.setBooleanValue(isEnabled, false)));
        // isPaused is updated on every PAUSE before the enabled filter, so showViews knows the
        // pause state even when the event came in while disabled. Only the fade is skipped then,
        // and errors go to logError.
        subscriptions.add(eventBus.watchEvent(VideoPlaybackEvent.PAUSE)
                .doOnNext(Operators.setBooleanValue(isPaused, true))
                .filter(Operators.isTrue(isEnabled))
                .subscribe(pauseEvent, loggingActions.logError));
        // Same pipeline as PAUSE: isPaused is cleared before the filter, and only the fade-out
        // depends on isEnabled.
        subscriptions.add(eventBus.watchEvent(VideoPlaybackEvent.RESUME)
                .doOnNext(Operators.setBooleanValue(isPaused, false))
                .filter(Operators.isTrue(isEnabled))
                .subscribe(resumeEvent, loggingActions.logError));
    }

    /**
     * The controls are hidden before the flag drops, because once disabled a tap could no longer
     * dismiss them. Enabling shows nothing by itself.
     */
    public void setEnabled(boolean enabled) {
        if (!enabled && isVisible) {
            hideViews();
        }
        isEnabled.setValue(enabled);
    }

    /**
     * Acts only when the request differs from isVisible. For example, toggleVisibility(true) while
     * already visible does not restart the hide timer.
     */
    public void toggleVisibility(boolean showControls) {
        if (showControls && !isVisible) {
            showViews();
        } else if (!showControls && isVisible) {
            hideViews();
        }
    }

    /**
     * Re-positions the notification and navigation bar views based on their presence on the screen.
     */
    private void handleNavigationAndStatusUI() {
        Resources resources = bottomContainerTouchTracker.getResources();
        RelativeLayout.LayoutParams toolbarParams =
                (RelativeLayout.LayoutParams) topContainerTouchTracker.getLayoutParams();

        // always will be status bar present
        int resourceId = resources.getIdentifier(STATUS_BAR_HEIGHT, "dimen", "android");
        // The toolbar always gets the status bar height as its top margin.
        toolbarParams.topMargin = resources.getDimensionPixelSize(resourceId);

        if (softNavigationVisibilityManager.hasSoftNavigation) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomContainerTouchTracker.getLayoutParams();

            // we have nav bar, do the check if it is on the right side of the bottom
            resourceId = resources.getIdentifier(NAVIGATION_BAR_HEIGHT, "dimen", "android");

            // A direction of 0 means the navigation bar is at the bottom
            if (softNavigationVisibilityManager.getNavigationBarDirection().intValue() != 0) {
                // With the nav bar on the side, both bars get the same right margin so neither
                // sits under it. With the nav bar at the bottom, only the bottom bar is lifted.
                int navigationMargin = resources.getDimensionPixelSize(resourceId);
                params.rightMargin = navigationMargin;

                toolbarParams.rightMargin = navigationMargin;

            } else {
                params.bottomMargin = resources.getDimensionPixelSize(resourceId);
            }
            // The margins were edited in place, and setting the params back makes the view lay out
            // again.
            bottomContainerTouchTracker.setLayoutParams(params);
        }
        // This sits outside the if because the toolbar's top margin is always changed.
        topContainerTouchTracker.setLayoutParams(toolbarParams);
    }

    public void destroy() {
        controlsDismissalTimer.cancelTimer();
        // clear() unsubscribes the current subscriptions but leaves the CompositeSubscription
        // usable, so init could add new ones afterwards.
        subscriptions.clear();
        topOverlay.destroy();
        bottomVideoOverlay.destroy();
        centerVideoOverlay.destroy();
    }

    protected void showViews() {
        crossFader.fadeIn(topContainerTouchTracker);
        crossFader.fadeIn(bottomContainerTouchTracker);

        // The center panel and backdrop follow the bars only when paused or when the center
        // overlay is not limited to pause. For example, while playing with showOnlyOnPause() true,
        // only the top and bottom bars appear.
        if (isPaused.isTrue() || !centerVideoOverlay.showOnlyOnPause()) {
            crossFader.fadeIn(centerOverlayContainer);
            crossFader.fadeIn(pausedBackdrop);
        }
        // Every show starts the countdown again, because startHideTimer cancels any pending task
        // first.
        controlsDismissalTimer.startHideTimer();
        isVisible = true;
    }

    protected void hideViews() {
        // Re-hiding the system bars here pairs with uiVisibilityListener, which brings the
        // controls back when the bars return.
        softNavigationVisibilityManager.hideSystemUI();
        crossFader.fadeOut(topContainerTouchTracker);
        crossFader.fadeOut(bottomContainerTouchTracker);

        // Uses the same condition as showViews, so the center panel is faded only when it would
        // have been shown.
        if (isPaused.isTrue() || !centerVideoOverlay.showOnlyOnPause()) {
            crossFader.fadeOut(pausedBackdrop);
            crossFader.fadeOut(centerOverlayContainer);
        }
        isVisible = false;
    }
}
