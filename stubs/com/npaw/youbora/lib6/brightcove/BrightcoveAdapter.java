// Stand-in for NPAW Youbora lib6's Brightcove adapter, not served here: reads the playhead and
// duration from the video view and reports its plays, pauses, buffering, ends and errors to the
// plugin.
package com.npaw.youbora.lib6.brightcove;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.view.BaseVideoView;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BrightcoveAdapter extends PlayerAdapter<BaseVideoView> {
    private static final Map<String, String> REPORTED = new HashMap<>();

    static {
        REPORTED.put("didPlay", "resume");
        REPORTED.put("didPause", "pause");
        REPORTED.put("bufferingStarted", "bufferBegin");
        REPORTED.put("bufferingCompleted", "join");
        REPORTED.put("completed", "stop");
        REPORTED.put("error", "error");
    }

    private int token;

    private final EventListener listener = new EventListener() {
        @Override public void processEvent(Event event) {
            String reported = REPORTED.get(event.getType());
            if (reported != null) {
                report(reported, Collections.<String, String>emptyMap());
            }
        }
    };

    public BrightcoveAdapter(BaseVideoView player) {
        super(player);
        registerListeners();
    }

    @Override public void registerListeners() {
        token = getPlayer().getEventEmitter().on(EventEmitter.ANY, listener);
    }

    @Override public void unregisterListeners() {
        getPlayer().getEventEmitter().off(EventEmitter.ANY, token);
    }

    @Override public Double getPlayhead() {
        return getPlayer().getCurrentPositionLong() / 1000.0;
    }

    @Override public Double getDuration() {
        long duration = getPlayer().getDurationLong();
        return duration < 0 ? null : duration / 1000.0;
    }

    @Override public String getPlayerName() {
        return "Brightcove";
    }
}
