/*
 * Routes video actions in the UI. It starts the player or details screens through the intent
 * builder that fits each VideoType, toggles a video in the user's list, checks expiry, and
 * computes where end credits begin. A process-wide map from video title to the time of pausing
 * holds only movies, series and episodes: putToPauseMap records a time, getPauseTime reads it, and
 * removeTitleFromPauseMap and clearPauseMap drop entries. The from-start play methods zero the
 * saved progress before handing off to the normal play paths.
 */
package peldavan.shudder.utils;

import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.deeplinks.DeepLinkData;
import peldavan.shudder.system.VideoProgressManager;
import peldavan.shudder.view.activity.DetailsActivity;
import peldavan.shudder.view.activity.VideoPlayerActivity;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class VideoUtil {

    private static final String TAG = VideoUtil.class.getSimpleName();
    // Keyed by video title
    private static final Map<String, Long> titlePauseMap = new HashMap<>();
    /**
     * -1 is the sentinel for an unknown credits position. In that case the fallback places credits
     * 30000 ms before the end.
     */
    private static final int UKNOWN_CREDITS_POSITION = -1;
    private static final int DEFAULT_CREDITS_POSITION_IN_MILLISEC = 30000;
    public static final int DEFAULT_EPISODE_NUMBER = 1;
    public static final int DEFAULT_SEASON_NUMBER = 1;

    public static void removeTitleFromPauseMap(Video video) {
        if (isVideoValidForPauseMap(video)) {
            titlePauseMap.remove(video.getTitle());
        }
    }

    /**
     * Returns the wall-clock milliseconds stored by putToPauseMap. It returns null when the type
     * is excluded or no entry exists.
     */
    public static Long getPauseTime(Video video) {
        if (isVideoValidForPauseMap(video)) {
            return titlePauseMap.get(video.getTitle());
        }

        return null;
    }

    public static void putToPauseMap(Video video) {
        if (isVideoValidForPauseMap(video)) {
            // The title is the key, so two videos with the same title share one entry, and a later
            // pause overwrites the earlier time.
            titlePauseMap.put(video.getTitle(), System.currentTimeMillis());
        }
    }

    public static void clearPauseMap() {
        titlePauseMap.clear();
    }

    public static boolean isVideoValidForPauseMap(Video video) {
        // The video must be non-null. Trailers and all other types return false, so they never
        // enter the map.
        return switch (video.getVideoType()) {
            case MOVIE, SERIE, EPISODE -> true;
            default -> false;
        };
    }

    public static void playVideo(Context context, Video video) {
        if (video == null) {
            Log.e(TAG, "Failed to play video. Video ref is null.");
            return;
        }

        // Episodes and series use the series-by-id player builder, while movies and trailers use
        // the plain one. Any other type starts nothing.
        switch (video.getVideoType()) {
            case EPISODE:
            case SERIE:
                context.startActivity(VideoPlayerActivity.newSeriesByIdInstance(context, video));
                break;
            case MOVIE:
            case TRAILER:
                context.startActivity(VideoPlayerActivity.newInstance(context, video));
                break;
        }
    }

    public static void playVideoFromStart(Context context, Video video) {
        // The stored position is zeroed and the flag set before delegating, so both are in place
        // when the player intent is built. Unlike playVideo, a null video throws here.
        VideoProgressManager.getInstance().updateVideoPosition(video, 0);
        video.setPlayedFromStart(true);
        playVideo(context, video);
    }

    public static void playSeries(Context context, Video episode, Series series) {
        // This check only logs and does not return. With both arguments null, the else branch
        // passes null to playVideo, which logs again and returns.
        if(episode == null && series == null){
            Log.w(TAG, "Failed to play series. Episode and Series are null");
        }

        // The series player is used when a series is given and the episode is either absent or a
        // real episode. An absent episode falls back to series.getFirstEpisode(). A movie passed
        // as the episode, or any call without a series, goes through playVideo instead.
        if((episode == null || episode.getVideoType() == VideoType.EPISODE) && series != null) {
            context.startActivity(VideoPlayerActivity.newEpisodeInstance(context, series, episode == null ? series.getFirstEpisode() : episode));
        } else {
            playVideo(context, episode);
        }
    }

    public static void playSeriesEpisodeFromStart(Context context, Video episode, Series series) {
        if (episode != null) {
            VideoProgressManager.getInstance().updateVideoPosition(episode, 0);
            episode.setPlayedFromStart(true);
        }
        VideoUtil.playSeries(context, episode, series);
    }

    /**
     * Toggles membership by getId2: a listed video is removed and false is returned, and an
     * unlisted one is added and true is returned. False also comes back for a null video or an
     * unavailable manager or list, so false alone does not tell removal from failure.
     */
    public static boolean addToList(Video video) {
        if (video == null) {
            Log.e(TAG, "Failed to manage video in list. Video ref is null.");
            return false;
        }

        MyListCategoryManager manager = Repository.getInstance().getMyListManager();
        if (manager == null || manager.getAllItems() ==  null) {
            return false;
        }

        if(manager.hasItemWithId(video.getId2())) {
            manager.removeFromFavorites(video);
            return false;
        } else {
            manager.addToFavorites(video);
            return true;
        }
    }

    public static void openDetails(Activity context, Video video, View clickedView) {
        if (video == null) {
            Log.e(TAG, "Failed to open video details. Video ref is null.");
            return;
        }

        // Episodes open their parent series via getSeriesId2, series open themselves via getId2,
        // and movies open movie details. Each of these passes a shared-element transition built
        // from clickedView and its transition name, so clickedView must be non-null for these
        // three types.
        switch (video.getVideoType()) {
            case EPISODE:
                ActivityOptionsCompat activityOptionsCompat =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context,
                                clickedView,   // The view which starts the transition
                                clickedView.getTransitionName()    // The transitionName of the view we’re transitioning to
                        );
                context.startActivity(DetailsActivity.newSeriesDetailsInstance(context, video.getSeriesId2(), video.getMasthead()), activityOptionsCompat.toBundle());
                break;
            case MOVIE:
                ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context,
                                clickedView,   // The view which starts the transition
                                clickedView.getTransitionName()    // The transitionName of the view we’re transitioning to
                        );
                context.startActivity(DetailsActivity.newMovieDetailsInstance(context, video), options.toBundle());
                break;
            case SERIE:
                ActivityOptionsCompat seriesOptions =
                        ActivityOptionsCompat.makeSceneTransitionAnimation(
                                context,
                                clickedView,   // The view which starts the transition
                                clickedView.getTransitionName()    // The transitionName of the view we’re transitioning to
                        );
                context.startActivity(DetailsActivity.newSeriesDetailsInstance(context, video.getId2(), video.getMasthead()), seriesOptions.toBundle());
                break;
            default:
                Log.w(TAG, "Wrong Item type " + video.getVideoType().name());
                break;
        }
    }

    /**
     * Uses the same routing as openDetails but without a transition, so a plain Context and no
     * clicked view are enough.
     */
    public static void openDetailsElsewhere(Context context, Video video) {
        if (video == null) {
            Log.e(TAG, "Failed to open video details. Video ref is null.");
            return;
        }

        switch (video.getVideoType()) {
            case EPISODE:
                context.startActivity(DetailsActivity.newSeriesDetailsInstance(context, video.getSeriesId2(), video.getMasthead()));
                break;
            case MOVIE:
                context.startActivity(DetailsActivity.newMovieDetailsInstance(context, video));
                break;
            case SERIE:
                context.startActivity(DetailsActivity.newSeriesDetailsInstance(context, video.getId2(), video.getMasthead()));
                break;
            default:
                Log.w(TAG, "Wrong Item type " + video.getVideoType().name());
                break;
        }
    }


    public static void processDeepLinksDetails(Context context, DeepLinkData data) {
        if (data == null) {
            Log.e(TAG, "Failed to process deep link. Data is null.");
            return;
        }

        context.startActivity(DetailsActivity.newDeepLinkDetailsInstance(context, data));
    }


    public static void playTrailer(Context context, Video video) {
        if (video == null) {
            Log.e(TAG, "Failed to play video trailer. Video ref is null.");
            return;
        }

        context.startActivity(VideoPlayerActivity.newTrailerInstance(context, video));
    }

    /**
     * A null video counts as expired, and a missing end date means it never expires. Otherwise the
     * video is expired once its end date lies before the current time.
     */
    public static boolean isVideoExpired(Video video) {
        if (video == null) {
            return true;
        }
        else if (video.getEndDate() == null) {
            return false;
        }

        return video.getEndDate().before(new Date());
    }

    /**
     * Returns the credits start in milliseconds. With countdown C, an unknown start (-1) becomes
     * duration minus 30000. A start below 1000 or later than duration minus C becomes duration
     * minus C minus 1000. For example, with a 600000 ms video and a 10 s countdown, -1 gives
     * 570000, while 500 or 595000 gives 589000. A start of 300000 is returned unchanged.
     */
    public static long getCreditStartPositionInMilliSec(long videoStartPoint, long videDurarion) {
        // A countdown of BuildConfig.NEXT_EPIDSODE_COUNTDOWN_DURATION_IN_SEC is shown for the next video, we shouldn't show next episode button before that.
        int nextEpisodeCountdownDurationInMillis = (int)  TimeUnit.SECONDS.toMillis(BuildConfig.NEXT_EPIDSODE_COUNTDOWN_DURATION_IN_SEC);
        if(videoStartPoint == UKNOWN_CREDITS_POSITION) {
            videoStartPoint = videDurarion - DEFAULT_CREDITS_POSITION_IN_MILLISEC;
        } else if (videoStartPoint < 1000 || videoStartPoint > (videDurarion - nextEpisodeCountdownDurationInMillis)) {// the credits start can't occur in the first second of the video, if this happens the position must be wrong.
            videoStartPoint = videDurarion - nextEpisodeCountdownDurationInMillis - 1000;
        }

        return videoStartPoint;
    }
}
