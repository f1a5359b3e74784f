/*
 * Joins a series' catalog episodes with the user's per-episode data for that series. The
 * constructor keys catalog episodes by episode number in a TreeMap, merges in each user episode
 * with a matching number, and snapshots the values into a list sorted ascending by number. The
 * static extractResumeEpisode and composeElements objects wrap the resume lookup and the
 * constructor as RxJava and java.util.function callbacks.
 */
package com.ixtedex.shudder.common.model;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class UserEpisodeList {
    private final EpisodeList episodeList;
    private final UserSeries userSeries;

    /**
     * As a TreeMap, it yields episodes in ascending number order. If two catalog episodes share a
     * number, the later one replaces the earlier.
     */
    private final Map<Integer, Episode> userEpisodeMap; // mapped by episode number
    private final List<Episode> userEpisodes;

    public UserEpisodeList(EpisodeList episodeList, UserSeries userSeries) {

        this.episodeList = episodeList;
        this.userSeries = userSeries;

        this.userEpisodeMap = new TreeMap<>();

        for (Episode episode : getEpisodes()) {
            userEpisodeMap.put(episode.getEpisodeNumber(), episode);
        }

        // userSeries.getEpisodes() is null for a series never watched. User episodes whose number
        // is missing from the catalog are ignored.
        if (userSeries.getEpisodes() != null) {
            for (Episode episode : userSeries.getEpisodes()) {
                // Merge user data only into episodes that exist in the episode list
                if (userEpisodeMap.get(episode.getEpisodeNumber()) != null) {
                    // Calls reluctantlyMergeWith on the catalog Episode, passing the user's
                    // record. The merged object is the one held in both the map and userEpisodes.
                    userEpisodeMap.get(episode.getEpisodeNumber()).reluctantlyMergeWith(episode);
                }
            }
        }

        // A copy is taken once, so the returned list keeps this ordering and is not affected by
        // the map afterwards.
        this.userEpisodes = new ArrayList<>(userEpisodeMap.size());

        userEpisodes.addAll(userEpisodeMap.values());
    }

    public List<Episode> getEpisodes() {
        return episodeList.getEpisodes();
    }

    public List<Episode> getEpisodesWithUserData() {
        return userEpisodes;
    }

    public boolean isUserFan() {
        return userSeries.isUserFan();
    }

    /**
     * The user's first listed episode is taken as the last watched one, looked up by number so
     * that the merged catalog object comes back. This returns null if that number is not in the
     * catalog. With no user history it falls back to the first catalog episode, which throws if
     * the catalog is empty.
     */
    public Episode getLastWatchedEpisode() {
        if (userSeries.getEpisodes() == null || userSeries.getEpisodes().isEmpty())
            return getEpisodes().get(0);
        return userEpisodeMap.get(userSeries.getEpisodes().get(0).getEpisodeNumber());
    }

    public Episode getUserEpisodeByNumber(int episodeNumber) {
        return userEpisodeMap.get(episodeNumber);
    }

    public int getSeriesId() {
        return userSeries.getId();
    }

    public int getNumPages() {
        return episodeList.getNumPages();
    }

    /**
     * Unlike getLastWatchedEpisode, this returns the user's own first Episode object rather than
     * the merged catalog one. The catalog's first episode is used only when the series is
     * unwatched.
     */
    public Episode getEpisodeToResumeViewing() {

        final List<Episode> localUserEpisodes;

        if (userSeries.hasNotYetBeenWatched())
            localUserEpisodes = getEpisodes();
        else
            localUserEpisodes = userSeries.getEpisodes();

        return localUserEpisodes.get(0);
    }

    public UserSeries getUserSeries() {
        return userSeries;
    }

    public static Function<UserEpisodeList, Episode> extractResumeEpisode = new Function<UserEpisodeList, Episode>() {
        @Override
        public Episode apply(final UserEpisodeList episodeList) {
            return episodeList.getEpisodeToResumeViewing();
        }
    };

    public static final BiFunction<? super EpisodeList, ? super UserSeries, UserEpisodeList>
            composeElements = new BiFunction<EpisodeList, UserSeries, UserEpisodeList>() {
        @Override
        public UserEpisodeList apply(final EpisodeList t1, final UserSeries t2) {
            return new UserEpisodeList(t1, t2);
        }
    };
}
