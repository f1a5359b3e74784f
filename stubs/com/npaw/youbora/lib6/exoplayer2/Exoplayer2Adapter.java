// Stand-in for NPAW Youbora lib6's ExoPlayer 2 adapter, not served here: reads the playhead and
// duration from the player and reports its plays, pauses, buffering and ends to the plugin.
package com.npaw.youbora.lib6.exoplayer2;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.npaw.youbora.lib6.adapter.PlayerAdapter;

import java.util.Collections;

public class Exoplayer2Adapter extends PlayerAdapter<ExoPlayer> {
    /**
     * This stub's listener does not report player errors, which the library's ExoPlayer adapter
     * does report to the plugin.
     */
    private final Player.EventListener listener = new Player.EventListener() {
        @Override public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                report("bufferBegin", Collections.<String, String>emptyMap());
            } else if (state == Player.STATE_READY) {
                report("join", Collections.<String, String>emptyMap());
            } else if (state == Player.STATE_ENDED) {
                report("stop", Collections.<String, String>emptyMap());
            }
        }

        @Override public void onIsPlayingChanged(boolean isPlaying) {
            report(isPlaying ? "resume" : "pause", Collections.<String, String>emptyMap());
        }
    };

    public Exoplayer2Adapter(ExoPlayer player) {
        super(player);
        registerListeners();
    }

    @Override public void registerListeners() {
        getPlayer().addListener(listener);
    }

    @Override public void unregisterListeners() {
        getPlayer().removeListener(listener);
    }

    @Override public Double getPlayhead() {
        return getPlayer().getCurrentPosition() / 1000.0;
    }

    @Override public Double getDuration() {
        long duration = getPlayer().getDuration();
        return duration == C.TIME_UNSET ? null : duration / 1000.0;
    }

    @Override public String getPlayerName() {
        return "ExoPlayer2";
    }
}
