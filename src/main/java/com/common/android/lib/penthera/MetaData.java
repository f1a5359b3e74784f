/*
 * Converts video playback details between JSON metadata strings and the Android Intent extras used
 * to start playback. toJson packs an id, a title, a stream URL and the Gson-serialized video and
 * stream response into one JSON object. buildOfflineVideoIntent reads that JSON back and passes
 * its fields to buildVideoIntent, which writes the stream URL, DRM license URLs, start position
 * and title flags onto an intent. Key names such as VIDEO_ID, VIDEO, STREAM_RESPONSE and TITLE
 * must stay the same between the writing and reading methods. The parsing helpers return null or
 * the unchanged intent instead of throwing.
 */
package com.common.android.lib.penthera;

import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.google.android.exoplayer2.C;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class MetaData {
    public static final String STREAM = "STREAM";
    public static final String TITLE = "VIDEO_SERIES_TITLE";

    public static String toJson(String id, String seriesTitle, String stream, Video video, VideoResponse response) {
        final Gson gson = new Gson();
        // trim() is called with no null check, so video must be non-null here, unlike playHead in
        // buildVideoIntent.
        video.trim();

        // The argument order switches here: stream comes before seriesTitle, to match the private
        // overload's (stream, app) parameter order.
        return toJson(id, stream, seriesTitle,
                GsonInstrumentation.toJson(gson, video),
                GsonInstrumentation.toJson(gson, response));
    }

    /**
     * The app parameter carries the series title and is stored under the TITLE key. A
     * JSONException stops any further keys from being added, but the partial object is still
     * returned as a string.
     */
    private static String toJson(String id, String stream, String app, String video, String response) {
        JSONObject jsonObj = new JSONObject();

        try {
            jsonObj.put("VIDEO_ID", id);
            jsonObj.put(TITLE, app);
            jsonObj.put(STREAM, stream);

            // When these are null the keys are left out rather than written as JSON nulls, which
            // is why getVideo and buildOfflineVideoIntent check has() before getString().
            if (null != video) {
                jsonObj.put("VIDEO", video);
            }

            if (null != response) {
                jsonObj.put("STREAM_RESPONSE", response);
            }
        } catch (JSONException e) { e.printStackTrace(); }

        return JSONObjectInstrumentation.toString(jsonObj);
    }

    /**
     * Fills the given intent and returns that same instance. A null playHead or response skips the
     * matching extras. When both response and offline are set, playHead must be non-null, because
     * its progress is read.
     */
    public static Intent buildVideoIntent(Intent video, String id, String seriesTitle, Video playHead, VideoResponse response, boolean offline) {

        final Gson gson = new Gson();
        video.putExtra("VIDEO_ID", id);

        if (null != playHead) {
            playHead.trim();

            video.putExtra("VIDEO", GsonInstrumentation.toJson(gson, playHead));
        }

        if (null != response) {
            // The DASH source URL is stored twice, as the STREAM extra and as the intent's data
            // URI.
            video.putExtra(STREAM, BrightcoveResponseHelper.getDashSourceUrl(response));
            video.setData(Uri.parse(BrightcoveResponseHelper.getDashSourceUrl(response)));

            final String widevineLicenseUrl = BrightcoveResponseHelper.getDashSourceLicenseUrl(response);            
            final String playreadyLicenseUrl = BrightcoveResponseHelper.getDashSourcePlayReadyLicenseUrl(response);

            // The Widevine license URL is written under both LICENSE and drm_license_url.
            video.putExtra("LICENSE", widevineLicenseUrl);
            video.putExtra("drm_license_url", widevineLicenseUrl);
            video.putExtra("PLAYREADY_LICENSE", playreadyLicenseUrl);
            // drm_scheme is set to the Widevine UUID only when a Widevine license URL exists; a
            // null or empty URL leaves drm_scheme unset.
            if (!TextUtils.isEmpty(widevineLicenseUrl)) {
                video.putExtra("drm_scheme", C.WIDEVINE_UUID + "");
            }

            // Online playback always starts at position 0; offline playback starts at the
            // playHead's stored user progress.
            int position = 0;
            if (offline) {
                position = playHead.getUserProgress();
            }
            video.putExtra("VIDEO_POSITION", position);
            video.putExtra("STREAM_RESPONSE", GsonInstrumentation.toJson(gson, response));
        }

        if (!TextUtils.isEmpty(seriesTitle)) {
            video.putExtra(TITLE, seriesTitle);
            // The check is case-insensitive, so a title such as "Horror Podcast" sets
            // VIDEO_IS_PODCAST.
            if (seriesTitle.toLowerCase().contains("podcast")) {
                video.putExtra("VIDEO_IS_PODCAST", true);
            }
        }

        return video;
    }

    /**
     * Adds the asset's id, title and DRM scheme to the intent.
     * @param intent the intent to fill
     * @param assetInfo the playback information of the asset
     */
    public static Intent appendToVideoIntent(Intent intent, VideoPlaybackInformation assetInfo) {
        if (assetInfo == null) {
            return intent;
        }
        if (assetInfo != null && assetInfo.isDRM()) {
            // Both branches pass a null video and response, so buildVideoIntent writes only
            // VIDEO_ID and the title extras. The drm_scheme added afterwards is the Widevine UUID
            // for DRM assets and the nil UUID otherwise.
            Intent drmIntent = buildVideoIntent(intent, assetInfo.getId2(), assetInfo.getTitle(), null, null, true);
            drmIntent.putExtra("drm_scheme", C.WIDEVINE_UUID + "");
            return drmIntent;
        } else {
            Intent nonDRMIntent = buildVideoIntent(intent, assetInfo.getId2(), assetInfo.getTitle(), null, null, true);
            nonDRMIntent.putExtra("drm_scheme", C.UUID_NIL + "");
            return nonDRMIntent;
        }
    }
    
    /**
     * Returns null instead of throwing when the string is null or not valid JSON, so callers must
     * null-check the result.
     */
    public static JSONObject toJson(String json) {
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(json);
        } catch (Exception e) {
            try { e.printStackTrace(); } catch (Exception eek) { }
        }

        return jsonObj;
    }

    /**
     * Returns null when metadata is null, has no VIDEO key, or holds a VIDEO value that fails to
     * parse as a Video.
     */
    public static Video getVideo(JSONObject metadata) {
        try {
            final Gson gson = new Gson();
            if (null != metadata && metadata.has("VIDEO")) {
                return GsonInstrumentation.fromJson(gson, metadata.getString("VIDEO"), Video.class);
            }
        } catch (Exception e) { }
        return null; 
    }

    /**
     * Chains toJson with the JSONObject overload; a bad string yields null at either step.
     */
    public static Video getVideo(String json) {
        try {
            return getVideo(toJson(json));
        } catch (Exception e) { }
        return null;
    }

    /**
     * Rebuilds a playback intent from JSON written by toJson, always with offline set, so the
     * saved user progress becomes the start position. A missing TITLE becomes an empty string,
     * which skips the title and podcast extras.
     */
    public static Intent buildOfflineVideoIntent(Intent data, String metadata) {

        try {
            final Gson gson = new Gson();
            JSONObject json = toJson(metadata);

            if (null != json && json.has("VIDEO_ID")) {
                return buildVideoIntent(data,
                        json.getString("VIDEO_ID"),
                        null != json && json.has(TITLE) ? json.getString(TITLE) : "",
                        null != json && json.has("VIDEO") ? GsonInstrumentation.fromJson(gson, json.getString("VIDEO"), Video.class) : null,
                        null != json && json.has("STREAM_RESPONSE") ? GsonInstrumentation.fromJson(gson, json.getString("STREAM_RESPONSE"), VideoResponse.class) : null,
                        true);
            } else {
                // Metadata without a VIDEO_ID is handled like unreadable metadata: this throw is
                // caught below and the original intent is returned.
                throw new RuntimeException("no asset id");
            }
        } catch (Exception e) {
            // missing or unreadable metadata leaves the intent as it was
            return data;
        }
    }
}
