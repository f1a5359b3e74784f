/*
 * Gives the id of the current video as an int.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

public interface ICurrentVideoInfo {
    int getCurrentVideoId();
}
