/*
 * Extends Video with an ordered list of seasons and the lookups needed to move between episodes.
 * Lookups by episode id return (season index, episode index) pairs, and getEpisodeById,
 * getNextEpisode and hasNextEpisode build on those and on getSeasonWithIndex, falling back to the
 * first episode when a lookup fails. List position and season number are separate: the position is
 * where the season sits after sorting. Parceling writes the Video fields first and then the
 * seasons, matching the read order.
 */
package peldavan.shudder.data.repo.api.models.series;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class Series extends Video implements Parcelable {
    private List<SeasonItem> seasons = new ArrayList<>();

    public Series() {

    }

    public Series(VideoCompat videoCompat) {
        super(videoCompat);
        // Sorts the pairs ascending by season number before wrapping each in a SeasonItem; seasons
        // given as 3, 1, 2 end up at indexes 0, 1, 2 as seasons 1, 2, 3.
        seasons = StreamSupport.stream(videoCompat.getSeasons())
                .sorted((pair1, p2) -> pair1.getValue0() - p2.getValue0())
                .map(SeasonItem::new).collect(Collectors.toList());
    }

    protected Series(Parcel in) {
        // super(in) must consume the Video fields before the seasons list is read, mirroring
        // writeToParcel.
        super(in);
        seasons = in.createTypedArrayList(SeasonItem.CREATOR);
    }

    public List<SeasonItem> getSeasons() {
        return seasons;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.seasons);
    }

    public static final Parcelable.Creator<Series> CREATOR = new Parcelable.Creator<Series>() {
        @Override
        public Series createFromParcel(Parcel source) {
            return new Series(source);
        }

        @Override
        public Series[] newArray(int size) {
            return new Series[size];
        }
    };

    @Deprecated
    public Pair<Integer, Integer> getEpisodePosition(int id) {
        // Scans seasons in list order and returns the first match as (season index, episode index
        // within that season), or null when no episode has that numeric id.
        for (int i = 0; i < seasons.size(); i++) {
            for (int j = 0; j < seasons.get(i).getSeason().getEpisodes().size(); j++) {
                VideoItem item = seasons.get(i).getSeason().getEpisodes().get(j);
                if (item.getVideo().getId() == id) return new Pair<>(i, j);
            }
        }
        return null;
    }

    public Pair<Integer, Integer> getEpisodePosition(String id) {
        for (int i = 0; i < seasons.size(); i++) {
            for (int j = 0; j < seasons.get(i).getSeason().getEpisodes().size(); j++) {
                VideoItem item = seasons.get(i).getSeason().getEpisodes().get(j);
                // Compares against getId2 by calling equals on the argument, so id must not be
                // null.
                if (id.equals(item.getVideo().getId2())) return new Pair<>(i, j);
            }
        }
        return null;
    }

    public Video getEpisodeById(int id) {
        // An unknown id gives a null position, and reading positions.first then throws
        // NullPointerException, which is caught so the first episode is returned instead.
        Pair<Integer, Integer> positions = getEpisodePosition(id);
        try {
            return seasons.get(positions.first).getSeason().getEpisodes().get(positions.second).getVideo();
        } catch (NullPointerException e) {
            return getFirstEpisode();
        }
    }

    public Video getEpisodeById(String id) {
        Pair<Integer, Integer> positions = getEpisodePosition(id);
        try {
            return seasons.get(positions.first).getSeason().getEpisodes().get(positions.second).getVideo();
        } catch (NullPointerException e) {
            return getFirstEpisode();
        }
    }

    public Video getFirstEpisode() {
        // Returns null rather than throwing when there are no seasons, the first season is null,
        // or it has no episodes.
        if (seasons == null || seasons.size() == 0) return null;
        Season season = seasons.get(0).getSeason();
        if (season == null) return null;
        if (season.getEpisodes() == null || season.getEpisodes().size() <= 0) return null;
        return season.getEpisodes().get(0).getVideo();
    }

    /**
     * Takes a 1-based episode number and a season number (not a list index), finds that season's
     * position, and picks the following episode, the first episode of the next season, or wraps
     * back to the very first episode.
     */
    public Video getNextEpisode(int currentEpisodeNumberInSeason, int currentSeasonNumber) {
        int index = 0, episode = 0;
        Pair<Integer, Season> seasonIndexed = getSeasonWithIndex(currentSeasonNumber);
        //return first episode if season wasn't found
        if (seasonIndexed == null) return getFirstEpisode();
        index = seasonIndexed.first;
        Season season = seasonIndexed.second;
        // Converts to a 0-based index. Example with a 5-episode season: episode 3 becomes 2, and 4
        // > 2, so the 4th episode is returned; episode 5 becomes 4, so the next season's first
        // episode is returned if another season follows.
        currentEpisodeNumberInSeason--;
        if (season.getEpisodes().size() - 1 > currentEpisodeNumberInSeason) {
            //Simple situation, currentEpisode is not last in season
            index = seasonIndexed.first;
            episode = currentEpisodeNumberInSeason + 1;
        } else if (season.getEpisodes().size() - 1 <= currentEpisodeNumberInSeason) {
            // Only the exact last episode moves to the next season; a number past the season's
            // end, such as 7 in a 5-episode season, or the last episode of the last season, wraps
            // to index 0, episode 0.
            if (season.getEpisodes().size() - 1 == currentEpisodeNumberInSeason
                    && index < seasons.size() - 1) {
                index++;
                episode = 0;
            } else {
                episode = 0;
                index = 0;
            }

        }
        try {
            // A null season or episode list on the way makes this return the first episode.
            return seasons.get(index).getSeason().getEpisodes().get(episode).getVideo();
        } catch (NullPointerException e) {
            return getFirstEpisode();
        }
    }

    /**
     * Matches on season number, not list index; get() on the empty result throws when no season
     * has that number.
     */
    public Season getSeason(int seasonNumber) {
        return StreamSupport
                .stream(seasons).map(SeasonItem::getSeason)
                .filter(season -> season.getSeasonNumber() == seasonNumber)
                .findFirst()
                .get();
    }

    /**
     * Returns the list position along with the season so getNextEpisode can step to the following
     * index, or null when no season has that number.
     */
    public Pair<Integer, Season> getSeasonWithIndex(int seasonNumber) {
        for (int i = 0; i < seasons.size(); i++) {
            Season season = seasons.get(i).getSeason();
            if (season.getSeasonNumber() == seasonNumber) return Pair.create(i, season);
        }
        return null;
    }


    public Video getNextEpisode(Video current) {
        // A null current video starts from the first episode.
        return current == null ? getFirstEpisode() : getNextEpisode(current.getEpisodeNumber(), current.getSeasonNumber());
    }

    public boolean hasNextEpisode(Video current) {
        Video next = getNextEpisode(current);
        // getNextEpisode wraps to the start after the final episode, so a result numbered season 1
        // episode 1 counts as no next episode, as does null. Example: on the last episode of the
        // last season the wrap returns S1E1, so this is false.
        return next != null && !(next.getEpisodeNumber() == 1 && next.getSeasonNumber() == 1);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
