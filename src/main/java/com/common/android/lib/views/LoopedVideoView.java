/*
 * Plays a raw video resource in a loop, and shows a fallback image over it if playback fails. Both
 * resources come from XML attributes, and the constructor rejects a view that lacks either.
 * Playback is set up in onFinishInflate. The child VideoView must have the id video_view.
 */
package com.common.android.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.common.android.lib.R;

public class LoopedVideoView extends RelativeLayout implements MediaPlayer.OnPreparedListener,
		MediaPlayer.OnErrorListener {

	/**
	 * getIdentifier and getResourceId both yield 0 when there is no resource, so 0 marks a missing
	 * attribute.
	 */
	private static final int OMITTED = 0;

	private int video;
	private int fallbackDrawable;
	private boolean videoViewIsPrepared = false;

	public LoopedVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		TypedArray attrArray = context.obtainStyledAttributes(attrs, R.styleable.LoopedVideoView);
		String videoName = attrArray.getString(R.styleable.LoopedVideoView_videoResource);

		// The attribute holds a resource name, not an id, so it is resolved against the raw folder
		// of the app's package at runtime.
		video = context.getResources().getIdentifier(videoName, "raw", context.getPackageName());
		fallbackDrawable = attrArray.getResourceId(R.styleable.LoopedVideoView_fallbackImage, OMITTED);

		attrArray.recycle();

		// The check comes after recycle, so the TypedArray is released even when the constructor
		// throws.
		if (video == OMITTED || fallbackDrawable == OMITTED) {
			throw new IllegalArgumentException(
					"Both video and fallbackImage attributes are required for LoopedVideoView");
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		VideoView videoView = (VideoView) findViewById(R.id.video_view);
		videoView.setVideoURI(Uri.parse(String.format("android.resource://%s/%d", getContext().getPackageName(), video)));
		videoView.setOnPreparedListener(this);
		videoView.setOnErrorListener(this);

		// The flag is set before resume runs, so resume starts playback at once rather than
		// posting a retry.
		videoViewIsPrepared = true;

		//noinspection ConstantConditions
		resume();
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// Looping is turned on once the player is prepared, because the MediaPlayer only exists
		// from this point on.
		mp.setLooping(true);
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// The image fills the parent and is added last, so it is drawn on top of the failed video.
		ImageView imageView = new ImageView(getContext());

		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		imageView.setLayoutParams(params);
		imageView.setImageResource(fallbackDrawable);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

		addView(imageView);

		// Returning true marks the error as handled, so MediaPlayer does not go on to call its
		// completion listener.
		return true;
	}

	public void resume() {
		final VideoView videoView = (VideoView) findViewById(R.id.video_view);
		// While the flag is false, resume reposts itself on the view's message queue and tries
		// again on each pass until the flag is set.
		if (videoViewIsPrepared) {
			videoView.start();
		} else {
			//noinspection ConstantConditions
			videoView.post(new Runnable() {
				@Override
				public void run() {
					resume();
				}
			});
		}
	}

	public void pause() {
	}
}
