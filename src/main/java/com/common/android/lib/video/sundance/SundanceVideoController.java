/*
 * A media controller view, inflated from a layout, that sends play, pause, rewind and seek actions
 * to the control listener of BaseVideoController and shows the playback position. The constructor
 * finds the child views before wiring their listeners. init(duration) must run before position
 * updates are meaningful, because the seek bar converts between progress and time using the stored
 * duration. updatePosition may be called from any thread: it posts its work to a Handler bound to
 * the thread that built the view. While the user drags the seek bar, a flag suppresses those
 * updates. The view listens on the Otto bus only while attached, so that route chooser dialog
 * events can set the play/pause toggle.
 */
package com.common.android.lib.video.sundance;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.common.android.lib.R;
import com.common.android.lib.event.RouteChooserDialogEvent;
import com.common.android.lib.robospice.model.Stream;
import com.common.android.lib.util.SoftNavigationVisibilityManager;
import com.common.android.lib.video.BaseVideoController;
import com.ixtedex.shudder.common.video.VideoTimeCalculator;
import com.common.android.lib.video.settings.VideoOptionsDialog;
import com.common.android.lib.views.DFImageView;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

public class SundanceVideoController extends BaseVideoController {
    protected DFImageView ctrlPlayPause;
    private TextView currentTime;
    /**
     * Stays 0 until init is called; the seek bar's progress and time conversions both use it.
     */
    private long durationInMillis;

    private TextView totalTime;
    protected SeekBar ctrlSeek;
    protected ImageView captions;
    /**
     * True unless the user is touching the seek bar. It is cleared when dragging starts and set
     * again after the seek request is sent.
     */
    private boolean update = true;
    protected ImageView rewind;
    private Handler handler;

    public SundanceVideoController(final Context context, final Bus bus,
                                   SoftNavigationVisibilityManager softNavigationVisibilityManager) {
        this(context, null, bus, softNavigationVisibilityManager);
    }

    public SundanceVideoController(final Context context, final AttributeSet attrs, final Bus bus,
                                   SoftNavigationVisibilityManager softNavigationVisibilityManager) {
        super(context, attrs, bus, softNavigationVisibilityManager);
        LayoutInflater.from(context).inflate(R.layout.view_media_controller, this);

        // Must run before the setup calls below, since they dereference the view fields it
        // assigns.
        getViews();
        setupCaptions();
        setupRewind();
        setupPlayPause();
        // A Handler with no arguments binds to the Looper of the constructing thread, so every
        // runnable posted by updatePosition runs there.
        handler = new Handler();
    }

    private void setupRewind() {
        rewind.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                getControlListener().seekRwd();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering on attach and unregistering on detach limits route dialog events to the time
        // the view is on screen, and means the bus holds no reference to it after detach.
        bus.register(ottoHandler);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        bus.unregister(ottoHandler);
    }

    private void getViews() {
        ctrlPlayPause = (DFImageView) findViewById(R.id.ctrl_play_pause);
        currentTime = (TextView) findViewById(R.id.current_time);
        totalTime = (TextView) findViewById(R.id.total_time);
        ctrlSeek = (SeekBar) findViewById(R.id.ctrl_seek);
        captions = (ImageView) findViewById(R.id.captions);
        rewind = (ImageView) findViewById(R.id.rewind);
    }

    private void setupCaptions() {
        captions.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Only show the options dialog if it is not already showing
                if (((FragmentActivity) getContext()).getSupportFragmentManager().findFragmentByTag(VideoOptionsDialog.class.getSimpleName()) == null) {
                    new VideoOptionsDialog().show(((FragmentActivity) getContext()).getSupportFragmentManager(), VideoOptionsDialog.class.getSimpleName());
                }
            }
        });
    }

    @Override
    public void initStream(final Stream stream) {

    }

    @Override
    public void init(final long durationInMillis) {
        this.durationInMillis = durationInMillis;
        totalTime.setText(VideoTimeCalculator.getFormattedTimestamp(durationInMillis));
        // onProgressChanged fires for both user drags and setProgress calls, so the current time
        // label follows the bar in both cases.
        ctrlSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                currentTime.setText(VideoTimeCalculator.computeTimestampFromProgress(durationInMillis,
                        progress));
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
                update = false;
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
                // Passes the raw seek bar progress, not milliseconds; converting it is left to the
                // listener.
                getControlListener().seek(seekBar.getProgress());
                update = true;
            }
        });
    }

    @Override
    public void updatePosition(final long timeMillis) {
        // The update flag is read when the runnable runs, not when it is posted, so an update
        // queued just before a drag starts is still dropped.
        handler.post(new Runnable() {
            public void run() {
                // Skip updates while the user is dragging the seek bar
                if (update) {
                    ctrlSeek.setProgress(VideoTimeCalculator.computeProgressFromMillis(durationInMillis,
                            timeMillis));
                    currentTime.setText(VideoTimeCalculator.getFormattedTimestamp(timeMillis));
                }
            }
        });
    }

    @Override
    public void setCaptionsVisible(final boolean hasLanguages) {
        captions.setVisibility(hasLanguages ? View.VISIBLE : View.GONE);
    }

    @Override
    public void togglePlay(final boolean isPlaying) {
        super.togglePlay(isPlaying);
        // The toggle is kept active while paused and in its default state while playing.
        this.ctrlPlayPause.toggleActive(!isPlaying);
    }

    public void setupPlayPause() {
        ctrlPlayPause.setupToggle(new DFImageView.ToggleListener() {
            @Override
            public void onSetDefaultClick() {
                getControlListener().play();
            }

            @Override
            public void onSetActiveClick() {
                getControlListener().pause();
            }
        });
    }

    private Object ottoHandler = new Object() {
        @Subscribe
        public void routeDialogOpened(RouteChooserDialogEvent.DialogOpened event) {
            // A route dialog opening puts the toggle in its active state, which togglePlay uses
            // for paused.
            ctrlPlayPause.toggleActive(true);
        }

        @Subscribe
        public void routeDialogClosed(RouteChooserDialogEvent.DialogClosed event) {
            // If the dialog closes without a new route, the toggle goes back to its default
            // (playing) state. If a new route was chosen, the toggle is left as it is.
            if (!event.isNewRouteChosen()) {
                ctrlPlayPause.toggleActive(false);
            }
        }
    };
}
