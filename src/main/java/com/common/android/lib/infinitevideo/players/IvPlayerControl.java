/*
 * Player control that does each seekTo through PlayerControl on the ExoPlayer and then passes the
 * target time to its Listener, so the listener can react after every seek.
 */
package com.common.android.lib.InfiniteVideo.players;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.util.PlayerControl;

public class IvPlayerControl extends PlayerControl {

    private Listener listener;

    public IvPlayerControl(ExoPlayer player, Listener listener) {
        super(player);
        this.listener = listener;
    }

    public static interface Listener {
        void onSeekTo(int timeMillis);
    }

    @Override
    public void seekTo(int timeMillis) {
        super.seekTo(timeMillis);
        listener.onSeekTo(timeMillis);
    }
}
