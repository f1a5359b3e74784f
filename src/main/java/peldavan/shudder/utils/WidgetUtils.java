/*
 * Adjusts widgets on screen. It scales active and inactive views, jumps a ViewPager by several
 * pages within bounds, and sets play, resume and play-from-start buttons from saved progress.
 * Every button method reads the position from VideoProgressManager and decides through
 * shouldResume, so changing the resume threshold changes all button labels and visibility
 * together.
 */
package peldavan.shudder.utils;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.system.VideoProgressManager;

import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lib.widget.RestrictedButton;

public class WidgetUtils {
    private static final float SCALE_MAX = 1f;
    private static final float SCALE_MID = 0.93f;
    private static final float SCALE_MIN = 0.8f;
    private static final int DEF_ANIM_TIME = 200;

    /**
     * Inactive views shrink to 0.8 and active ones return to 1. The animated form is posted to the
     * view's queue, so it starts on a later turn of the UI thread, whereas updateHeroView animates
     * at once.
     */
    public static void updateView(View view, boolean active, boolean isAnimate) {
        final float scaleTo = active ? SCALE_MAX : SCALE_MIN;
        if(isAnimate) {
            view.post(() -> view.animate().setDuration(DEF_ANIM_TIME).scaleX(scaleTo).scaleY(scaleTo));
        }
        else{
            view.setScaleX(scaleTo);
            view.setScaleY(scaleTo);
        }
    }
    
    public static void updateHeroView(View view, boolean active, boolean isAnimate) {
        // Hero views shrink less, to 0.93, when inactive.
        final float scaleTo = active ? SCALE_MAX : SCALE_MID;
        if(isAnimate) {
            view.animate().setDuration(DEF_ANIM_TIME).scaleX(scaleTo).scaleY(scaleTo);
        }
        else{
            view.setScaleX(scaleTo);
            view.setScaleY(scaleTo);
        }
    }
    
    public static void fastScrollRight(ViewPager pager, int offset) {
        PagerAdapter adapter = pager.getAdapter();

        if(adapter != null) {
            int current_page = pager.getCurrentItem();
            int last_page = adapter.getCount();
            // With 10 pages and an offset of 3, page 2 moves to 5. From page 8 the target of 11
            // exceeds the count, so the count itself is passed to setCurrentItem.
            if (current_page + offset > last_page) {
                pager.setCurrentItem(adapter.getCount());
            } else {
                pager.setCurrentItem(current_page + offset);
            }
        }
    }

    public static void fastScrollLeft(ViewPager pager, int offset) {
        if(pager.getAdapter() != null) {
            int current_page = pager.getCurrentItem();

            // Clamps to the first page, so page 2 with an offset of 5 goes to 0.
            if (current_page - offset < 0) {
                pager.setCurrentItem(0);
            } else {
                pager.setCurrentItem(current_page - offset);
            }
        }
    }

    public static void updateSeriesButton(RestrictedButton button, Video episode) {
        if(button != null && episode != null){
            VideoType type = episode.getVideoType();
            // Only episodes get a label, and it carries the season and episode numbers in either
            // the resume or the play string. For other types the button text is left unchanged.
            if(type == VideoType.EPISODE){
                long videoPosition = VideoProgressManager.getInstance().getVideoPosition(episode);
                if(shouldResume(videoPosition, episode.getDuration()))
                    button.setText(App.getInstance().getString(R.string.action_resume_series, episode.getSeasonNumber(), episode.getEpisodeNumber()));
                else
                    button.setText(App.getInstance().getString(R.string.action_play_series, episode.getSeasonNumber(), episode.getEpisodeNumber()));
            }
        }
    }

    public static void updatePlayButton(RestrictedButton button, Video video){
        updatePlayButton(button, video, false);
    }

    public static void updatePlayButton(RestrictedButton button, Video video, boolean onlySeries){
        if(button != null && video != null){
            VideoType type = video.getVideoType();
            // A series gets the loading label instead of play or resume. When onlySeries is true,
            // every other type reads resume without checking progress.
            if (type == VideoType.SERIE) {
                button.setText(R.string.action_loading);
            } else {
                int actionTextRes;
                if(onlySeries)
                    actionTextRes = R.string.action_resume;
                else
                    actionTextRes = shouldResume(VideoProgressManager.getInstance().getVideoPosition(video), video.getDuration()) ? R.string.action_resume : R.string.action_play;

                button.setText(actionTextRes);
            }
        }
    }

    public static void updatePlayFromStartButton(RestrictedButton button, Video video){
           // Unlike the other button methods, this one needs a non-null button. The button is
           // shown only when shouldResume holds and is removed from layout otherwise.
           if(video == null) return;
           button.setVisibility(shouldResume(VideoProgressManager.getInstance().getVideoPosition(video), video.getDuration()) ? View.VISIBLE : View.GONE);
    }

    /**
     * Resume applies only strictly inside the middle band, above threshold times duration and
     * below (1 − threshold) times duration. If the threshold were 0.05, a 100000 ms video would
     * resume only for positions between 5000 and 95000, exclusive. Positions near either end play
     * from the start.
     */
    public static boolean shouldResume(long videoPosition, long videoDuration){
        return videoPosition > videoDuration * BuildConfig.RESUME_THRESHOLD && videoPosition < videoDuration * (1 - BuildConfig.RESUME_THRESHOLD);
    }
}
