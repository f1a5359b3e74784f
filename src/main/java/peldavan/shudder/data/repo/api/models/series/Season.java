/*
 * Represents one season: its title, episode count, episode list and season number. It is built
 * from a (season number, videos) pair or restored from a Parcel, and writeToParcel stores the four
 * fields in the order the Parcel constructor reads them.
 */
package peldavan.shudder.data.repo.api.models.series;

import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.javatuples.Pair;

public class Season implements Parcelable {
    private String season;
    /**
     * Gson fills this from the asset_titles key, while the pair constructor sets it to the number
     * of episodes instead.
     */
    @SerializedName("asset_titles")
    private int seriesCount;
    private List<VideoItem> episodes;
    private int seasonNumber;

    public String getSeason() {
        return season;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public List<VideoItem> getEpisodes() {
        return episodes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.season);
        dest.writeInt(this.seriesCount);
        dest.writeTypedList(this.episodes);
        // seasonNumber is written after the episode list, so it must also be read after it.
        dest.writeInt(this.seasonNumber);
    }

    public Season() {
    }

    /**
     * Takes value0 as the season number and value1 as the episodes, wrapping each VideoCompat in a
     * VideoItem around a new Series. Example: a pair (2, [a, b, c]) gives seasonNumber 2,
     * seriesCount 3 and three episodes in that order.
     */
    public Season(Pair<Integer, List<VideoCompat>> pair) {
        List<VideoItem> values = new ArrayList<>();
        seasonNumber = pair.getValue0();
        seriesCount = pair.getValue1().size();
        for (VideoCompat value : pair.getValue1()) {
            // Overwritten on each pass, so the title ends up as the series title of the last
            // video; with an empty list it stays null.
            season = value.getSeriesTitle();
            values.add(new VideoItem(new Series(value)));
        }
        episodes = values;
    }

    protected Season(Parcel in) {
        this.season = in.readString();
        this.seriesCount = in.readInt();
        this.episodes = in.createTypedArrayList(VideoItem.CREATOR);
        this.seasonNumber = in.readInt();
    }

    public static final Parcelable.Creator<Season> CREATOR = new Parcelable.Creator<Season>() {
        @Override
        public Season createFromParcel(Parcel source) {
            return new Season(source);
        }

        @Override
        public Season[] newArray(int size) {
            return new Season[size];
        }
    };

    public int getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
