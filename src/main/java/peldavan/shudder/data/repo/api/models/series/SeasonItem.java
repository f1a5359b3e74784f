/*
 * Builds or restores its single Season and passes it through a Parcel with writeParcelable; the
 * pair constructor hands the season number and video list straight to Season.
 */
package peldavan.shudder.data.repo.api.models.series;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import org.javatuples.Pair;

/**
 * Wrap class of {@link Season} model class
 */
public class SeasonItem implements Parcelable {
    private Season season;

    public Season getSeason() {
        return season;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.season, flags);
    }

    public SeasonItem() {
    }

    public SeasonItem(Pair<Integer, List<VideoCompat>> pair) {
        season = new Season(pair);
    }

    protected SeasonItem(Parcel in) {
        // Season's class loader lets readParcelable find Season.CREATOR; a season written as null
        // reads back as null.
        this.season = in.readParcelable(Season.class.getClassLoader());
    }

    public static final Parcelable.Creator<SeasonItem> CREATOR = new Parcelable.Creator<SeasonItem>() {
        @Override
        public SeasonItem createFromParcel(Parcel source) {
            return new SeasonItem(source);
        }

        @Override
        public SeasonItem[] newArray(int size) {
            return new SeasonItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
