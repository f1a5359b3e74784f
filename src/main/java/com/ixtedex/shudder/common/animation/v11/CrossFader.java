/*
 * Cross-fades views with ViewPropertyAnimator by changing their alpha. Each fade first makes the
 * view visible at its start alpha, then animates to the end alpha. A fade-out also sets the view
 * to GONE and restores full alpha when the animation ends. The duration is either the explicit
 * argument, the one given to the constructor, or the platform's short animation time. crossFade
 * just starts a fade-in and a fade-out together, with no ordering between the two views.
 */
package com.ixtedex.shudder.common.animation.v11;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.animation.ICrossFader;

import java8.util.Optional;

public class CrossFader implements ICrossFader {
	/**
	 * Empty when the no-argument constructor is used; this makes the single-view methods fall back
	 * to DEFAULT_ANIM_TIME.
	 */
	private final Optional<Long> defaultDuration;
	private final long DEFAULT_ANIM_TIME;

	/**
	 * Field initializers run before the constructor bodies, so resources is already set when
	 * DEFAULT_ANIM_TIME is read from it.
	 */
	Resources resources = BaseAmcApplication.getInstance().getResources();

	public CrossFader() {
		this.defaultDuration = Optional.empty();
		DEFAULT_ANIM_TIME = resources.getInteger(android.R.integer.config_shortAnimTime);
	}

	public CrossFader(long duration) {
		this.defaultDuration = Optional.of(duration);
		DEFAULT_ANIM_TIME = resources.getInteger(android.R.integer.config_shortAnimTime);
	}

	public void crossFade(View fadeInView, View fadeOutView) {
		fadeIn(fadeInView);
		fadeOut(fadeOutView);
	}

	public void crossFade(View fadeInView, View fadeOutView, long duration) {
		fadeIn(fadeInView, duration);
		fadeOut(fadeOutView, duration);
	}

	public void fadeIn(final View v) {
		// For example, new CrossFader(400) fades over 400 ms here, while new CrossFader() uses the
		// platform short animation time.
		fadeIn(v, defaultDuration.orElse(DEFAULT_ANIM_TIME));
	}

	public void fadeIn(View v, long duration) {
		fade(v, duration, 0f, 1f);
	}

	public void fadeOut(View v) {
		fadeOut(v, defaultDuration.orElse(DEFAULT_ANIM_TIME));
	}

	public void fadeOut(View v, long duration) {
		fade(v, duration, 1f, 0f);
	}

	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	private void fade(View v, long duration, float startAlpha, float endAlpha) {
		// Forcing VISIBLE and the start alpha first means a view that is GONE, or left mid-fade,
		// still animates from the full start value.
		v.setVisibility(View.VISIBLE);
		v.setAlpha(startAlpha);
		v.requestLayout();

		ViewPropertyAnimator animator = v.animate().alpha(endAlpha);
		animator.setDuration(duration);
		animator.setListener(new VisibilityListener(v, endAlpha));
		animator.start();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static class VisibilityListener implements Animator.AnimatorListener {
		private final View target;
		private final float endAlpha;

		public VisibilityListener(View target, float endAlpha) {
			this.target = target;
			this.endAlpha = endAlpha;
		}

		@Override
		public void onAnimationStart(Animator animation) {
		}

		@Override
		public void onAnimationEnd(Animator animation) {
			// Only fade-outs, whose end alpha is 0, hide the view. Alpha is reset to 1 so that
			// setting the view VISIBLE later without a fade shows it fully opaque.
			if (endAlpha == 0f) {
				target.setVisibility(View.GONE);
				target.setAlpha(1f);
			}
		}

		@Override
		public void onAnimationCancel(Animator animation) {
		}

		@Override
		public void onAnimationRepeat(Animator animation) {
		}
	}
}
