/*
 * Fade-in, fade-out and cross-fade operations on views, each with an overload that takes an
 * explicit duration.
 */
package com.ixtedex.shudder.common.animation;

import android.view.View;

public interface ICrossFader {
	void fadeIn(View view);

	void fadeIn(View view, long duration);

	void fadeOut(View view);

	void fadeOut(View view, long duration);

	void crossFade(View fadeInView, View fadeOutView);

	void crossFade(View fadeInView, View fadeOutView, long duration);
}
