/*
 * Models a collection of series with a title, description, icon, thumbnail and masthead images. It
 * is built with no arguments, from a CollectionApi5, or from explicit values. Both constructors
 * that take arguments sort the masthead images by ascending width, and getMasthead relies on that
 * order. Equality and hashing use the int id alone.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class Collection extends BaseResponse {
    public static String JSON = "program_json";

    private int id;
    private String title;

    private List<Image> mastheadImages = new ArrayList<>();
    private String description;

    @SerializedName("series_list")
    private List<OldSeries> series;

    private String icon;
    /**
     * Set to true by the explicit-values constructor; the CollectionApi5 constructor leaves it
     * false.
     */
    private boolean isFeatured;

    private String thumbnail;

    public Collection() {}

    public Collection(CollectionApi5 apiCollection) {
        // Copies the shared fields from the API object; series stays null on this path.
        description = apiCollection.getDescription();
        title = apiCollection.getTitle();

        id = apiCollection.getId();

        mastheadImages.clear();
        mastheadImages.addAll(apiCollection.getMastheadImages());

        apiCollection.getMastheadBackgroundColor();

        icon = apiCollection.getIcon();
        apiCollection.getDescriptionShort();

        thumbnail = apiCollection.getThumbnail();

        Trailer trailer = apiCollection.getTrailer();
        if (trailer != null) {
            trailer.getId();
        }

        sortMastheadImages();
    }

    public Collection(String title,
                      int collectionId,
                      String mastheadBackgroundColor,
                      String icon,
                      String description,
                      String descriptionShort,
                      String thumbnail,
                      List<OldSeries> series) {

        this.title = title;
        this.id = collectionId;
        mastheadImages.clear();
        mastheadImages.addAll(mastheadImages);
        this.icon = icon;
        this.description = description;
        this.thumbnail = thumbnail;
        // Copies the given series into a new list, so later changes to the caller's list do not
        // reach this collection; a null list throws here.
        this.series = new ArrayList<>(series);
        isFeatured = true;

        sortMastheadImages();
    }

    public List<OldSeries> getSeries() {
        return series;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Collection) {
            Collection c = (Collection) o;
            return getId() == c.getId();

        } else {
            return super.equals(o);
        }

    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which is consistent with equals comparing ids.
        return getId();
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Walks the width-sorted images and stops at the first one strictly wider than desiredWidth;
     * if none is wider, it keeps the widest, and with no images it returns the thumbnail. With
     * widths 320, 640 and 1280, a desired width of 600 gives 640, 640 gives 1280 because the test
     * is strict, and 2000 gives 1280.
     */
    public String getMasthead(int desiredWidth) {
        Image image = null;

        for (Image currentImage : mastheadImages) {
            image = currentImage;

            if (currentImage.getWidth() > desiredWidth) {
                break;
            }
        }

        return image != null ? image.getUrl() : thumbnail;
    }

    /**
     * Sorts in place by ascending width. The no-argument constructor does not call this, so
     * objects built through it keep the order their list was given in.
     */
    private void sortMastheadImages() {
        Collections.sort(mastheadImages, new Comparator<Image>() {

            @Override
            public int compare(Image img1, Image img2) {
                return img1.getWidth() - img2.getWidth();
            }
        });
    }
}
