// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: the analytics options,
// kept as given (null clears one) for the plugin to record.
package com.npaw.youbora.lib6.plugin;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class Options {
    private final Map<String, Object> values = new HashMap<>();

    private void put(String key, Object value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.put(key, value);
            }
        }
    }

    /** The options set so far, by name (e.g. "content.title"). */
    public Map<String, Object> getValues() {
        synchronized (values) {
            return new HashMap<>(values);
        }
    }

    public void setAccountCode(String accountCode) {
        put("accountCode", accountCode);
    }

    public void setHttpSecure(boolean httpSecure) {
        put("httpSecure", httpSecure);
    }

    public void setParseManifest(boolean parseManifest) {
        put("parse.manifest", parseManifest);
    }

    public void setUsername(String username) {
        put("user.name", username);
    }

    public void setUserEmail(String email) {
        put("user.email", email);
    }

    public void setAppReleaseVersion(String version) {
        put("app.releaseVersion", version);
    }

    public void setContentIsLive(Boolean isLive) {
        put("content.isLive", isLive);
    }

    public void setContentDuration(Double duration) {
        put("content.duration", duration);
    }

    public void setContentBitrate(Long bitrate) {
        put("content.bitrate", bitrate);
    }

    public void setContentMetadata(Bundle metadata) {
        put("content.metadata", metadata);
    }

    public void setContentTitle(String title) {
        put("content.title", title);
    }

    public void setContentId(String id) {
        put("content.id", id);
    }

    public void setContentResource(String resource) {
        put("content.resource", resource);
    }

    public void setContentType(String type) {
        put("content.type", type);
    }

    public void setContentSubtitles(String subtitles) {
        put("content.subtitles", subtitles);
    }

    public void setContentLanguage(String language) {
        put("content.language", language);
    }

    public void setContentDrm(String drm) {
        put("content.drm", drm);
    }

    public void setContentChannel(String channel) {
        put("content.channel", channel);
    }

    public void setContentSeason(String season) {
        put("content.season", season);
    }

    public void setContentEpisodeTitle(String episodeTitle) {
        put("content.episodeTitle", episodeTitle);
    }

    public void setContentTransactionCode(String transactionCode) {
        put("content.transactionCode", transactionCode);
    }

    public void setContentCustomDimension1(String value) {
        put("content.customDimension.1", value);
    }

    public void setContentCustomDimension3(String value) {
        put("content.customDimension.3", value);
    }

    public void setContentCustomDimension5(String value) {
        put("content.customDimension.5", value);
    }

    public void setContentCustomDimension6(String value) {
        put("content.customDimension.6", value);
    }

    public void setContentCustomDimension7(String value) {
        put("content.customDimension.7", value);
    }

    public void setContentCustomDimension8(String value) {
        put("content.customDimension.8", value);
    }

    public void setContentCustomDimension9(String value) {
        put("content.customDimension.9", value);
    }

    public void setContentCustomDimension10(String value) {
        put("content.customDimension.10", value);
    }

    public void setContentCustomDimension11(String value) {
        put("content.customDimension.11", value);
    }

    public void setContentCustomDimension12(String value) {
        put("content.customDimension.12", value);
    }
}
