/*
 * Adds the screen's analytics event and its layout resource to the player contract.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

import com.bellevik.core.analytic.Analytic;

public interface IAmcVideoActivity extends IAmcBaseVideoPlayer {

    Analytic.Event getScreenAnalyticEvent();

    int getLayoutId();

}
