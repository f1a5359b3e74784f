/*
 * Animation listener that, when a view animation ends, sets the given view to a visibility chosen
 * at construction, for example GONE after a fade-out. The start and repeat callbacks do nothing.
 */
package com.ixtedex.shudder.common.animation;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;

public class VisbilityAnimationListener implements Animation.AnimationListener {
	private int visibilityAfterAnimation;
	private View view;

	public VisbilityAnimationListener(View view, int visibilityAfterAnimation) {
		this.visibilityAfterAnimation = visibilityAfterAnimation;
		this.view = view;
	}

	/**
	 * The stored int is not typed as a visibility constant, so lint's check is suppressed. The
	 * value passed in should be VISIBLE, INVISIBLE or GONE.
	 */
	@SuppressLint("WrongConstant")
	@Override
	public void onAnimationEnd(Animation animation) {
		view.setVisibility(visibilityAfterAnimation);
	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}
}
