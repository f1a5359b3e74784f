/*
 * Combines a page of series episodes with the user's own data for that series. The constructor
 * indexes the series episodes by episode number in a sorted map, merges each matching user episode
 * into its entry, and copies the map's values into a list ordered by episode number. The remaining
 * getters either read that merged index or pass through to the two sources. composeElements and
 * extractResumeEpisode expose the constructor and the resume lookup as functions for reactive
 * chains.
 */
package com.common.android.lib.api5.model;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;

public class UserEpisodeList {
    private final EpisodeList episodeList;
    private final UserSeries userSeries;
    private final Map<Integer, Episode> userEpisodeMap;
    private final List<Episode> userEpisodes;

    public static final BiFunction<? super EpisodeList, ? super UserSeries, UserEpisodeList> composeElements
            = new BiFunction<EpisodeList, UserSeries, UserEpisodeList>() {
        @Override
        public UserEpisodeList apply(EpisodeList list, UserSeries userSeries) {
            return new UserEpisodeList(list, userSeries);
        }
    };

    public static Function<UserEpisodeList, Episode> extractResumeEpisode = new Function<UserEpisodeList, Episode>() {
        @Override
        public Episode apply(UserEpisodeList list) {
            return list.getEpisodeToResumeViewing();
        }
    };

    public UserEpisodeList(EpisodeList episodeList, UserSeries userSeries) {
        this.episodeList = episodeList;
        this.userSeries = userSeries;

        // TreeMap keeps keys in ascending order, so userEpisodes comes out sorted by episode
        // number; if two series episodes share a number, the later one replaces the earlier.
        userEpisodeMap = new TreeMap<>();
        for (Episode episode : getEpisodes()) {
            userEpisodeMap.put(episode.getEpisodeNumber(), episode);
        }
        if (userSeries.getEpisodes() != null) {
            for (Episode userEpisode : userSeries.getEpisodes()) {
                Episode episode = userEpisodeMap.get(userEpisode.getEpisodeNumber());
                if (episode != null) {
                    // The merge target is the same Episode object held in episodeList's list, not
                    // a copy; user episodes whose number is absent from this page are skipped.
                    episode.reluctantlyMergeWith(userEpisode);
                }
            }
        }

        userEpisodes = new ArrayList<>(userEpisodeMap.size());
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

    public Episode getLastWatchedEpisode() {
        if (userSeries.getEpisodes() != null && !userSeries.getEpisodes().isEmpty()) {
            // The first user episode is treated as the last watched, and the result is null when
            // its number is not in this page; with no user episodes it falls back to the first
            // series episode, which throws if that list is empty.
            return userEpisodeMap.get(userSeries.getEpisodes().get(0).getEpisodeNumber());
        } else {
            return getEpisodes().get(0);
        }
    }

    public Episode getUserEpisodeByNumber(int number) {
        return userEpisodeMap.get(number);
    }

    public int getSeriesId() {
        return userSeries.getId();
    }

    public int getNumPages() {
        return episodeList.getNumPages();
    }

    public Episode getEpisodeToResumeViewing() {
        List<Episode> episodes;
        // Never watched gives the first series episode, otherwise the user's own first Episode
        // object rather than the merged one in userEpisodeMap; an empty series list throws
        // IndexOutOfBoundsException.
        if (userSeries.hasNotYetBeenWatched()) {
            episodes = getEpisodes();
        } else {
            episodes = userSeries.getEpisodes();
        }

        return episodes.get(0);
    }

    public UserSeries getUserSeries() {
        return userSeries;
    }
}
