/*
 * Carries one Video through a Parcel by writing it as a nested parcelable, so its concrete class
 * is kept on the round trip.
 */
package peldavan.shudder.data.repo.api.models.video;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Wrap class of {@link Video} model class
 */
public class VideoItem implements Parcelable {

    private Video video;

    public Video getVideo() {
        return video;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A Series is written as itself, and read back as a Series.
        dest.writeParcelable(this.video, flags);
    }

    /**
     * The no-argument form leaves video null.
     */
    public VideoItem() {
    }

    public VideoItem(Video video) {
        this.video = video;
    }

    protected VideoItem(Parcel in) {
        // Video's class loader lets the nested object's class be found; a null video written by
        // writeParcelable reads back as null.
        this.video = in.readParcelable(Video.class.getClassLoader());
    }

    public static final Parcelable.Creator<VideoItem> CREATOR = new Parcelable.Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel source) {
            return new VideoItem(source);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
