/*
 * Holds the video player's child views, which it looks up once the layout has been inflated. It
 * exposes them to callers: the renderer container, controller container, surface, aspect-ratio
 * frame, loading view and subtitle layout. Every lookup happens in onFinishInflate, so the getters
 * and setVideoRendererView return or use null before inflation finishes.
 */
package com.common.android.lib.videoplayback.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.common.android.lib.R;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.google.android.exoplayer.AspectRatioFrameLayout;
import com.google.android.exoplayer.text.SubtitleLayout;

public class VideoPlayerViews extends FrameLayout {

	private FrameLayout rendererContainer;
	private FrameLayout controllerContainer;
	private SurfaceView surfaceView;
	private View videoRendererView;
	private AspectRatioFrameLayout videoFrame;
	public BaseLoadingView loadingView;
	public SubtitleLayout subtitleLayout;

	public VideoPlayerViews(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The ids must match views in the inflated layout, or the casts throw ClassCastException
		// and the fields stay null.
		loadingView = (BaseLoadingView) findViewById(R.id.drm_video_loading);
		subtitleLayout = (SubtitleLayout) findViewById(R.id.subtitle_layout);
		rendererContainer = (FrameLayout) findViewById(R.id.video_renderer_container);
		controllerContainer = (FrameLayout) findViewById(R.id.video_controller_container);
		surfaceView = (SurfaceView) findViewById(R.id.surface_view);
		// This uses the same id as rendererContainer, so videoFrame and rendererContainer refer to
		// the one view, which must be an AspectRatioFrameLayout.
		videoFrame = (AspectRatioFrameLayout) findViewById(R.id.video_renderer_container);

		// Sticky immersive mode lets system bars shown by a swipe hide again by themselves while
		// the player is up.
		setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
	}

	public View getVideoRendererView() {
		return videoRendererView;
	}

	/**
	 * This needs onFinishInflate to have run first. Each call adds another child without removing
	 * the previous one, while the field keeps only the last view.
	 */
	public void setVideoRendererView(View videoRendererView) {
		this.videoRendererView = videoRendererView;
		rendererContainer.addView(videoRendererView);
	}

	public FrameLayout getControllerContainer() {
		return controllerContainer;
	}

	public SurfaceView getSurfaceView() {
		return surfaceView;
	}

	public AspectRatioFrameLayout getVideoFrame() {
		return videoFrame;
	}

	public SubtitleLayout getSubtitleLayout() {
		return subtitleLayout;
	}
}
