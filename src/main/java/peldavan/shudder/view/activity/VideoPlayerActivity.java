/*
 * Video player screen whose static factories build intents for the different kinds of playback,
 * each with its own string extra keys. The kinds are a single video, a series episode, a trailer,
 * a season and episode pick, an episode by itself, or deep-link data. The screen's content comes
 * from the VideoPlayerFragment returned by getFragment. While the activity lives, it observes the
 * shared auth state; on logout it opens the auth activity and finishes the whole task affinity.
 * The video and episode factories copy the stored playback position into the object before adding
 * it to the intent. Trailers, season picks and deep links carry no position.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.state.auth.AuthState;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.view.fragment.main.VideoPlayerFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import timber.log.Timber;

public class VideoPlayerActivity extends BaseVideoPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is the lifecycle owner, so LiveData delivers state changes only while it is
        // at least started.
        AuthStateManager.getInstance().getState().observe(this, state -> {
            if (state == AuthState.LoggedOut) {
                Timber.d("User is logged out! Launch Auth Activity!");
                Intent intent = AuthActivity.newInstance(VideoPlayerActivity.this, true);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so Back cannot return to content after logout.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every observer this activity registered on the auth LiveData.
        AuthStateManager.getInstance().getState().removeObservers(this);
    }

    public static Intent newInstance(Context context, Video video) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        // The passed Video object is itself updated with its saved position before it is placed in
        // the intent.
        video.setPosition(VideoProgressManager.getInstance().getPlaybackPosition(video));
        intent.putExtra("extra_video", video);
        return intent;
    }

    public static Intent newEpisodeInstance(Context context, Series series, Video episode) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        episode.setPosition(VideoProgressManager.getInstance().getPlaybackPosition(episode));
        intent.putExtra("EXTRA_SERIES", series);
        intent.putExtra("extra_episode", episode);
        return intent;
    }

    public static Intent newTrailerInstance(Context context, Video trailer) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("extra_trailer", trailer);
        return intent;
    }

    /**
     * Season and episode numbers are stored as given; nothing here checks their range.
     */
    public static Intent newSeriesInstance(Context context, Series series, int selectedSeason, int selectedEpisode) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("EXTRA_SERIES", series);
        intent.putExtra("EXTRA_SERIES_SELECTED_SEASON", selectedSeason);
        intent.putExtra("EXTRA_SERIES_SELECTED_EPISODE", selectedEpisode);
        return intent;
    }

    public static Intent newSeriesByIdInstance(Context context, Video episode) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        episode.setPosition(VideoProgressManager.getInstance().getPlaybackPosition(episode));
        // Uses its own key, separate from the episode extra of newEpisodeInstance, and attaches no
        // series.
        intent.putExtra("EXTRA_SERIES_VIDEO_BASE", episode);
        return intent;
    }

    public static Intent newDeepLinkInstance(Context context, DeepLinkData data) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("EXTRA_DEEPLINK_DATA", data);
        return intent;
    }

    @Override
    protected Fragment getFragment() {
        return new VideoPlayerFragment();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance goes to the launcher's deep-link handler
        // instead of being applied here.
        LauncherActivity.startDeepLinkHandler(this, intent);
    }

}
