/*
 * Groups four image lists (thumbnail, extra-large thumbnail from JSON key thumbnail_xl, masthead
 * and icon), filled by Gson or from a Parcel. writeToParcel and the Parcel constructor handle the
 * lists in the same order, each element through Image's Parcelable support.
 */
package peldavan.shudder.data.repo.api.models.image;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ImageItem implements Parcelable {

    private List<Image> thumbnail;
    @SerializedName("thumbnail_xl")
    private List<Image> thumbnailXL;
    private List<Image> masthead;
    private List<Image> icon;

    public List<Image> getThumbnail() {
        return thumbnail;
    }

    public List<Image> getThumbnailXL() {
        return thumbnailXL;
    }

    public List<Image> getMasthead() {
        return masthead;
    }

    public List<Image> getIcon() {
        return icon;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList records a null list as length -1, which createTypedArrayList reads back
        // as null, so a missing list stays null after the round trip rather than becoming empty.
        dest.writeTypedList(this.thumbnail);
        dest.writeTypedList(this.thumbnailXL);
        dest.writeTypedList(this.masthead);
        dest.writeTypedList(this.icon);
    }

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        // Read order must mirror the writes above; swapping two lines would put images into the
        // wrong list.
        this.thumbnail = in.createTypedArrayList(Image.CREATOR);
        this.thumbnailXL = in.createTypedArrayList(Image.CREATOR);
        this.masthead = in.createTypedArrayList(Image.CREATOR);
        this.icon = in.createTypedArrayList(Image.CREATOR);
    }

    public static final Parcelable.Creator<ImageItem> CREATOR = new Parcelable.Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
