/*
 * Shared base for items shown with images and text, filled from JSON through Gson field names and
 * made Parcelable. Each image getter picks a URL in a fixed order: entries in the images
 * collection come first, then the plain string fields. For small and large thumbnails the last
 * choice is a URL made by inserting a suffix before the file extension. The private has* checks
 * drive these choices; subclasses supply hasTrailer and may override the getters.
 */
package peldavan.shudder.data.repo.api.models.base;

import peldavan.shudder.data.repo.api.models.image.Image;
import peldavan.shudder.data.repo.api.models.image.ImageItem;

import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class BaseVisualItem implements Parcelable {

    private static final String SMALL_IMAGE_SUFFIX = ".sm";
    private static final String LARGE_IMAGE_SUFFIX = ".lg";

    //region Data Members
    protected String icon;
    @SerializedName("long_description")
    protected String longDescription;
    @SerializedName("short_description")
    protected String shortDescription;
    @SerializedName("series_id")
    protected int seriesId;
    @SerializedName("season_number")
    protected int seasonNumber;
    @SerializedName("episode_number")
    protected int episodeNumber;
    protected String seriesTitle;
    protected String seriesThumbnail;
    protected String seriesId2;
    protected String creditsStartStr;
    protected int creditsStartInMilliSec;
    protected ImageItem images;
    protected String id2;
    //endregion

    protected int id;
    protected String title;
    protected String thumbnail;
    @SerializedName("large_thumbnail")
    protected String largeThumbnail;
    protected String masthead;

    public final int getId() {
        return id;
    }

    public final String getId2() {
        return id2;
    }

    public final void setId2(String id2) {
        this.id2 = id2;
    }

    public final String getStringId() {
        return String.valueOf(getId());
    }

    /**
     * An XL thumbnail from images wins over the plain thumbnail field, and only the first entry of
     * that list is read.
     */
    public String getThumbnail() {
        if (hasLargeImage()) {
            return images.getThumbnailXL().get(0).getUrl();
        }

        return thumbnail;
    }

    /**
     * Derives the small variant by inserting ".sm" before the last dot, so "poster.jpg" becomes
     * "poster.sm.jpg". The thumbnail needs a dot, because lastIndexOf gives -1 otherwise and
     * insert rejects that index.
     */
    public String getSmallThumbnail() {
        if (thumbnail == null) {
            return null;
        }

        String smallThumbnail = new StringBuilder(thumbnail)
                .insert(thumbnail.lastIndexOf("."), SMALL_IMAGE_SUFFIX)
                .toString();

        return smallThumbnail != null ? smallThumbnail : thumbnail;
    }

    /**
     * A null or empty largeThumbnail is replaced by the thumbnail with ".lg" before its last dot,
     * such as "poster.lg.jpg". That value is stored in the field, so later calls reuse it even if
     * the thumbnail changes.
     */
    public String getLargeThumbnail() {
        if (TextUtils.isEmpty(largeThumbnail)) {
            if (thumbnail == null) {
                return null;
            }

            largeThumbnail = new StringBuilder(thumbnail)
                    .insert(thumbnail.lastIndexOf("."), LARGE_IMAGE_SUFFIX)
                    .toString();
        }

        return largeThumbnail;
    }

    /**
     * The order is the masthead image from images, then the masthead field, then
     * getLargeThumbnail. That last call is virtual, so a subclass override of getLargeThumbnail
     * decides the fallback.
     */
    public String getMasthead() {
        if (hasMastheadImage()) {
            if (images != null && hasValidImage(images.getMasthead())) {
                return images.getMasthead().get(0).getUrl();
            }

            return masthead;
        }

        return getLargeThumbnail();
    }

    /**
     * Uses the same order as getMasthead but has no fallback: the icon image, then the icon field,
     * else null.
     */
    public String getIcon() {
        if (hasIcon()) {
            if (images != null && hasValidImage(images.getIcon())) {
                return images.getIcon().get(0).getUrl();
            }

            return icon;
        }

        return null;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public String getSeriesId2() {
        return seriesId2;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getCreditsStartStr() {
        return creditsStartStr;
    }

    public int getCreditsStartInMilliSec() {
        return creditsStartInMilliSec;
    }

    public String getTitle() {
        return title;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public abstract boolean hasTrailer();

    private boolean hasLargeImage() {
        return images != null && hasValidImage(images.getThumbnailXL());
    }

    private boolean hasMastheadImage() {
        return images != null && hasValidImage(images.getMasthead()) || masthead != null;
    }

    private boolean hasIcon() {
        return images != null && hasValidImage(images.getIcon()) || icon != null;
    }

    /**
     * Checks only the first entry, which is the one the getters read: the list must be non-null
     * and non-empty, and its first image must be non-null with a URL.
     */
    private boolean hasValidImage(List<Image> images) {
        return images != null && images.size() > 0 && images.get(0) != null && images.get(0).getUrl() != null;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public String getSeriesThumbnail() {
        return seriesThumbnail;
    }

    public void setSeriesThumbnail(String seriesThumbnail) {
        this.seriesThumbnail = seriesThumbnail;
    }
}
