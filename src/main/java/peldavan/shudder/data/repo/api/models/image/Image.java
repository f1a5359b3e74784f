/*
 * A parcelable holder for one image URL, written to and read from a Parcel as a single string.
 */
package peldavan.shudder.data.repo.api.models.image;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One image of an item, by its URL.
 */
public class Image implements Parcelable {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
    }

    public Image() {
    }

    protected Image(Parcel in) {
        // Reads the one string in the order writeToParcel wrote it; a null url comes back as null.
        this.url = in.readString();
    }

    public static final Parcelable.Creator<Image> CREATOR = new Parcelable.Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel source) {
            return new Image(source);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
