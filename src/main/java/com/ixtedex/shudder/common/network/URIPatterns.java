package com.ixtedex.shudder.common.network;

/**
 * Holds the regex patterns of the routes that are matched in the {@link CacheControlInterceptor}. The {@link URIMatcher#lookup(URI, Object)}
 * method uses these regex patterns to determine the default/valid route matches.
 */
public class URIPatterns {

    /**
     * Matches any URI. Registered as a route, it catches everything after it, so it belongs last.
     */
    public static final String DEFAULT = ".*";

    public static final String PREMIUM_INFO =
            premium(".*/auth.*");

    public static final String API_4 =
            ".*/api/4.*";

    public static final String CURATION_HERO =
            ".*/hero.*";

    public static final String CURATION_CAROUSELS =
            ".*/carousels.*";

    public static final String LINEAR_STREAM_CHANNELS =
            api5(".*/linearStreamChannel.*");

    public static final String SERIES_REVIEWS =
            api5(".*/series/[0-9]+/reviews.*");

    public static final String USER_SERIES =
            api5(".*/user/series/[0-9]+.*");

    public static final String RECENTLY_WATCHED =
            api5(".*/user/homepage.*");

    public static final String USER_HISTORY =
            api5(".*/user/history.*");

    private static String api5(String path) {
        return "/api/5" + path;
    }

    private static String premium(String path) {
        return "/api/premium/1" + path;
    }
}
