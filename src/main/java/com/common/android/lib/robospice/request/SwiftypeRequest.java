/*
 * Sends a search through a Retrofit-backed RoboSpice request and gets back a SwiftypeResponse.
 * Callers usually start from getBaseSearchParams, set the query and paging, and pass the Params to
 * the constructor, which checks the query and fixes the cache key then. On execution,
 * loadDataFromNetwork forces an approved-only series filter into the params before calling the
 * service.
 */
package com.common.android.lib.robospice.request;

import com.common.android.lib.robospice.model.swiftype.SwiftypeResponse;
import com.common.android.lib.robospice.service.SwiftypeApi;
import com.google.gson.annotations.SerializedName;
import com.octo.android.robospice.request.retrofit.RetrofitSpiceRequest;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class SwiftypeRequest extends
RetrofitSpiceRequest<SwiftypeResponse, SwiftypeApi> {

    private final Params params;
    /**
     * 300 seconds, which is 300000 milliseconds.
     */
    public final long DEFAULT_CACHE_DURATION = TimeUnit.SECONDS.toMillis(300);
    /**
     * Computed once in the constructor, so editing params.query, perPage or page afterwards leaves
     * the key unchanged.
     */
    public final String GENERATED_CACHE_KEY;
    private static final String STAGED_TYPE = "linear";
    private static final String SEARCH_KEY_SERIES = "series";
    private static final String SEARCH_KEY_STAGED = "any_staged";
    private static final String SEARCH_KEY_APPROVED = "approved";
    private static final String TRUE = "True";
    /**
     * Fields requested back for each series hit, stored as a String array under the series key.
     */
    private static final String[] SEARCH_FETCH_FIELDS = {"external_id", "url",
            "title", "thumbnail", "rating", "box_art_url", "director", "year",
            "genre", "episodes", "slider"};
    /**
     * Series fields to match against; the caret suffixes are sent exactly as written.
     */
    private static final String[] SEARCH_FIELDS = {"title^5", "alt_title^4",
            "director^3", "theme^2", "description"};

    /**
     * <p>
     * A general search request that you pass your parameters to. Use
     * {@link #getBaseSearchParams()} to get a params object with predefined
     * settings for most required fields.
     *
     * @param params
     */

    public SwiftypeRequest(Params params) {
        super(SwiftypeResponse.class, SwiftypeApi.class);

        // Only a null query is rejected and an empty query passes; a null params object fails with
        // NullPointerException on this field access.
        if (params.query == null) {
            throw new IllegalArgumentException(
                    "Swiftype query params cannot be null.");
        }
        this.params = params;
        GENERATED_CACHE_KEY = generateCacheKey();
    }

    // There will always be query
    private String generateCacheKey() {
        // Query, page size and page make up the key; for example, query "cat", perPage 10 and page
        // 2 give "querycatperpage10page2". Filters and other params play no part in it.
        return String.format(Locale.US, "query%sperpage%dpage%d",
                params.query, params.perPage, params.page);
    }

    @Override
    public SwiftypeResponse loadDataFromNetwork() throws Exception {

        // Set required values here instead of in the request originator.
        HashMap<String, Object> seriesFiltersMap = new HashMap<String, Object>();
        seriesFiltersMap.put(SEARCH_KEY_APPROVED, TRUE);
        // Replaces any series filter the caller set with a new map holding only approved = True,
        // while other filter types are kept. This mutates the caller's Params, so the change
        // persists if they are reused.
        params.filters.put(SEARCH_KEY_SERIES, seriesFiltersMap);

        return getService().search(params);
    }

    /* Statics */

    public static class Params {

        @SerializedName("engine_key")
        public String engineKey = "YOUR_SWIFTYPE_ENGINE_KEY";
        @SerializedName("q")
        public String query;
        public Map<String, Map<String, Object>> filters;
        public Map<String, Object> fetchFields;
        public Map<String, Object> searchFields;
        public Map<String, Map<String, Object>> functionalBoosts;
        public int perPage;
        public int page;

        /**
         * The maps start empty, so the filters put in loadDataFromNetwork has a map to write to
         * unless a caller sets filters to null.
         */
        public Params() {
            filters = new HashMap<String, Map<String, Object>>();
            fetchFields = new HashMap<String, Object>();
            searchFields = new HashMap<String, Object>();
            functionalBoosts = new HashMap<String, Map<String, Object>>();

            // Default
            perPage = 1;
            page = 1;
        }
    }

    /**
     * Returns the most basic search params, with all necessary or required
     * fields required to search. All that is left to do is set the query,
     * though you can set other parameters, like page and perPage.
     */
    public static Params getBaseSearchParams() {
        Params params = new Params();

        HashMap<String, Object> seriesFiltersMap;
        HashMap<String, Object> seriesFunctionBoostsMap;

        seriesFiltersMap = new HashMap<String, Object>();
        seriesFiltersMap.put(SEARCH_KEY_APPROVED, TRUE);
        // Gives filters the shape {series: {approved: True}}, the same entry loadDataFromNetwork
        // writes again.
        params.filters = getSeriesHashMap(seriesFiltersMap);

        seriesFunctionBoostsMap = new HashMap<String, Object>();
        seriesFunctionBoostsMap.put(SEARCH_KEY_STAGED, STAGED_TYPE);
        params.functionalBoosts = getSeriesHashMap(seriesFunctionBoostsMap);

        // A String array is not a Map, so these two calls resolve to the Object overload and store
        // the array itself under series.
        params.searchFields = getSeriesHashMap(SEARCH_FIELDS);
        params.fetchFields = getSeriesHashMap(SEARCH_FETCH_FIELDS);

        return params;
    }

    /**
     * Wraps any value as the single entry under the series key; the HashMap arguments above pick
     * the more specific Map overload instead.
     */
    private static Map<String, Object> getSeriesHashMap(Object values) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(SEARCH_KEY_SERIES, values);

        return map;
    }

    private static Map<String, Map<String, Object>> getSeriesHashMap(
            Map<String, Object> values) {
        HashMap<String, Map<String, Object>> map = new HashMap<String, Map<String, Object>>();
        map.put(SEARCH_KEY_SERIES, values);

        return map;
    }
}
