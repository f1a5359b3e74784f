/*
 * Reports play, pause, stop and position for a given player and video; release ends whatever work
 * the reporter still holds.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;

public interface IPlaybackStateApi {

    void release();

    void postVPlay(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVPause(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVStop(Player player, VideoPlaybackInformation videoPlaybackInformation);

    void postVPlaybackPosition(Player player, VideoPlaybackInformation videoPlaybackInformation);

}
