/*
 * Holds a collection as the newer API delivers it, with masthead images, a background color, an
 * icon, a short description, a thumbnail and a trailer. The constructor copies the given masthead
 * images into its own list and sorts them by ascending width. Collection copies that sorted list
 * when it converts one of these.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionApi5 {

    public static String JSON = "collection_json";

    private String description;
    private String title;
    private String url;
    private int id;

    /**
     * This field has no SerializedName, so Gson reads it from the mastheadImages key.
     */
    private List<Image> mastheadImages = new ArrayList<>();

    @SerializedName("masthead_background_color")
    private String mastheadBackgroundColor;

    private String icon;

    @SerializedName("description_short")
    private String descriptionShort;

    private String thumbnail;
    private Trailer trailer;


    public CollectionApi5(String bodyHtml,
                          String description,
                          String title,
                          String url,
                          int id,
                          String collectionType,
                          List<Image> mastheadImages,
                          String mastheadColor,
                          String icon,
                          String descriptionShort,
                          String thumbnail,
                          Trailer trailer,
                          String createdDate) {
        this.description = description;
        this.title = title;
        this.url = url;
        this.id = id;

        this.mastheadImages.clear();
        // addAll copies the references into this object's list, so the sort below does not reorder
        // the caller's list; a null argument throws.
        this.mastheadImages.addAll(mastheadImages);
        this.mastheadBackgroundColor = mastheadColor;
        this.icon = icon;
        this.descriptionShort = descriptionShort;
        this.thumbnail = thumbnail;
        this.trailer = trailer;

        Collections.sort(this.mastheadImages, new Comparator<Image>() {

            @Override
            public int compare(Image img1, Image img2) {
                // Subtracts the widths to order them ascending, so a 320 image comes before a 1280
                // one because 320 - 1280 is negative.
                return img1.getWidth() - img2.getWidth();
            }
        });
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public List<Image> getMastheadImages() {
        // Returns the internal sorted list itself, not a copy.
        return mastheadImages;
    }

    public String getMastheadBackgroundColor() {
        return mastheadBackgroundColor;
    }

    public String getIcon() {
        return icon;
    }

    public String getDescriptionShort() {
        return descriptionShort;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Trailer getTrailer() {
        return trailer;
    }
}
