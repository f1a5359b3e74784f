/*
 * Static helpers that pick the DASH source out of a Brightcove video response and read its URL,
 * its DRM license URLs and its text tracks. Each getter swallows exceptions and returns "", null
 * or a fallback, so missing fields never throw to the caller. isValid is built on
 * getDashSourceUrl, which is built on getDashSource.
 */
package peldavan.shudder.data.repo.api.utils;

import android.text.TextUtils;

import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.entitlementapi.model.KeySystem;
import com.peldavan.common.entitlementapi.model.VideoResponse;
import app.playback.model.VideoSources;
import com.peldavan.common.entitlementapi.model.VideoTextTracks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;

public class BrightcoveResponseHelper {
    public static final String CONTENT_TYPE_DASH = "application/dash+xml";
    public static final String KEYSYSTEM_TYPE_PLAYREADY = "com.microsoft.playready";
    public static final String KEYSYSTEM_TYPE_WIDEVINE = "com.widevine.alpha";

    /**
     * A response counts as valid only if a DASH source with a non-empty URL can be found. A null
     * response throws inside the try and gives false.
     */
    public static boolean isValid(BrightcoveResponse response) {
        try {
            return !TextUtils.isEmpty(getDashSourceUrl(response.getBcovResponse()));
        } catch (Exception e) {
            return false;
        }
    }

    public static VideoSources getDashSource(List<VideoSources> sourceList){
        try {
            for (VideoSources source : sourceList) {
                if (source.getType().equalsIgnoreCase(CONTENT_TYPE_DASH)
                        && source.getSrc().contains("https://")) {
                    return source;
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * When no DASH source exists, getSrc on null throws, and the catch returns "".
     */
    public static String getDashSourceUrl(VideoResponse response) {
        try {
            return getDashSource(response.getSources()).getSrc();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Reads the Widevine entry from the DASH source's key-system map and returns "" if the entry
     * is absent or anything along the way is null.
     */
    public static String getDashSourceLicenseUrl(VideoResponse response) {
        try {
            Map<String, KeySystem> keySystemMap = getDashSource(response.getSources()).getKeySystems();
            if (keySystemMap.containsKey(KEYSYSTEM_TYPE_WIDEVINE)) {
                return keySystemMap.get(KEYSYSTEM_TYPE_WIDEVINE).getLicenseUrl();
            }
        } catch (Exception e) {
        }
        return "";
    }

    public static String getDashSourcePlayReadyLicenseUrl(VideoResponse response) {
        try {
            Map<String, KeySystem>keySystemMap = getDashSource(response.getSources()).getKeySystems();
            if (keySystemMap.containsKey(KEYSYSTEM_TYPE_PLAYREADY)) {
                return keySystemMap.get(KEYSYSTEM_TYPE_PLAYREADY).getLicenseUrl();
            }
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Returns the response's list unchanged, which is null if getTextTracks returns null. The
     * empty list is kept only when the call itself throws, for example on a null response.
     */
    public static List<VideoTextTracks> getVttList(VideoResponse response) {
        List<VideoTextTracks> vttList = new ArrayList<>();
        try {
            vttList = response.getTextTracks();
        } catch (Exception e) {
        }
        return vttList;
    }

    /**
     * Builds a raw 404 Retrofit Response with an empty body typed as application/json.
     */
    public static Response generateErrorResponse() {
        return Response.error(404, ResponseBody.create(MediaType.parse("application/json"), ""));
    }
}
