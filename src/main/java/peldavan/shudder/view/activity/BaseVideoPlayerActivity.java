/*
 * Base for player screens. onCreate decodes the launch intent into a video, trailer, series
 * episode or series base, hands it to the shared VideoVM, then adds the subclass's fragment from
 * getFragment. If the intent cannot be decoded, the activity finishes at once. The activity
 * listens to its own back stack and finishes when it empties, returning the next or current
 * episode when it was launched for an episode. Fast-forward, rewind and select keys go to the view
 * model before normal dispatch.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.analytics.enums.CarouselType;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.models.series.Season;
import peldavan.shudder.data.repo.api.models.series.SeasonItem;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.databinding.ActivityVideoPlayerBinding;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.viewModel.VideoVM;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;

import com.lib.ui.base.BaseActivity;
import com.lib.utils.KeyEventChecker;

import timber.log.Timber;

public abstract class BaseVideoPlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> implements FragmentManager.OnBackStackChangedListener {

    public static final String EXTRA_VIDEO = "extra_video";
    public static final String EXTRA_HOME_VIDEO = "extra_home_video";
    protected static final String EXTRA_TRAILER = "extra_trailer";
    protected static final String EXTRA_SERIES = "EXTRA_SERIES";
    protected static final String EXTRA_SERIES_VIDEO_BASE = "EXTRA_SERIES_VIDEO_BASE";
    protected static final String EXTRA_SERIES_SELECTED_SEASON = "EXTRA_SERIES_SELECTED_SEASON";
    protected static final String EXTRA_SERIES_SELECTED_EPISODE = "EXTRA_SERIES_SELECTED_EPISODE";
    protected static final String EXTRA_EPISODE = "extra_episode";
    protected static final String EXTRA_DEEPLINK_DATA = "EXTRA_DEEPLINK_DATA";
    /**
     * Recommended playback ends the activity on stop, home playback restarts history tracking on
     * stop, and playEpisode makes onBackStackChanged return a video result.
     */
    private boolean isRecommendedVideo = false;
    private boolean isHomeVideo = false;
    private boolean playEpisode = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The back-stack listener is registered before the fragment is added, so the later pop
        // that empties the stack is seen.
        if(initExtras(getIntent())) {
            getSupportFragmentManager().addOnBackStackChangedListener(this);
            loadAdditionalFragment(getFragment());
        } else
            finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving a recommended video finishes the player rather than keeping it paused behind
        // other screens.
        if (isRecommendedVideo) {
            finish();
        }
        if (isHomeVideo) {
            Repository.getInstance().startTrackingHistory();
        }
    }

    private boolean initExtras(Intent intent) {
        if (intent == null) {
            App.showToast("Intent was null.");
            return false;
        }

        // The view model is bound before any branch below, because the series-base, series,
        // trailer and plain-video paths all hand their data to it.
        binding.setViewModel(ViewModelProviders.of(this).get(VideoVM.class));

        Video video = intent.getParcelableExtra(EXTRA_VIDEO);
        Video videoTrailer = intent.getParcelableExtra(EXTRA_TRAILER);
        Series series = intent.getParcelableExtra(EXTRA_SERIES);
        Video episode = intent.getParcelableExtra(EXTRA_EPISODE);
        Video seriesVideoBase = intent.getParcelableExtra(EXTRA_SERIES_VIDEO_BASE);

        // Both default to 1, so a series intent without them resolves season 1 episode 1 through
        // getEpisode.
        int seriesSelectedSeason =  intent.getIntExtra(EXTRA_SERIES_SELECTED_SEASON, 1);
        int seriesSelectedEpisode =  intent.getIntExtra(EXTRA_SERIES_SELECTED_EPISODE, 1);
        DeepLinkData deepLinkData = intent.getParcelableExtra(EXTRA_DEEPLINK_DATA);
        // Any episode-selection extra marks this as episode playback, even when its value equals
        // the default.
        if(intent.hasExtra(EXTRA_SERIES_SELECTED_SEASON)
                || intent.hasExtra(EXTRA_SERIES_SELECTED_EPISODE)
                || intent.hasExtra(EXTRA_EPISODE))
            playEpisode = true;

        if(intent.hasExtra(EXTRA_HOME_VIDEO)) {
            isHomeVideo = true;
        }

        if (series != null) {

            // An explicit episode wins over the season and episode numbers, and its saved playback
            // position is loaded so play resumes there.
            if (episode != null)
                video = episode;
            else
                video = getEpisode(series, seriesSelectedSeason, seriesSelectedEpisode);

            video.setSeriesTitle(series.getTitle());
            //init video position to play from right position
            video.setPosition(VideoProgressManager.getInstance().getPlaybackPosition(video));

        } else if(seriesVideoBase != null) {
            // The series-base path returns early and skips the null check, carousel tagging and
            // view-model routing below.
            binding.getViewModel().onSeriesBaseSet(seriesVideoBase);
            return true;
        }

        // Only a trailer may stand in for a missing video; with neither, the activity reports
        // failure and onCreate finishes it.
        if(video == null && videoTrailer == null && series == null) {
            App.showToast("Could not pass video to BaseVideoPlayerActivity");
            return false;
        }

        if (intent.hasExtra("recommendation_video_extra")) {
            if (video != null) {
                // The carousel tag is set on the video before it reaches the view model; a
                // recommendation extra marks the video recommended and a home extra marks it
                // featured channel.
                video.setCarousel(CarouselType.RECOMMENDED_CAROUSEL.toString());
                isRecommendedVideo = true;
            }
        }
        if (isHomeVideo) {
            if (video != null) {
                video.setCarousel(CarouselType.FEATURED_CHANNEL.toString());
            }
        }
        // Routing precedence: series, then trailer, then plain video, so a trailer sent alongside
        // a series is ignored.
        if(series != null) {
            binding.getViewModel().onSeriesSet(series, video);
        } else if(videoTrailer != null) {
            binding.getViewModel().onVideoTrailerSet(videoTrailer);
        } else {
            binding.getViewModel().onVideoSet(video, isHomeVideo);
        }
        return true;
    }

    /**
     * Scans seasons in order. Within a season, the first non-null video from another season ends
     * that season's scan. Example for season 2, episode 3: season 1 breaks at its first video, and
     * season 2 is scanned until episodeNumber is 3. With no match, the series' first episode is
     * returned.
     */
    private Video getEpisode(Series series, int selectedSeason, int selectedEpisode) {
        for(SeasonItem episodeItem : series.getSeasons()) {
            Season season = episodeItem.getSeason();
            if(season == null)
                continue;
            for(VideoItem videoItem : season.getEpisodes()) {
                Video video = videoItem.getVideo();
                if(video == null)
                    continue;
                if(video.getSeasonNumber() != selectedSeason)
                    break;
                if(video.getEpisodeNumber() == selectedEpisode) {
                    Timber.d("Next episode S"+video.getSeasonNumber()+"E"+video.getEpisodeNumber()+" "+video.getTitle());
                    return video;
                }
            }
        }

        return series.getFirstEpisode();
    }

    @Override
    public int getTargetViewId() {
        return R.id.container;
    }

    protected abstract Fragment getFragment();

    @Override
    public int getResId() {
        return R.layout.activity_video_player;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The view model gets first refusal; only keys it does not consume reach the default
        // handling.
        if (binding.getViewModel().onKeyDown(keyCode, event))
            return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean consumed = false;
        // Only fast-forward, rewind and select are routed through onKeyDown here, and a consumed
        // key skips normal dispatch entirely.
        if(KeyEventChecker.isFastForward(event) || KeyEventChecker.isRewind(event) || KeyEventChecker.isSelect(event))
            consumed = onKeyDown(event.getKeyCode(), event);
        return consumed || super.dispatchKeyEvent(event);
    }

    @Override
    public void onBackStackChanged() {
        // An empty back stack means the player fragment was popped, so the activity closes.
        if(getSupportFragmentManager().getBackStackEntryCount() == 0) {
            if(playEpisode) {
                Intent intent = new Intent();
                Video video = binding.getViewModel().getVideo().getValue();
                // When playback finished, the result carries the series' next episode after the
                // current video; otherwise it carries the current video so the caller can resume
                // it.
                intent.putExtra(EXTRA_VIDEO, binding.getViewModel().isVideoFinished() != null
                        && binding.getViewModel().isVideoFinished().getValue() ?
                        binding.getViewModel().getSeries().getNextEpisode(video) : video);
                setResult(RESULT_OK, intent);
            }
            finish();
        }
    }
}
