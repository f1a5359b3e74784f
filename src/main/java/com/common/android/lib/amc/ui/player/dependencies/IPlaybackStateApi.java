/*
 * Posts playback events for a player and its VideoPlaybackInformation, with one method per event
 * type and release to end any work still pending.
 */
package com.common.android.lib.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;

public interface IPlaybackStateApi {
    void release();

    void postVPlay(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVPause(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVStop(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVPlaybackPosition(Player player, VideoPlaybackInformation videoPlaybackInformation);
}
