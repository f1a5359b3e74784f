/*
 * Pulls playback details out of a VideoResponse: the first DASH source, its Widevine or PlayReady
 * license URL, its src, and its text tracks. Each method catches every exception, so missing or
 * null data gives a default such as null or an empty string instead of a failure.
 */
package util;

import com.peldavan.common.entitlementapi.model.KeySystem;
import app.playback.model.VideoResponse;
import app.playback.model.VideoSources;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DashSourceHelper {
    public static VideoSources findDashSource(List<VideoSources> sources) {
        try {
            for (VideoSources source : sources) {
                if (source.getType().equalsIgnoreCase("application/dash+xml") && source.getSrc().contains("https://"))
                    return source;
            }
        } catch (Exception ignored) {
        }
        // Also reached when the list is null or an entry has a null type or src; the exception
        // ends the loop, so later entries are never checked.
        return null;
    }

    public static String getWidevineLicenseUrl(final VideoResponse videoResponse) {
        String widevineLicenseUrl = "";
        try {
            VideoSources dashSource = findDashSource(videoResponse.getSources());
            // With no DASH source, dashSource is null, this call throws, and the empty-string
            // default is returned.
            Map<String, KeySystem> keySystems = dashSource.getKeySystems();
            if (keySystems.containsKey("com.widevine.alpha")) {
                KeySystem widevine = keySystems.get("com.widevine.alpha");
                // Returns what the key system holds, which can be null; a null map value instead
                // throws and falls back to the empty string.
                return widevine.getLicenseUrl();
            }
        } catch (Exception ignored) {
        }
        return widevineLicenseUrl;
    }

    public static String getPlayReadyLicenseUrl(final VideoResponse videoResponse) {
        String playReadyLicenseUrl = "";
        try {
            VideoSources dashSource = DashSourceHelper.findDashSource(videoResponse.getSources());
            Map<String, KeySystem> keySystems = dashSource.getKeySystems();
            if (keySystems.containsKey("com.microsoft.playready")) {
                KeySystem widevine = keySystems.get("com.microsoft.playready");
                // The result is stored rather than returned, so a null map value throws before the
                // assignment and leaves the empty string.
                playReadyLicenseUrl = widevine.getLicenseUrl();
            }
        } catch (Exception ignored) {

        }
        return playReadyLicenseUrl;
    }

    public static String getDashSourceUrl(final VideoResponse videoResponse) {
        String dashSourceUrl = "";
        try {
            // A missing DASH source throws here and leaves the empty string, while a source with a
            // null src returns null.
            dashSourceUrl = findDashSource(videoResponse.getSources()).getSrc();
        } catch (Exception ignored) {
        }

        return dashSourceUrl;
    }

    public static List getTracks(VideoResponse videoResponse) {
        List tracks = new ArrayList<>();
        try {
            // Replaces the empty list with the response's own list, which can be null; only a
            // thrown exception, such as for a null videoResponse, keeps the empty list.
            tracks = videoResponse.getTextTracks();
        } catch (Exception ignored) {

        }
        return tracks;
    }
}
