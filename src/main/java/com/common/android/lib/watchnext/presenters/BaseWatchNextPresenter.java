/*
 * Base presenter for the watch-next overlay. It binds the replay button, runs the entry
 * animations, and calls the animationComplete hook once the slide-in ends. Subclasses fill in the
 * content and override replay, animationComplete and destroy. present must be called explicitly
 * after construction. The container must hold views with the ids replay_episode, overlay and
 * image_container.
 */
package com.common.android.lib.watchnext.presenters;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.common.android.lib.R;
import com.common.android.lib.video.utils.VideoApi;
import com.common.android.lib.watchnext.WatchNextData;
import com.common.android.lib.watchnext.WatchNextListener;

public class BaseWatchNextPresenter {
	protected final WatchNextData watchNextData;
	protected final WatchNextListener watchNextListener;
	protected final VideoApi.StreamData currentStreamData;
	protected final View watchNextContainer;
	protected final ImageView overlay;
	protected final ImageView replay;

	public BaseWatchNextPresenter(WatchNextListener watchNextListener, WatchNextData watchNextData,
								  VideoApi.StreamData currentStreamData, View watchNextContainer) {
		this.watchNextListener = watchNextListener;
		this.currentStreamData = currentStreamData;
		this.watchNextContainer = watchNextContainer;
		this.watchNextData = watchNextData;

		replay = (ImageView) watchNextContainer.findViewById(R.id.replay_episode);
		overlay = (ImageView) watchNextContainer.findViewById(R.id.overlay);

		// The click calls the overridable replay, so subclass overrides such as cancelling a
		// countdown also run on a tap.
		replay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				replay();
			}
		});
	}

	protected void replay() {
		// Replay asks for the series and episode of the stream that just played.
		watchNextListener.watchSeries(currentStreamData.series, currentStreamData.episode);
	}

	public void present() {
		Animation anim = AnimationUtils.loadAnimation(watchNextContainer.getContext(), R.anim.abc_fade_in);
		overlay.startAnimation(anim);

		Animation slideLeft = AnimationUtils.loadAnimation(watchNextContainer.getContext(), R.anim.watch_next_slide_left);
		// Only the slide animation's end triggers the hook. The overlay fade runs on its own with
		// no listener.
		slideLeft.setAnimationListener(new OnAnimationEndListener() {
			@Override
			public void onAnimationEnd(Animation animation) {
				animationComplete();
			}
		});
		View view = watchNextContainer.findViewById(R.id.image_container);
		view.startAnimation(slideLeft);
	}

	public void destroy() {

	}

	/**
	 * Adapter that leaves only onAnimationEnd to implement. The other two callbacks are final
	 * no-ops.
	 */
	protected abstract class OnAnimationEndListener implements Animation.AnimationListener {
		@Override
		public final void onAnimationStart(Animation animation) {
		}

		@Override
		public final void onAnimationRepeat(Animation animation) {
		}
	}

	/**
	 * Hook called when the slide-in finishes. The default does nothing.
	 */
	protected void animationComplete(){};
}
