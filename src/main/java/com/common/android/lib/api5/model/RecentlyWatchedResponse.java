/*
 * Gson wrapper for a recently-watched response; the static extractEpisodes function unwraps the
 * recently_watched list so an Rx map can turn each response into the bare episode list.
 */
package com.common.android.lib.api5.model;

import java.util.List;

import rx.functions.Func1;

public class RecentlyWatchedResponse {

    private List<UserHistoryEpisode> recently_watched;

    public static Func1<RecentlyWatchedResponse,List<UserHistoryEpisode>> extractEpisodes = new Func1<RecentlyWatchedResponse, List<UserHistoryEpisode>>() {
        @Override
        public List<UserHistoryEpisode> call(RecentlyWatchedResponse recentlyWatchedResponse) {
            // Null when the JSON lacked the key, since Gson then leaves the field unset.
            return recentlyWatchedResponse.recently_watched;
        }
    };
}
