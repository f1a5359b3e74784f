/*
 * Extends the base player contract with a screen name and layout id.
 */
package com.peldavan.android.exoplayer.dependencies;

public interface IAmcVideoActivity extends IAmcBaseVideoPlayer {

	String getNewRelicScreenName();

	int getLayoutId();
}
