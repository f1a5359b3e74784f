/*
 * Builds a watch URL for a video by appending a series or films segment, then 'watch', a slug from
 * the title and the id to a base URL; an empty base gives an empty string.
 */
package app.ui;

import android.text.TextUtils;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import okhttp3.HttpUrl;

public final class VideoUrlBuilder {

    public static String buildVideoUrl(String baseUrl, Video video, int loggedInState) {
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }

        String videoUrl;
        String urlId = video.getId2();
        // Lowercases, turns whitespace into hyphens, then drops anything other than word
        // characters and hyphens: "Night of Fear!" becomes "night-of-fear".
        String slug = video.getTitle().toLowerCase().replaceAll("\\s", "-").replaceAll("[^\\w-]", "");

        HttpUrl.Builder httpUrlBuilder = HttpUrl.parse(baseUrl).newBuilder();

        httpUrlBuilder
                .addPathSegment(video.isEpisodic() ? "series" : "films")
                .addPathSegment("watch")
                .addPathSegment(slug)
                .addPathSegment(urlId);

        videoUrl = httpUrlBuilder.build().toString();

        return videoUrl;
    }
}
