/*
 * Draws a loading indicator whose spinner rotates while the view is visible and stops when it is
 * hidden. Inflation and the first animation start happen in the constructor. show, dismiss and
 * every visibility change go through the overridden setVisibility, which keeps the animation in
 * step with visibility.
 */
package com.common.android.lib.views;

import com.peldavan.android.common.ui.views.BaseLoadingView;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.common.android.lib.R;

public class IxteDexLoadingView extends BaseLoadingView {
	private ImageView loadingSpinner;
	private Animation rotateAnimation;

	public IxteDexLoadingView(Context context) {
		this(context, null);
	}

	public IxteDexLoadingView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public IxteDexLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		// getLayoutResource is called from the constructor, so a subclass override runs before
		// that subclass's own fields are initialised. The layout must contain loading_spinner.
		inflate(getContext(), getLayoutResource(), this);

		loadingSpinner = (ImageView) findViewById(R.id.loading_spinner);
		rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_loader);

		loadingSpinner.startAnimation(rotateAnimation);
	}

	protected int getLayoutResource() {
		return R.layout.view_ixtedex_loading;
	}

	@Override
	public void show() {
		// Calling show again while the view is visible leaves the running animation alone.
		if(getVisibility() != VISIBLE){
			setVisibility(VISIBLE);

			loadingSpinner.startAnimation(rotateAnimation);
		}
	}

	public void pause() {
		loadingSpinner.clearAnimation();
	}

	@Override
	public void dismiss() {
		setVisibility(GONE);
		pause();
	}

	@Override
	public void setVisibility(int visibility) {
		// Any visibility change, including one from outside this class, starts or clears the
		// spinner animation.
		if(visibility == VISIBLE){
			loadingSpinner.startAnimation(rotateAnimation);
		} else {
			loadingSpinner.clearAnimation();
		}
		super.setVisibility(visibility);
	}
}
