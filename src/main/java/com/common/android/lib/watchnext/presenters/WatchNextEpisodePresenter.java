/*
 * Shows the next episode with a ten-second countdown that plays it automatically when it ends. The
 * countdown starts only after the base presenter's slide-in animation completes. It is cancelled
 * on destroy, on replay and when play is tapped, so watchSeries fires at most once for the next
 * episode. The WatchNextData passed in must contain a next episode.
 */
package com.common.android.lib.watchnext.presenters;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.common.android.lib.R;
import com.common.android.lib.base.CommonTextView;
import com.common.android.lib.video.utils.VideoApi;
import com.common.android.lib.watchnext.NextEpisode;
import com.common.android.lib.watchnext.WatchNextData;
import com.common.android.lib.watchnext.WatchNextListener;
import com.squareup.picasso.Picasso;

import java.util.concurrent.TimeUnit;

public class WatchNextEpisodePresenter extends BaseWatchNextPresenter {
	/**
	 * Ten seconds in total, updated once a second.
	 */
	private static final long COUNTDOWN_DURATION = TimeUnit.SECONDS.toMillis(10);
	private static final long COUNTDOWN_INTERVAL = TimeUnit.SECONDS.toMillis(1);

	private final NextEpisode nextEpisode;
	private final CommonTextView countdownText;
	private final ImageView episodeImage;
	private final ImageView playNext;
	private final ImageView replay;
	private final CountDownTimer countDownTimer = new CountDownTimer(COUNTDOWN_DURATION, COUNTDOWN_INTERVAL) {

		@Override
		public void onTick(long millisUntilFinished) {
			setCountdown(millisUntilFinished);
		}

		@Override
		public void onFinish() {
			setCountdown(0);
			// When the timer runs out, the next episode starts without user input.
			watchNextListener.watchSeries(nextEpisode.getSeries(), nextEpisode.getEpisode());
		}

		private void setCountdown(long remainingMillis) {
			// toSeconds truncates, so for example 9400 ms shows as "9" and 900 ms as "0".
			String seconds = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(remainingMillis));
			String next = playNext.getResources().getString(R.string.episode_countdown,
					nextEpisode.episode.getEpisodeNumber(), seconds);
			SpannableString span = new SpannableString(next);
			// The last seconds.length() characters are coloured red, which assumes the formatted
			// string ends with the seconds. For "... 10", characters length-2 to length are red.
			span.setSpan(new ForegroundColorSpan(Color.RED), next.length() - seconds.length(), next.length(),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			countdownText.setText(span);
		}
	};

	public WatchNextEpisodePresenter(WatchNextListener watchNextListener, WatchNextData watchNextData, VideoApi.StreamData currentStreamData,
									 View episodeGrid) {
		super(watchNextListener, watchNextData, currentStreamData, episodeGrid);

		// Guava's Optional.get throws IllegalStateException when the value is absent, so this
		// presenter needs a next episode.
		nextEpisode = watchNextData.getNextEpisode().get();

		countdownText = (CommonTextView) episodeGrid.findViewById(R.id.tv_countdown);
		episodeImage = (ImageView) episodeGrid.findViewById(R.id.img_episode);
		playNext = (ImageView) episodeGrid.findViewById(R.id.btn_play);
		// This field shadows the base class's replay view. The click listener stays on the base
		// class's copy, and clicks still reach the overridden replay().
		replay = (ImageView) episodeGrid.findViewById(R.id.replay_episode);

		setupViews();
	}

	@Override
	public void destroy() {
		super.destroy();
		countDownTimer.cancel();
	}

	@Override
	protected void replay() {
		super.replay();
		// Cancelling stops onFinish from starting the next episode after the replay has begun.
		countDownTimer.cancel();
	}

	@Override
	protected void animationComplete() {
		// The countdown is tied to the end of the slide-in, so it does not run while the panel is
		// still moving.
		countDownTimer.start();
	}

	protected void setupViews() {
		playNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The timer is cancelled first so it cannot later call watchSeries a second time.
				countDownTimer.cancel();
				watchNextListener.watchSeries(nextEpisode.getSeries(), nextEpisode.getEpisode());
			}
		});

		// The placeholder is shown while the image loads and again if the load fails.
		Picasso.with(watchNextContainer.getContext())
				.load(nextEpisode.episode.getTwistThumb())
				.placeholder(R.drawable.placeholder)
				.error(R.drawable.placeholder)
				.into(episodeImage);
	}
}
