/*
 * Abstract video control overlay that slides in when shown, hides itself after five seconds and
 * forwards play and pause to a listener. Open or closed state lives in areControlsOpen. Showing
 * posts ShowTopVideoOverlay on the bus and schedules ctrlDisplayRunnable. That runnable animates
 * out, posts HideTopVideoOverlay, hides the system UI and clears the flag. Touches cancel the
 * pending hide on press and reschedule it on release, so the controls stay up while in use.
 * Subclasses supply captions, stream setup and position updates, and may override hiding() to
 * react once the close animation ends.
 */
package com.common.android.lib.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.common.android.lib.R;
import com.common.android.lib.amc.ui.cast.ChromecastEvent;
import com.common.android.lib.animation.VisbilityAnimationListener;
import com.common.android.lib.robospice.model.Stream;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.squareup.otto.Bus;

import dagger.ObjectGraph;

import java.util.concurrent.TimeUnit;

public abstract class BaseVideoController extends RelativeLayout {
    /**
     * Used both for the auto-hide of the controls and for the delayed navigation bar hide.
     */
    private static final long MEDIA_CTRL_VANISH_DELAY = TimeUnit.SECONDS.toMillis(5);

    /**
     * Receives user control actions; seek takes a percentage of the video rather than a time.
     */
    public interface VideoControlListener {
      public abstract void play();
      public abstract void pause();
      public abstract void seek(int percentage);

      public void seekRwd();
    }

    /**
     * Set by lock() and cleared by unlock(); this class itself never reads it.
     */
    protected boolean locked;
    protected Bus bus;
    protected SoftNavigationVisibilityManager softNavigationVisibilityManager;
    private VideoControlListener controlListener;

    /**
     * Boolean indicating whether video controls are visible.
     */
    private boolean areControlsOpen;

    /**
     * Leaves bus and softNavigationVisibilityManager null, yet showing the controls and the hide
     * runnable use both.
     */
    public BaseVideoController(Context context) {
      super(context);
    }

    public BaseVideoController(Context context, AttributeSet attrs, Bus bus,
                               SoftNavigationVisibilityManager softNavMgr) {
        super(context, attrs);
        this.bus = bus;
        this.softNavigationVisibilityManager = softNavMgr;
    }

    public void inject(ObjectGraph graph){
      graph.inject(this);
    }

    public VideoControlListener getControlListener() {
      return controlListener;
    }

    public void setControlListener(VideoControlListener controlListener) {
      this.controlListener = controlListener;
    }

    @Override
    protected void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      // Pending hide runnables are dropped so they cannot animate or hide the system UI after the
      // view leaves the window.
      removeCallbacks(ctrlDisplayRunnable);
      removeCallbacks(hideNavBar);
    }

    /**
     * Shows the video controls.
     */
    private void showControls() {
        animateOpen();
        // TopVideoOverlayView subscribes to this event and slides in at the same time as the
        // controls.
        bus.post(new ChromecastEvent.ShowTopVideoOverlay());
        // Hide the player controls after five seconds have elapsed.
        postDelayed(ctrlDisplayRunnable, MEDIA_CTRL_VANISH_DELAY);
    }

    /**
     * Hides the media controls immediately.
     */
    public void hideControls() {
        // Forcibly hide the controls.
        removeCallbacks(ctrlDisplayRunnable);
        // Runs the hide now instead of after the delay, so the flag is cleared at once. The
        // pending copy was removed first so the hide does not happen a second time later.
        ctrlDisplayRunnable.run();
    }

    private void animateOpen() {
    	// Made visible before the slide-up starts, because a previous close leaves the view
    	// hidden.
    	setVisibility(View.VISIBLE);
        final Animation firstAnim = AnimationUtils.loadAnimation(getContext(), R.anim.video_controls_slide_up);
        startAnimation(firstAnim);
    }

    /**
     * Runnable for hiding/removing player controls.
     */
    private Runnable ctrlDisplayRunnable = new Runnable() {
        @Override
        public void run() {
            // Clearing the flag last lets the next toggle() reopen the controls.
            animateClose();
          hideNavBar();
            areControlsOpen = false;
        }
    };

    /**
     * Toggles the visibility of video controls.
     */
    public void toggle() {
        setControlsVisible(!areControlsOpen);
    }

  public void setControlsVisible(boolean visible) {
    // Requests for the current state are ignored, so repeated calls neither restart the animation
    // nor queue extra hide runnables. The flag is set only after showControls has run.
    if (areControlsOpen != visible) {
      if (visible) {
        showControls();
        areControlsOpen = true;
      } else {
        hideControls();
      }
    }
  }

  private void hideNavBarDelayed() {
    // Only devices with an on-screen navigation bar get the delayed hide.
    if (softNavigationVisibilityManager.hasSoftNavigation) {
      postDelayed(hideNavBar, MEDIA_CTRL_VANISH_DELAY);
    }
  }

  /**
   * Wrapped in a Runnable so it can be posted with a delay and cancelled with removeCallbacks.
   */
  private Runnable hideNavBar = new Runnable() {
    @Override
    public void run() {
      hideNavBar();
    }
  };

  private void hideNavBar() {
    softNavigationVisibilityManager.hideSystemUI();
  }

    public boolean areControlsOpen() {
    	return areControlsOpen;
    }

    private void animateClose() {
        // TopVideoOverlayView.hide ignores the event's contents and slides the top bar out
        // alongside the controls.
        bus.post(new ChromecastEvent.HideTopVideoOverlay(true));
        final Animation firstAnim = AnimationUtils.loadAnimation(getContext(), R.anim.video_controls_slide_down);

        firstAnim.setAnimationListener(new VisbilityAnimationListener(BaseVideoController.this, View.GONE) {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                // Runs after the listener's own end handling, so subclasses see the close as
                // complete.
                hiding();
            }
        });
        startAnimation(firstAnim);
    }

    /**
     * Empty by default; a hook for subclasses.
     */
    protected void hiding() {
    }

    public abstract void setCaptionsVisible(boolean visible);

    public abstract void initStream(Stream streamInfo);

    public abstract void updatePosition(long positionMillis);

    public abstract void init(long durationMillis);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
      // A press cancels the pending hide and a release schedules a fresh five-second one. Other
      // actions leave the timer as it is.
      if (ev.getAction() == MotionEvent.ACTION_DOWN) {
        removeHideRunnable();
      } else if (ev.getAction() == MotionEvent.ACTION_UP) {
        startHideControls();
      }
      // The event still reaches child views, so the control buttons keep working.
      return super.dispatchTouchEvent(ev);
    }

    protected void removeHideRunnable() {
        removeCallbacks(ctrlDisplayRunnable);
    }

    protected void startHideControls() {
        postDelayed(ctrlDisplayRunnable, MEDIA_CTRL_VANISH_DELAY);
    }

    public void lock() {
        setVisibility(View.GONE);
        this.locked = true;
    }

    public void unlock() {
        this.locked = false;
    }

    protected void restartControlDelay() {
        removeHideRunnable();
        // Removing first keeps a single pending hide, with the countdown restarting from now.
        startHideControls();
    }

    public void togglePlay(boolean play) {
        if(play) {
            // A listener must have been set, or this call fails with a NullPointerException.
            getControlListener().play();
        } else {
            getControlListener().pause();
        }
    }
}
