package com.peldavan.android.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base for loading overlays. Showing and hiding only toggle visibility; subclasses supply the
 * indicator itself.
 */
public abstract class BaseLoadingView extends FrameLayout {

	public BaseLoadingView(Context context) {
		super(context);
	}

	public BaseLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BaseLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Shows a loading indicator for as long as this
	 * view is visible
	 *
	 * @param color Background color of this view
	 */
	public void show(int color) {
		// The color stays set after dismiss and also applies to later calls to show().
		setBackgroundColor(color);
		show();
	}

	/**
	 * Shows a loading indicator for as long as this
	 * view is visible
	 */
	public void show() {
		this.setVisibility(VISIBLE);
	}

	/**
	 * Dismiss the loading indicator
	 */
	public void dismiss() {
		this.setVisibility(GONE);
	}
}
