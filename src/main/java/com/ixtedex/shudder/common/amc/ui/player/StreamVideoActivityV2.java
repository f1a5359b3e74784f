/*
 * Abstract player screen that describes one stream from an intent for the VideoActivityV2 base to
 * play. After the base has handled the intent, loadVideoFromIntent parses the JSON video and
 * stream-response extras with Gson. It also copies the stream and license URLs, the start position
 * and the series title into fields. loadMedia reads those fields into a VideoPlaybackInformation
 * builder, using the video's metadata or placeholders, and passes a one-item list to
 * onMediaLoaded. Subclasses supply only the layout, while the DRM and bumper flags come from the
 * license URL and the application's bumper file name.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;
import app.common.ImageSize;

import android.content.Intent;
import android.text.TextUtils;

import com.bellevik.core.analytic.Analytic;
import com.ixtedex.shudder.common.ApplicationData;
import com.bellevik.core.analytic.events.screen.VideoScreenEvent;
import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Collections;

@Instrumented
public abstract class StreamVideoActivityV2 extends VideoActivityV2 {

    /**
     * May be null after parsing, in which case loadMedia uses placeholder metadata.
     */
    private Video video;
    /**
     * Used only as the source of the VTT list built in loadMedia.
     */
    private VideoResponse streamsResponse;
    private String streamUrl;
    private String licenseUrl;
    private String playreadyLicenseUrl;
    /**
     * Read as an int extra with default 0, so an intent without it gives a start position of 0.
     */
    private long previousPlaybackPosition;
    private String videoSeriesTitle;

    /**
     * Runs for the intent that opens the player and again for each one that onNewIntent hands in,
     * so loadMedia describes the video that plays.
     */
    @Override
    protected void loadVideoFromIntent(Intent intent) {
        super.loadVideoFromIntent(intent);
        Gson gson = new Gson();
        // Every field is reassigned on each call, so a later intent fully replaces the earlier
        // video, stream response, URLs and start position.
        video = GsonInstrumentation.fromJson(gson, intent.getStringExtra("VIDEO"), Video.class);
        streamsResponse = GsonInstrumentation.fromJson(gson, intent.getStringExtra("STREAM_RESPONSE"), VideoResponse.class);
        streamUrl = intent.getStringExtra("STREAM");
        licenseUrl = intent.getStringExtra("LICENSE");
        playreadyLicenseUrl = intent.getStringExtra("PLAYREADY_LICENSE");
        previousPlaybackPosition = intent.getIntExtra("VIDEO_POSITION", 0);
        // Reset before the optional read, so a series title from an earlier intent does not carry
        // over into one that has none.
        videoSeriesTitle = "";
        if (intent.hasExtra("VIDEO_SERIES_TITLE")) {
            // getStringExtra can still give null if the extra was stored as null;
            // TextUtils.isEmpty in loadMedia treats that the same as empty.
            videoSeriesTitle = intent.getStringExtra("VIDEO_SERIES_TITLE");
        }
        // Comparing from the constant side means a null action does not throw; only this exact
        // action turns offline mode on.
        if("com.common.android.lib.amc.ui.player.action.VIEW_OFFLINE".equals(intent.getAction())){
            setOfflineMode(true);
        }
    }

    /**
     * Concrete players return their layout resource, and resolveLayoutId forwards it unchanged.
     */
    protected abstract int getAppSpecificLayoutId();

    @Override
    protected int resolveLayoutId() {
        return getAppSpecificLayoutId();
    }

    @Override
    public boolean isShudderTV() {
        return false;
    }

    @Override
    public Analytic.Event getScreenAnalyticEvent() {
        return new VideoScreenEvent();
    }

    @Override
    public boolean isBackgroundPlaybackEnabled() {
        return true;
    }
    @Override
    public boolean isDrmEnabled() {
        // DRM counts as enabled only for a non-empty license URL; both null and "" disable it.
        return !TextUtils.isEmpty(licenseUrl);
    }

    /**
     * The Application object must be an ApplicationData or the cast throws ClassCastException; a
     * null or empty file name means no bumper.
     */
    @Override
    public boolean isBumperEnabled() {
        // The application's own ApplicationData names the bumper, as the application view model
        // reads it.
        return !TextUtils.isEmpty(((ApplicationData) getApplication()).getBumperFileName());
    }

    @Override
    public void loadMedia() {

        final VideoPlaybackInformation.Builder builder = VideoPlaybackInformation.newBuilder();
        // These three flags are set on every item, whether or not a video was parsed.
        builder.withIsDRM(true).withIsPremiumRequired(true).withIsRegRequired(true);

        // Large box art fills both the box art and large image slots, and the masthead fills the
        // content image.
        if (video != null) {
            builder.withBoxartImageUrl(video.loadBoxArtUrl(ImageSize.LG))
                    .withContentImageUrl(video.loadMastheadUrl(ImageSize.LG))
                    .withLargeImageUrl(video.loadBoxArtUrl(ImageSize.LG))
                    .withDescription(video.getDescription())
                    .withShortDescription(video.getShortDescription())
                    .withDuration(video.getDuration().intValue())
                    .withId(video.getId(), video.getId2())
                    .withTitle(video.getTitle())
                    .withVideoDuration(video.getDuration())
                    .withVideoType(video.getVideoType())
                    .withLanguage(video.getLanguage())
                    .withRating(video.getRating());
        } else {
            // Without a video, the item still gets a full set of neutral values: empty strings,
            // zero id and durations, the type fromInt gives for 0, and "en" as language.
            builder.withBoxartImageUrl("")
                    .withContentImageUrl("")
                    .withLargeImageUrl("")
                    .withDescription("")
                    .withShortDescription("")
                    .withDuration(0L)
                    .withId(0,"")
                    .withTitle("")
                    .withVideoDuration(0)
                    .withVideoType(Video.VideoType.fromInt(0))
                    .withLanguage("en")
                    .withRating("");
        }

        // Stream, license and subtitle data come straight from the intent, independent of whether
        // a video was parsed.
        builder.withStreamUrl(streamUrl);
        builder.withLicenseUrl(licenseUrl);
        builder.withPlayReadyLicenseUrl(playreadyLicenseUrl);
        builder.withVttList(BrightcoveResponseHelper.getVttList(streamsResponse));

        // Series details need a non-empty series title: a title plus a parsed video adds the
        // parent title, series id, episode and season, while a title alone adds only the parent
        // title.
        if(!TextUtils.isEmpty(videoSeriesTitle)){
            builder.withParentTitle(videoSeriesTitle);
            if(video != null ) {
                builder.withSeriesId(video.getSeriesId2());
                builder.withEpisodeNumber(video.getEpisodeNumber());
                builder.withSeasonNumber(video.getSeasonNumber());
            }
        }

        // The list always holds exactly one item and carries the start position read from the
        // latest intent.
        onMediaLoaded(new VideoPlaybackInformationList(previousPlaybackPosition, Collections.singletonList(builder.build())));
    }
}
