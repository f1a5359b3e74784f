/*
 * Contract for a player overlay that is set up, torn down, and exposes one view to place on
 * screen.
 */
package com.common.android.lib.videoplayback.controls.overlay;

import android.view.View;

public interface VideoOverlay
{
	void init();

	void destroy();

	View getView();
}
