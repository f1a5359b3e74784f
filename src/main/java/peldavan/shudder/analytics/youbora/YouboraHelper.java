/*
 * Fills the options of the shared Youbora plugin from App.youboraPlugin() with details of the
 * content about to play, the viewer, their subscription and the DRM scheme, and binds the plugin
 * to an activity and a Brightcove adapter. Every method writes into the same Options object, so a
 * value stays until a later call replaces it. This is why setYouboraData clears episode fields and
 * the live dimension when they do not apply. setYouboraData ends by calling setMetadata.
 * setAutoPlayExtraParams replaces a value that setYouboraData writes, so it only takes effect when
 * called after it. setSourceData is called on its own, once the manifest and DRM scheme are known.
 */
package peldavan.shudder.analytics.youbora;

import peldavan.shudder.App;
import peldavan.shudder.analytics.enums.AutoPlayOption;
import peldavan.shudder.analytics.enums.ClosedCaptionsMode;
import peldavan.shudder.analytics.enums.PlanType;
import peldavan.shudder.analytics.enums.PlaybackType;
import peldavan.shudder.analytics.enums.SubscriptionStatus;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.SharedPreferencesManager;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.state.auth.AuthStateManager;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;

import app.api.models.User2;
import app.api.models.Subscription;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.C;
import com.npaw.youbora.lib6.brightcove.BrightcoveAdapter;
import com.npaw.youbora.lib6.plugin.Options;

import java.util.UUID;

import timber.log.Timber;

public final class YouboraHelper {

    private static final String TAG = "YouboraHelper";
    private static final String UNKNOWN = "unknown";
    private static final String DEFAULT_VALUE = "none";
    private static final String DEFAULT_USER = "anonymous";
    private static final String DEFAULT_SUBSCRIPTION = "no subscription";

    private static final String KEY_VIDEO_TYPE = "videoType";
    private static final String KEY_CONTENT_ID = "contentId";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_RATING = "rating";
    private static final String KEY_TITLE = "title";
    private static final String KEY_USERNAME_ENCODED = "usernameEncoded";
    private static final String KEY_SERIES_TITLE = "seriesTitle";
    private static final String KEY_SEASON_NUMBER = "seasonNumber";
    private static final String KEY_EPISODE_NUMBER = "episodeNumber";
    private static final String KEY_EPISODE_TITLE = "episodeTitle";

    private static final String PLAYREADY = "playready";
    private static final String WIDEVINE = "widevine";
    private static final String KEY_SHUDDER_TV_FREE = "shuddertvfree";
    private static final String KEY_SHUDDER_TV_PREMIUM = "shuddertvpremium";



    /**
     * Only static methods are offered, and the private constructor blocks instances.
     */
    private YouboraHelper() {
    }


    /**
     * Sets Youbora options - metadata, series info, user roles and monetization
     *
     * @param video full content
     */
    public static void setYouboraData(Video video) {
        // With isTrailer false, the reported content type comes from the video itself.
        setYouboraData(video, false);
    }

    /**
     * Sets Youbora options - metadata, series info, user roles and monetization
     *
     * @param video full content
     */
    public static void setYouboraData(Video video, boolean isTrailer) {
        // A null video returns early, and the options keep the values from the previous call.
        if (video == null) {
            return;
        }
        Timber.d("setYouboraData");

        // With no signed-in user, the email, username and dimension 8 all get the anonymous
        // placeholder.
        User user = AuthStateManager.getInstance().getUser().isPresent() ?
                AuthStateManager.getInstance().getUser().get() : null;

        Options options = App.youboraPlugin().getOptions();
        options.setUserEmail(user != null ? user.getEmail() : DEFAULT_USER);
        options.setUsername(user != null ? user.getId() : DEFAULT_USER);
        options.setContentTransactionCode(DEFAULT_VALUE);
        options.setContentTitle(video.getTitle());
        options.setContentDuration((double) video.getDuration());
        options.setContentId(video.getId2());
        // The trailer flag changes only the reported type. The episode branch below still tests
        // the video's own type, so an episode trailer gets episode fields.
        options.setContentType((isTrailer ? VideoType.TRAILER : video.getVideoType()).getName());
        options.setContentSubtitles("English");
        options.setContentLanguage(video.getLanguage());
        options.setContentIsLive(video.isLive());

        if (video.getVideoType() == VideoType.EPISODE) {
            // For episodes the series title becomes the content title and the video title moves to
            // the episode title. For example, season 2 episode 5 gives "Series 2" and "Episode 5"
            // in dimension 10.
            options.setContentTitle(video.getSeriesTitle());
            options.setContentEpisodeTitle(video.getTitle());
            options.setContentSeason("Series " + video.getSeasonNumber());
            options.setContentCustomDimension10("Episode " + video.getEpisodeNumber());
        } else {
            // These are cleared so that an earlier episode's values do not carry over on the
            // shared options.
            options.setContentEpisodeTitle(null);
            options.setContentSeason(null);
            options.setContentCustomDimension10(null);
        }

        options.setContentCustomDimension1(AutoPlayOption.ON.toString());
        // A saved position above zero reports a resume, and zero reports a play.
        options.setContentCustomDimension3(video.getPosition() > 0 ? PlaybackType.RESUME.toString() : PlaybackType.PLAY.toString());

        User2 peldaVanUserInfo = AuthStateManager.getInstance().getUser().isPresent() ? AuthStateManager.getInstance().getUser().get().getPeldaVanUserInfo() : null;
        // Dimension 6 holds the subscription status and dimension 5 the plan. A user with any
        // subscription gets "active" when an active one is found, and "cancelled" otherwise.
        if (peldaVanUserInfo != null && SubscriptionHelper.hasSubscription(peldaVanUserInfo.getSubscriptions(), null, null)) {
            Subscription subscription = SubscriptionHelper.getFirstSubscription(peldaVanUserInfo.getSubscriptions(), null, Subscription.SubscriptionStatus.ACTIVE);
            if (subscription != null) {
                options.setContentCustomDimension6(SubscriptionStatus.ACTIVE.toString().toLowerCase());
            } else {
                subscription = SubscriptionHelper.getFirstSubscription(peldaVanUserInfo.getSubscriptions(), null, Subscription.SubscriptionStatus.ACTIVE);
                options.setContentCustomDimension6(SubscriptionStatus.CANCELLED.toString().toLowerCase());
            }
            // The plan is written only when a subscription with a sku is at hand, and otherwise
            // dimension 5 keeps its earlier value. A frequency equal to "annual", ignoring case,
            // reports annual, and any other value reports monthly.
            if (subscription != null && subscription.getSku() != null) {
                options.setContentCustomDimension5(subscription.getSku().getFrequency().getValue().equalsIgnoreCase(PlanType.ANNUAL.toString())
                        ? PlanType.ANNUAL.toString().toLowerCase() : PlanType.MONTHLY.toString().toLowerCase());
            }
        } else {
            // A missing user, or one without user info or subscriptions, gets the placeholder in
            // both dimensions.
            options.setContentCustomDimension5(DEFAULT_SUBSCRIPTION);
            options.setContentCustomDimension6(DEFAULT_SUBSCRIPTION);
        }

        // Dimension 7 becomes the string "true" or "false", depending on whether the video is in
        // the user's list.
        options.setContentCustomDimension7(String.valueOf(Repository.getInstance().getMyListManager().hasVideo(video)));
        options.setContentCustomDimension8(user != null ? user.getEmail() : DEFAULT_USER);
        // Dimension 9 follows the stored auto-captions preference, not the video's own tracks.
        options.setContentCustomDimension9(SharedPreferencesManager.getInstance().isCCAuto()
                ? ClosedCaptionsMode.ON.toString() : ClosedCaptionsMode.OFF.toString());

        // Non-live videos get an empty dimension 11, while live videos keep whatever
        // setLiveExtraParams last wrote.
        if (!video.isLive()) {
            setLiveExtraParams(null);
        }


        // The metadata bundle is built last and replaces the previous one as a whole.
        setMetadata(video, isTrailer);

    }

    /**
     * Sets Youbora options for live content
     *
     * @param playlist full content
     */
    public static void setLiveExtraParams(Playlist playlist) {
        // A premium playlist titled "Night" gives "shuddertvpremium-Night", a free one gives
        // "shuddertvfree-Night", and a null playlist gives an empty string.
        String value = playlist != null ? (playlist.isPremium()
                ? KEY_SHUDDER_TV_PREMIUM : KEY_SHUDDER_TV_FREE) + "-" + playlist.getTitle() : "";
        App.youboraPlugin().getOptions().setContentCustomDimension11(value);
    }

    /**
     * Sets Youbora options - metadata
     *
     * @param video full content
     */
    public static void setMetadata(Video video, boolean isTrailer) {
        Bundle b = new Bundle();
        // Ids above zero are stored as an int, and other ids as the string id2 under the same key.
        // Readers of contentId must therefore accept either type.
        if (video.getId() > 0) {
            b.putInt(KEY_CONTENT_ID, video.getId());
        } else {
            b.putString(KEY_CONTENT_ID, video.getId2());
        }
        b.putString(KEY_LANGUAGE, video.getLanguage());
        b.putString(KEY_RATING, video.getRating());
        b.putString(KEY_TITLE, video.getTitle());
        // The user id is Base64-encoded, and trim removes the trailing line break that
        // Base64.DEFAULT appends.
        b.putString(KEY_USERNAME_ENCODED, Base64.encodeToString(AuthStateManager.getInstance().getUserId().getBytes(), Base64.DEFAULT)
                .trim());
        b.putString(KEY_VIDEO_TYPE, (isTrailer ? VideoType.TRAILER : video.getVideoType()).getName());
        // Season and episode go in as ints. Because the bundle is new on each call, non-episodes
        // carry no stale series keys.
        if (video.getVideoType() == VideoType.EPISODE) {
            b.putString(KEY_SERIES_TITLE, video.getSeriesTitle());
            b.putInt(KEY_SEASON_NUMBER, video.getSeasonNumber());
            b.putInt(KEY_EPISODE_NUMBER, video.getEpisodeNumber());
            b.putString(KEY_EPISODE_TITLE, video.getTitle());
        }
        App.youboraPlugin().getOptions().setContentMetadata(b);
    }

    /**
     * Sets Youbora options - Autoplay
     */
    public static void setAutoPlayExtraParams(){
        // This overwrites the play or resume value that setYouboraData put in dimension 3.
        App.youboraPlugin().getOptions().setContentCustomDimension3(PlaybackType.AUTOPLAY.toString());
    }

    /**
     * Inits Youbora
     * @param videoView Brightcove video view
     * @param activity activity for Youbora
     */
    public static void initYoubora(BaseVideoView videoView, Activity activity) {
        // Without an activity the plugin is left untouched, keeping its previous activity and
        // adapter.
        if (activity == null) {
            Timber.e("Failed to init Youbora! Activity couldn't be null");
            return;
        }
        App.youboraPlugin().setActivity(activity);

        // Each call wraps the given view in a new adapter, which replaces the plugin's current
        // one.
        BrightcoveAdapter adapter = new BrightcoveAdapter(videoView);
        App.youboraPlugin().setAdapter(adapter);
    }

    /**
     * Attaches Youbora to the given activity with a new adapter for the video view
     * @param videoView Brightcove video view
     * @param activity activity for Youbora
     */
    public static void clearYoubora(BaseVideoView videoView, Activity activity) {
        // It performs the same steps as initYoubora: it rebinds the plugin to the activity and to
        // a new adapter for the view.
        if (activity == null) {
            Timber.e("Failed to init Youbora! Activity couldn't be null");
            return;
        }
        App.youboraPlugin().setActivity(activity);

        BrightcoveAdapter adapter = new BrightcoveAdapter(videoView);
        App.youboraPlugin().setAdapter(adapter);
    }

    /**
     * Sets Youbora's info for played source
     *
     * @param sourceUrl manifest url - sourceUrl
     * @param schemeUuid uuid of scheme
     */
    public static void setSourceData(String sourceUrl, UUID schemeUuid) {
        Timber.d("setSourceData");

        Options options = App.youboraPlugin().getOptions();
        options.setContentResource(sourceUrl);
        // A null or unrecognised scheme UUID fails both equals checks and is reported as unknown.
        if (C.WIDEVINE_UUID.equals(schemeUuid)) {
            options.setContentDrm(WIDEVINE);
        } else if (C.PLAYREADY_UUID.equals(schemeUuid)) {
            options.setContentDrm(PLAYREADY);
        } else {
            options.setContentDrm(UNKNOWN);
        }
    }

}
