/*
 * Builds Youbora analytics settings for one play session in two forms. getYouboraConfig returns a
 * nested map of flags, account, media, device, properties and extra params. buildPlugin creates a
 * Plugin, and updatePlugin fills that plugin's Options with content details, a metadata Bundle and
 * custom dimensions. Both paths read the user from AppCache through getJiroId and
 * getEncodedUsername, which give an empty string for a logged-out user. Both also branch on the
 * video type to choose labels and title fields. updatePlugin changes and returns the Options
 * already held by the given Plugin, so it needs a Plugin such as the one buildPlugin returns.
 */
package com.ixtedex.shudder.common.amc.data.video;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import app.api.models.User2;
import app.api.models.Subscription;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.analytics.enums.AutoPlayOption;
import com.ixtedex.shudder.common.amc.data.analytics.enums.ClosedCaptionsMode;
import peldavan.shudder.analytics.enums.PlanType;
import com.ixtedex.shudder.common.amc.data.analytics.enums.PlaybackType;
import com.ixtedex.shudder.common.amc.data.analytics.enums.SubscriptionStatus;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.WatchListManager;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.npaw.youbora.lib6.plugin.Options;
import com.npaw.youbora.lib6.plugin.Plugin;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds static helpers and no fields, so each call works only from its arguments, AppCache and
 * app-wide singletons.
 */
public class YouboraConfigManager {

    /**
     * Fixed flags go in first, then account code and username, then the media, device, properties
     * and extraParams sub-maps. Title, duration and stream URL come from playbackInformation.
     */
    public static Map<String, Object> getYouboraConfig(ApplicationData applicationData,
                                                       AppCache cache,
                                                       boolean isLive,
                                                       VideoPlaybackInformation playbackInformation,
                                                       boolean isBackground) {

        // LinkedHashMap keeps keys in the order they are put, so anyone iterating the config sees
        // the flags before the nested maps.
        final LinkedHashMap<String, Object> youboraConfig = new LinkedHashMap<>(11);

        youboraConfig.put("enableAnalytics", true);
        youboraConfig.put("hashTitle", true);
        youboraConfig.put("httpSecure", true);
        youboraConfig.put("enableNiceBuffer", true);
        youboraConfig.put("enableNiceSeek", true);
        youboraConfig.put("accountCode", applicationData.getYouboraSystemId());
        // getJiroId returns an empty string rather than null when nobody is logged in, so this key
        // always holds a String.
        youboraConfig.put("username", YouboraConfigManager.getJiroId(cache));

        Map<String, Object> media = new HashMap<>(3);
        media.put("isLive", isLive);
        media.put("title", playbackInformation.getTitle());
        media.put("duration", playbackInformation.getVideoDuration());
        media.put("resource", playbackInformation.getStreamUrl());

        youboraConfig.put("media", media);

        Map<String, Object> device = new HashMap<>(2);
        device.put("manufacturer", Build.MANUFACTURER);
        device.put("model", Build.MODEL);
        // The SDK level is stored as text; API level 30, for example, becomes "30".
        device.put("firmware", String.valueOf(Build.VERSION.SDK_INT));

        youboraConfig.put("device", device);

        Map<String, Object> properties = new HashMap<>(1);

        // contentId comes from getIdElseId2 here, while updatePlugin uses getId2 for its content
        // id.
        properties.put("contentId", playbackInformation.getIdElseId2());
        properties.put("usernameEncoded", YouboraConfigManager.getEncodedUsername(cache));
        properties.put("language", playbackInformation.getLanguage());
        properties.put("rating", playbackInformation.getRating());

        // The video type picks the videoType label. LIVE_PLAYLIST is reported as "movie" like VOD.
        // Series and episode types carry series title, season and episode fields instead of a
        // single title. Any other type leaves both videoType and title out.
        if (playbackInformation.getVideoType() == Video.VideoType.VOD) {
            properties.put("videoType", "movie");
            properties.put("title", playbackInformation.getTitle());
        } else if (playbackInformation.getVideoType() == Video.VideoType.TRAILER) {
            properties.put("videoType", "trailer");
            properties.put("title", playbackInformation.getTitle());
        } else if (playbackInformation.getVideoType() == Video.VideoType.LIVE_PLAYLIST) {
            properties.put("videoType", "movie");
            properties.put("title", playbackInformation.getTitle());
        } else if (Video.isSeriesOrEpisode(playbackInformation.getVideoType())) {
            properties.put("videoType", "episode");

            properties.put("seriesTitle", playbackInformation.getParentTitle());
            properties.put("seasonNumber", playbackInformation.getSeasonNumber());
            properties.put("episodeTitle", playbackInformation.getTitle());
            properties.put("episodeNumber", playbackInformation.getEpisodeNumber());
        }

        youboraConfig.put("properties", properties);

        Map<String, Object> extraParams = new HashMap<>(1);
        // param2 is present only for background playback; otherwise the key is absent.
        if (isBackground) {
            extraParams.put("param2", "background");
        }

        // For live content, a premium user gets "shuddertvpremium" and a logged-out user gets
        // "shuddertvfree". A logged-in non-premium user gets no param1 at all. Content that is not
        // live always gets an empty param1.
        if (isLive) {
            if (cache.isUserPremium()) {
                extraParams.put("param1", "shuddertvpremium");
            } else if (!cache.isUserLoggedIn()) {
                extraParams.put("param1", "shuddertvfree");
            }
        } else {
            extraParams.put("param1","");
        }

        youboraConfig.put("extraParams",extraParams);

        return youboraConfig;
    }

    /**
     * Sets only the account code, secure HTTP and manifest parsing before the Plugin is built.
     * Content and user fields are left for updatePlugin.
     */
    public static Plugin buildPlugin(String code, String additionalParam, Context context) {
        Options options = new Options();
        options.setAccountCode(code);
        options.setHttpSecure(true);
        options.setParseManifest(true);
        return new Plugin(options,context);
    }

    /**
     * Works on the plugin's own Options, so every setter here changes what the plugin reports. The
     * same object is returned. Custom dimensions 1, 3 and 5 to 12 may be written; 2 and 4 are not
     * touched.
     */
    public static Options updatePlugin(Plugin plugin, AppCache cache, WatchListManager watchListManager,
                                    boolean isLive,
                                    VideoPlaybackInformation playbackInformation,
                                           boolean isBackground, String drm) {

        Options options = plugin.getOptions();

        String userName = getJiroId(cache);
        // An empty id is turned into null, so Youbora receives no username instead of an empty
        // one.
        options.setUsername(TextUtils.isEmpty(userName) ? null : userName);
        options.setContentIsLive(isLive);
        options.setContentTitle(playbackInformation.getTitle());
        options.setContentId(playbackInformation.getId2());
        // The duration is converted to double for setContentDuration.
        options.setContentDuration((double) playbackInformation.getVideoDuration());
        options.setContentResource(playbackInformation.getStreamUrl());
        options.setContentSubtitles("english");
        options.setContentLanguage(playbackInformation.getLanguage());
        options.setContentDrm(drm);
        // The release version is the version name and code joined by a space; name "2.1" with code
        // 45 gives "2.1 45".
        options.setAppReleaseVersion(BaseAmcApplication.getInstance().getVersionName() + " " +
                BaseAmcApplication.getInstance().getVersionCode());
        options.setContentChannel(BaseAmcApplication.getInstance().getAppDisplayName());

        Bundle metaData = new Bundle();

        metaData.putString("usernameEncoded", YouboraConfigManager.getEncodedUsername(cache));
        metaData.putString("language", playbackInformation.getLanguage());
        metaData.putString("rating", playbackInformation.getRating());

        // Metadata labels here are capitalized, unlike the lower-case labels in getYouboraConfig.
        // A trailer with an empty title falls back to its parent title. Episodes replace the
        // content title set above with the parent title and move their own title to the episode
        // title field.
        if (playbackInformation.getVideoType() == Video.VideoType.VOD) {
            metaData.putString("videoType", "Movie");
            metaData.putString("title", playbackInformation.getTitle());
            options.setContentType("movie");
        } else if (playbackInformation.getVideoType() == Video.VideoType.TRAILER) {
            metaData.putString("videoType", "Trailer");
            metaData.putString("title", !TextUtils.isEmpty(playbackInformation.getTitle()) ?
                    playbackInformation.getTitle() :
                    playbackInformation.getParentTitle());
            options.setContentType("trailer");

        } else if (playbackInformation.getVideoType() == Video.VideoType.LIVE_PLAYLIST) {
            metaData.putString("videoType", "Movie");
            metaData.putString("title", playbackInformation.getTitle());
            options.setContentType("movie");
        } else if (Video.isSeriesOrEpisode(playbackInformation.getVideoType())) {
            metaData.putString("videoType", "Episode");

            metaData.putString("seriesTitle", playbackInformation.getParentTitle());
            metaData.putInt("seasonNumber", playbackInformation.getSeasonNumber());
            metaData.putString("episodeTitle", playbackInformation.getTitle());
            metaData.putInt("episodeNumber", playbackInformation.getEpisodeNumber());

            options.setContentType("Episode");
            options.setContentTitle(playbackInformation.getParentTitle());
            options.setContentEpisodeTitle(playbackInformation.getTitle());
            // Season 2, for example, is sent as "Series 2".
            options.setContentSeason("Series " + playbackInformation.getSeasonNumber());
        }

        options.setContentMetadata(metaData);

        // Dimension 1 is always OFF here, whatever the input.
        options.setContentCustomDimension1(AutoPlayOption.OFF.toString());

        // A positive timestamp marks a resumed play; a timestamp of zero or less counts as a fresh
        // PLAY.
        if (playbackInformation.getTimestamp() > 0) {
            options.setContentCustomDimension3(PlaybackType.RESUME.toString());
        } else {
            options.setContentCustomDimension3(PlaybackType.PLAY.toString());
        }

        // Dimensions 5 and 6 describe the subscription. With no user response or no subscription
        // at all, they get "none" and "no subscription".
        User2 userResponse = cache.getUserResponse();

        if (userResponse != null
                && SubscriptionHelper.hasSubscription(userResponse.getSubscriptions(), null, null)) {
            Subscription sub = SubscriptionHelper
                    .getFirstSubscription(userResponse.getSubscriptions(),
                            null, Subscription.SubscriptionStatus.ACTIVE);

            // If an ACTIVE subscription is found, dimension 6 is ACTIVE; otherwise it is
            // CANCELLED.
            if (sub != null) {
                options.setContentCustomDimension6(SubscriptionStatus.ACTIVE.toString());
            } else {
                sub = SubscriptionHelper
                        .getFirstSubscription(userResponse.getSubscriptions(),
                                null, Subscription.SubscriptionStatus.ACTIVE);

                options.setContentCustomDimension6(SubscriptionStatus.CANCELLED.toString());
            }

            // Dimension 5 is written only when a subscription with a SKU is in hand; otherwise it
            // keeps whatever value the Options already held.
            if (sub != null && sub.getSku() != null) {
                // A frequency equal to PlanType.ANNUAL's string, ignoring case, gives ANNUAL; any
                // other frequency gives MONTHLY.
                options.setContentCustomDimension5(sub.getSku().getFrequency().getValue().equalsIgnoreCase(PlanType.ANNUAL.toString()) ? PlanType.ANNUAL.toString() : PlanType.MONTHLY.toString());
            }
        } else {
            options.setContentCustomDimension6("no subscription");
            options.setContentCustomDimension5("none");
        }
        // The watch-list lookup uses the series id when it is non-empty, else getId2, and the
        // result is sent as "true" or "false".
        options.setContentCustomDimension7(String.valueOf(watchListManager.isItemInList(!TextUtils.isEmpty(playbackInformation.getSeriesId()) ?
                playbackInformation.getSeriesId() : playbackInformation.getId2())));

        // The user's email is sent when a user is present; otherwise the value is "anonymous".
        options.setContentCustomDimension8(cache.getUser().isPresent() ? cache.getUser().get().getEmail() : "anonymous");
        options.setContentCustomDimension9(UserPreferences.getInstance().isCaptionsOn() ? ClosedCaptionsMode.ON.toString() : ClosedCaptionsMode.OFF.toString());

        // Dimension 10 is set only for series and episode types, so episode 4 gives "Episode 4".
        // Other types do not reset it here.
        if (Video.isSeriesOrEpisode(playbackInformation.getVideoType())) {
            options.setContentCustomDimension10("Episode " + playbackInformation.getEpisodeNumber());
        }

        // Same live rule as param1 in getYouboraConfig. A logged-in non-premium live viewer leaves
        // dimension 11 unchanged, and content that is not live clears it to null.
        if (isLive) {
            if (cache.isUserPremium()) {
                options.setContentCustomDimension11("shuddertvpremium");
            } else if (!cache.isUserLoggedIn()) {
                options.setContentCustomDimension11("shuddertvfree");
            }
        } else {
            options.setContentCustomDimension11(null);
        }

        // Dimension 12 is written on every call, so it is cleared to null when playback is not in
        // the background.
        options.setContentCustomDimension12(isBackground ? "background" : null);

        return options;
    }

    /**
     * Returns the Base64 of the alias for a logged-in user who has one, and an empty string
     * otherwise. It expects cache.getUser() to hold a value whenever isUserLoggedIn is true.
     */
    public static String getEncodedUsername(AppCache cache) {
        if (cache.isUserLoggedIn()) {
            User user = cache.getUser().get();
            if (user.getAlias() != null) {
                return encodeBase64(user.getAlias());
            }
        }
        return "";
    }

    public static String encodeBase64(String plain) {
        String encoded = "";

        try {
            // UTF-8 bytes are encoded with NO_WRAP, so no line breaks are added; "abc", for
            // example, becomes "YWJj".
            encoded = Base64.encodeToString(plain.getBytes("UTF-8"), Base64.NO_WRAP);
            encoded = encoded.trim();

        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported unsupported, the trace is printed and the empty starting value
            // is returned.
            e.printStackTrace();
        }

        return encoded;
    }

    /**
     * Returns the logged-in user's id, or an empty string when there is no login or no id. It
     * relies on the same getUser precondition as getEncodedUsername.
     */
    public static String getJiroId(AppCache cache) {
        if (cache.isUserLoggedIn()) {
            User user = cache.getUser().get();
            if (user.getId() != null) {
                return user.getId();
            }
        }
        return "";
    }

}
