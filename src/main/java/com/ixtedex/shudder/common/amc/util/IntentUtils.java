/*
 * Builds deep-link and web share URLs for a video by appending path segments to a base URL with
 * OkHttp's HttpUrl builder. Each method turns the title into a slug by replacing whitespace with
 * hyphens and dropping every character other than word characters and hyphens. The menuId argument
 * is only used by the two deep-link methods.
 */
package com.ixtedex.shudder.common.amc.util;

import android.text.TextUtils;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import okhttp3.HttpUrl;

public final class IntentUtils {

    public static String getShudderFilmDeeplinkUrl(Video film, String scheme, int menuId) {
        // The scheme must parse as an http or https URL, since HttpUrl.parse returns null
        // otherwise. Slug example: "Night of the Dead!" becomes "Night-of-the-Dead!", then
        // "Night-of-the-Dead", then "night-of-the-dead".
        HttpUrl.Builder deeplinkUrlBuilder = HttpUrl.parse(scheme).newBuilder()
                .addPathSegment("watch")
                .addPathSegment(film.getTitle().replaceAll("\\s", "-").replaceAll("[^\\w-]", "").toLowerCase())
                .addPathSegment(film.getId2())
                .addPathSegment(String.valueOf(menuId));

        // Episodic videos get a season=1 query, giving for example .../watch/slug/id/3?season=1.
        if (film.isEpisodic())
            deeplinkUrlBuilder.addQueryParameter("season", "1");

        return deeplinkUrlBuilder.build().toString();
    }

    public static String getShudderShareUrl(String returnUrl, Video film, int menuId) {
        // A null or empty return URL yields the empty string before any parsing.
        if (TextUtils.isEmpty(returnUrl)) return "";

        HttpUrl.Builder urlBuilder = HttpUrl.parse(returnUrl).newBuilder();
        String urlPathSegmentTitle = film.getTitle().toLowerCase().replaceAll("\\s", "-").replaceAll("[^\\w-]", "");
        // Episodic videos go under series and others under movies, followed by watch, the slug and
        // the id.
        urlBuilder.addPathSegment(film.isEpisodic() ? "series" : "movies")
                .addPathSegment("watch")
                .addPathSegment(urlPathSegmentTitle)
                .addPathSegment(film.getId2());

        return urlBuilder.build().toString();
    }

    public static String getSundanceShareUrl(String returnUrl, Video film, int menuId) {
        if (TextUtils.isEmpty(returnUrl)) return "";

        HttpUrl.Builder urlBuilder = HttpUrl.parse(returnUrl).newBuilder();
        String urlPathSegmentTitle = film.getTitle().toLowerCase().replaceAll("\\s", "-").replaceAll("[^\\w-]", "");
        // Same as the share URL above, except that non-episodic videos use films.
        urlBuilder.addPathSegment(film.isEpisodic() ? "series" : "films")
                .addPathSegment("watch")
                .addPathSegment(urlPathSegmentTitle)
                .addPathSegment(film.getId2());

        return urlBuilder.build().toString();
    }

    public static String getSundanceFilmDeeplinkUrl(Video film, String scheme, int menuId) {
        // Unlike the other deep link, the slug comes first, followed by a fixed documentary
        // segment, the id and menuId.
        HttpUrl.Builder deeplinkUrlBuilder = HttpUrl.parse(scheme).newBuilder()
                .addPathSegment(film.getTitle().replaceAll("\\s", "-").replaceAll("[^\\w-]", "").toLowerCase())
                .addPathSegment("documentary")
                .addPathSegment(film.getId2())
                .addPathSegment(String.valueOf(menuId));

        if (film.isEpisodic())
            deeplinkUrlBuilder.addQueryParameter("season", "1");

        return deeplinkUrlBuilder.build().toString();
    }
}
