/*
 * Carries a video's id, title, player data and stream response in two forms: a JSON string built
 * by toJson for storage, and Intent extras built by buildVideoIntent for playback. The keys the
 * private toJson writes are the ones getVideo and buildOfflineVideoIntent read back, so both sides
 * must change together. Nested objects are Gson strings inside the outer JSONObject, so readers
 * parse them twice.
 */
package com.ixtedex.shudder.common.penthera;

import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.android.exoplayer2.C;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class MetaData {
    public static final String TITLE = "VIDEO_SERIES_TITLE";
    public static final String STREAM = "STREAM";

    public static String toJson(String videoId, String videoTitle, String stream, Video infiniteVideo, VideoResponse streamResponse) {
        final Gson gson = new Gson();
        // infiniteVideo is dereferenced without a check, so callers must pass a non-null Video
        // here, unlike buildVideoIntent.
        infiniteVideo.trim();
        String video = GsonInstrumentation.toJson(gson, infiniteVideo);
        String response = GsonInstrumentation.toJson(gson, streamResponse);
        return toJson(videoId, stream, videoTitle, video, response);
    }

    private static String toJson(String videoId, String stream, String videoTitle, String video, String response) {
        JSONObject json = new JSONObject();
        // org.json's put removes the key when the value is null, so a null id, title or stream is
        // just absent; a JSONException keeps the keys already written and is only printed.
        try {
            json.put("VIDEO_ID", videoId);
            json.put(TITLE, videoTitle);
            json.put(STREAM, stream);
            if (video != null) {
                json.put("VIDEO", video);
            }
            if (response != null) {
                json.put("STREAM_RESPONSE", response);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return JSONObjectInstrumentation.toString(json);
    }

    public static Intent buildVideoIntent(Intent intent, String videoId, String videoTitle, Video infiniteVideo, VideoResponse streamResponse, boolean setPosition) {
        final Gson gson = new Gson();

        intent.putExtra("VIDEO_ID", videoId);

        if (infiniteVideo != null) {
            infiniteVideo.trim();
            intent.putExtra("VIDEO", GsonInstrumentation.toJson(gson, infiniteVideo));
        }

        if (streamResponse != null) {
            intent.putExtra("STREAM", BrightcoveResponseHelper.getDashSourceUrl(streamResponse));
            // The DASH source URL is both the STREAM extra and the intent's data URI.
            intent.setData(Uri.parse(BrightcoveResponseHelper.getDashSourceUrl(streamResponse)));
            final String drmLicenseUrl = BrightcoveResponseHelper.getDashSourceLicenseUrl(streamResponse);
            final String playReadyDrmLicenseUrl = BrightcoveResponseHelper.getDashSourcePlayReadyLicenseUrl(streamResponse);
            intent.putExtra("LICENSE", drmLicenseUrl);
            intent.putExtra("drm_license_url", drmLicenseUrl);
            intent.putExtra("PLAYREADY_LICENSE",playReadyDrmLicenseUrl);
            // Widevine is set only when a license URL exists; appendToVideoIntent sets drm_scheme
            // again afterwards.
            if (!TextUtils.isEmpty(drmLicenseUrl)) {
                intent.putExtra("drm_scheme", C.WIDEVINE_UUID.toString());
            }
            // With setPosition true, infiniteVideo must be non-null whenever streamResponse is,
            // since its progress is read here; otherwise 0 is stored.
            intent.putExtra("VIDEO_POSITION", setPosition ? infiniteVideo.getUserProgress() : 0);
            intent.putExtra("STREAM_RESPONSE", GsonInstrumentation.toJson(gson, streamResponse));
        }

        if (!TextUtils.isEmpty(videoTitle)) {
            intent.putExtra(TITLE, videoTitle);
            // Matching is case-insensitive through toLowerCase: a title like "Horror Podcast 3"
            // sets VIDEO_IS_PODCAST.
            if (videoTitle.toLowerCase().contains("podcast")) {
                intent.putExtra("VIDEO_IS_PODCAST", true);
            }
        }

        return intent;
    }

    public static Intent appendToVideoIntent(Intent intent,  VideoPlaybackInformation videoInfo) {
        if (videoInfo == null) {
            return intent;
        }
        Intent videoIntent;
        // Both branches build the same base intent with no Video or stream response, so only
        // VIDEO_ID and title extras are set; they differ only in drm_scheme, Widevine for DRM
        // content and the nil UUID otherwise.
        if (videoInfo != null && videoInfo.isDRM()) {
            videoIntent = MetaData.buildVideoIntent(intent, videoInfo.getId2(), videoInfo.getTitle(), null, null, true);
            videoIntent.putExtra("drm_scheme", C.WIDEVINE_UUID.toString());
        } else {
            videoIntent = MetaData.buildVideoIntent(intent, videoInfo.getId2(), videoInfo.getTitle(), null, null, true);
            videoIntent.putExtra("drm_scheme", C.UUID_NIL.toString());
        }

        return videoIntent;
    }

    public static JSONObject toJson(String json) {
        JSONObject obj = null;
        try {
            // Any failure, including null or malformed input, yields null instead of an exception.
            obj = new JSONObject(json);
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception ex2) {
                // don't care
            }
        }
        return obj;
    }

    public static Video getVideo(JSONObject json) {
        try {
            final Gson gson = new Gson();
            // Null results when the object is null, lacks VIDEO, or its VIDEO string does not
            // parse as a Video.
            if (json != null && json.has("VIDEO")) {
                return gson.fromJson(json.getString("VIDEO"), Video.class);
            }
        } catch (Exception ex) {
            // do nothing
        }
        return null;
    }

    public static Video getVideo(String json) {
        try {
            return getVideo(toJson(json));
        } catch (Exception ex) {
        }
        return null;
    }

    public static Intent buildOfflineVideoIntent(Intent intent, String json) {
        try {
            final Gson gson = new Gson();
            final JSONObject obj = toJson(json);

            // Without VIDEO_ID the thrown exception is caught below and the intent comes back
            // unchanged; a missing title, VIDEO or STREAM_RESPONSE falls back to "" or null. The
            // stored STREAM value is not read, since the stream extra is rebuilt from
            // STREAM_RESPONSE.
            if (obj != null && obj.has("VIDEO_ID")) {
                return MetaData.buildVideoIntent(
                        intent,
                        obj.getString("VIDEO_ID"),
                        (obj != null && obj.has(TITLE)) ? obj.getString(TITLE) : "",
                        (obj != null && obj.has("VIDEO")) ? gson.fromJson(obj.getString("VIDEO"), Video.class) : null,
                        (obj != null && obj.has("STREAM_RESPONSE")) ? gson.fromJson(obj.getString("STREAM_RESPONSE"), VideoResponse.class) : null,
                        true);
            } else {
                throw new RuntimeException("no asset id");
            }
        } catch (Exception ex) {
        }
        // Every exception is swallowed, so after a failure inside buildVideoIntent the intent
        // keeps whatever extras were added before it.
        return intent;
    }
}
