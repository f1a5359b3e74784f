/*
 * Models a category of videos and child categories. It is built either directly from names, lists
 * and a title, or by copying the fields of a CategoryCompat and wrapping each of its children. It
 * crosses Android parcels through writeToParcel and the Parcel constructor, which must handle the
 * fields in the same order. Its image getters take the URL the base class picks and pass it
 * through an ImageUrlHelper builder for the requested size; they return an empty string when id2
 * is empty.
 */
package peldavan.shudder.data.repo.api.models.category;

import peldavan.shudder.data.repo.api.enums.SnapShotLinkType;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;
import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;
import peldavan.shudder.data.repo.api.models.image.ImageItem;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.utils.ImageSize;
import peldavan.shudder.utils.ImageUrlHelper;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

@SuppressWarnings("unused")
public class Category extends BaseVisualItem {

    private List<VideoItem> videos;
    private List<CategoryItem> categories;
    private String name;
    private String label;

    public String getName() {
        return name;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoItem> videos) {
        this.videos = videos;
    }

    public List<CategoryItem> getCategoriesItems() {
        return categories;
    }

    /**
     * Returns null when no child list is set. Otherwise it returns a new list of the wrapped
     * categories in order, so adding to it does not change this category, while the Category
     * objects themselves are shared.
     */
    public List<Category> getCategories() {
        if (categories == null) {
            return null;
        }

        return StreamSupport.stream(categories)
                .map(CategoryItem::getCategory)
                .collect(Collectors.toList());
    }

    public void setCategories(List<CategoryItem> categories) {
        this.categories = categories;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Null video or child lists become empty lists, so later code can iterate them without null
     * checks.
     */
    public Category(String name, String label, String title, List<VideoItem> videos, List<CategoryItem> categories) {
        this.name = name;
        this.label = label;
        this.title = title;
        this.videos = (videos == null) ? new ArrayList<>() : videos;
        this.categories = (categories == null) ? new ArrayList<>() : categories;
    }

    /**
     * Takes name, label and title all from the wrapped category's title and sets id to 0. The
     * source id goes into id2, which the image getters require to be non-empty.
     */
    public Category(final CategoryCompat category) {
        name = category.getCategory().getTitle();
        label = category.getCategory().getTitle();
        videos = new ArrayList<>();
        categories = new ArrayList<>();

        // Any exception while walking the children is caught and dropped, so the children added
        // before it stay and the constructor still completes.
        try {
            for (CategoryCompat childCategory : category.getCategories()) {
                categories.add(new CategoryItem(childCategory));
            }
        } catch (Exception e) {}

        // Uses the ImageSize from app.common, not the peldavan.shudder.utils one used by the
        // getters below.
        largeThumbnail = category.getThumbnail(app.common.ImageSize.LG);
        id = 0;
        title = category.getCategory().getTitle();
        thumbnail = CategoryCompat.CollectionsUtils
                .getImage(category.getCategory(), SnapShotLinkType.THUMBNAIL.getValue());
        longDescription = category.getCategory().getLongDescription();
        shortDescription = category.getCategory().getShortDescription();
        images = new ImageItem();
        id2 = category.getCategory().getId();
        icon = CategoryCompat.CollectionsUtils
                .getImage(category.getCategory(), SnapShotLinkType.ICON.getValue());
        masthead = CategoryCompat.CollectionsUtils
                .getImage(category.getCategory(), SnapShotLinkType.MASTHEAD.getValue());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. The series, episode and
     * credits fields are not written, so they come back at their defaults after a round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeTypedList(videos);
        dest.writeList(categories);
        dest.writeString(largeThumbnail);
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(thumbnail);
        dest.writeString(longDescription);
        dest.writeString(shortDescription);
        dest.writeParcelable(images, flags);
        dest.writeString(id2);
        dest.writeString(icon);
        dest.writeString(masthead);
    }

    protected Category(Parcel in) {
        name = in.readString();
        label = in.readString();
        // createTypedArrayList pairs with writeTypedList above, and readList fills the fresh child
        // list in place.
        videos = in.createTypedArrayList(VideoItem.CREATOR);
        categories = new ArrayList<>();
        in.readList(categories, CategoryItem.class.getClassLoader());
        largeThumbnail = in.readString();
        id = in.readInt();
        title = in.readString();
        thumbnail = in.readString();
        longDescription = in.readString();
        shortDescription = in.readString();
        images = in.readParcelable(ImageItem.class.getClassLoader());
        id2 = in.readString();
        icon = in.readString();
        masthead = in.readString();
    }

    /**
     * With an empty id2 it returns "" without looking at the base URL; otherwise it gives the base
     * thumbnail choice to the thumbnail URL builder at the given size.
     */
    public String getThumbnail(ImageSize imageSize) {
        if (TextUtils.isEmpty(getId2())) return "";
        return ImageUrlHelper.getThumbnailUrlBuilder()
                .generate(super.getThumbnail(), imageSize);
    }

    @Override
    public String getSmallThumbnail() {
        return getThumbnail(ImageSize.SM);
    }

    @Override
    public String getThumbnail() {
        return getThumbnail(ImageSize.MD);
    }

    @Override
    public String getLargeThumbnail() {
        return getThumbnail(ImageSize.LG);
    }

    @Override
    public String getIcon() {
        if (TextUtils.isEmpty(getId2())) return "";
        return ImageUrlHelper.getSquareUrlBuilder()
                .generate(super.getIcon(), ImageSize.SM);
    }

    /**
     * When no masthead is set, super.getMasthead falls back to this class's getLargeThumbnail, so
     * the masthead builder then receives an already built thumbnail URL.
     */
    public String getMasthead(ImageSize imageSize) {
        if (TextUtils.isEmpty(getId2())) return "";
        return ImageUrlHelper.getMastheadUrlBuilder()
                .generate(super.getMasthead(), imageSize);
    }

    @Override
    public String getMasthead() {
        return getMasthead(ImageSize.LG);
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    private boolean hasLargeImage() {return true;}

    private boolean hasMastheadImage() {
        return true;
    }

    private boolean hasIcon() {
        return true;
    }

    @Override
    public boolean hasTrailer() {
        return false;
    }
}
