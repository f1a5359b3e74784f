/*
 * Adds an analytics screen name and a layout resource id to the base player contract.
 */
package com.common.android.lib.amc.ui.player.dependencies;

public interface IAmcVideoActivity extends IAmcBaseVideoPlayer {
    String getNewRelicScreenName();

    int getLayoutId();
}
