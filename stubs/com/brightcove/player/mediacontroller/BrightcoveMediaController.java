// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the media controller. It
// inflates the given layout over its video view and wires the views it finds there by id:
// "rewind" and "fast_forward" seek back and forth by the seek default (set through a
// seekControllerConfiguration event's seekDefaultLong), "seek_bar" follows progress and seeks.
// show (unless disabled) and hide emit didShowMediaControls and didHideMediaControls; a shown controller hides
// itself after the show/hide timeout.
package com.brightcove.player.mediacontroller;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;

import java.util.ArrayList;
import java.util.List;

public class BrightcoveMediaController {
    private final BaseVideoView videoView;
    private final View controlsView;
    private final EventEmitter eventEmitter;
    private final List<Object[]> listenerTokens = new ArrayList<>();
    private long seekDefaultMs = 15000;
    private int showHideTimeoutMs = 3000;
    private boolean showing = true;
    private boolean showEnabled = true;

    private final Runnable autoHide = new Runnable() {
        @Override public void run() {
            hide();
        }
    };

    public BrightcoveMediaController(BaseVideoView videoView, int layoutId) {
        this.videoView = videoView;
        this.eventEmitter = videoView.getEventEmitter();
        controlsView = LayoutInflater.from(videoView.getContext()).inflate(layoutId, videoView, false);
        videoView.addView(controlsView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));

        View rewind = findById("rewind");
        if (rewind != null) {
            rewind.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    seekBy(-seekDefaultMs);
                }
            });
        }
        View fastForward = findById("fast_forward");
        if (fastForward != null) {
            fastForward.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    seekBy(seekDefaultMs);
                }
            });
        }
        View seekBar = findById("seek_bar");
        if (seekBar instanceof SeekBar) {
            wireSeekBar((SeekBar) seekBar);
        }
        addListener("seekControllerConfiguration", new EventListener() {
            @Override public void processEvent(Event event) {
                Object seekDefault = event.properties.get("seekDefaultLong");
                if (seekDefault instanceof Number) {
                    seekDefaultMs = ((Number) seekDefault).longValue();
                }
            }
        });
    }

    private View findById(String name) {
        int id = videoView.getResources().getIdentifier(name, "id", videoView.getContext().getPackageName());
        return id == 0 ? null : controlsView.findViewById(id);
    }

    private void wireSeekBar(final SeekBar seekBar) {
        addListener("progress", new EventListener() {
            @Override public void processEvent(Event event) {
                Object duration = event.properties.get("durationLong");
                if (duration instanceof Number && ((Number) duration).intValue() > 0) {
                    seekBar.setMax(((Number) duration).intValue());
                }
                seekBar.setProgress(event.getIntegerProperty("playheadPositionLong"));
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) {
                    videoView.seekTo(progress);
                }
            }

            @Override public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override public void onStopTrackingTouch(SeekBar bar) {
            }
        });
    }

    private void seekBy(long deltaMs) {
        videoView.seekTo(Math.max(0, videoView.getCurrentPositionLong() + deltaMs));
        show();
    }

    public void setShowHideTimeout(int timeoutMs) {
        showHideTimeoutMs = timeoutMs;
    }

    /** While disabled, show does nothing. */
    public void setShowControllerEnable(boolean enabled) {
        showEnabled = enabled;
    }

    public void show() {
        if (!showEnabled) {
            return;
        }
        controlsView.setVisibility(View.VISIBLE);
        showing = true;
        eventEmitter.emit("didShowMediaControls");
        videoView.removeCallbacks(autoHide);
        if (showHideTimeoutMs > 0) {
            videoView.postDelayed(autoHide, showHideTimeoutMs);
        }
    }

    public void hide() {
        videoView.removeCallbacks(autoHide);
        controlsView.setVisibility(View.GONE);
        showing = false;
        eventEmitter.emit("didHideMediaControls");
    }

    public boolean isShowing() {
        return showing;
    }

    /** Returns the token of the listener, as EventEmitter.on does. */
    public int addListener(String type, EventListener listener) {
        int token = eventEmitter.on(type, listener);
        listenerTokens.add(new Object[]{type, token});
        return token;
    }

    public void removeListeners() {
        for (Object[] typeAndToken : listenerTokens) {
            eventEmitter.off((String) typeAndToken[0], (Integer) typeAndToken[1]);
        }
        listenerTokens.clear();
        videoView.removeCallbacks(autoHide);
    }
}
