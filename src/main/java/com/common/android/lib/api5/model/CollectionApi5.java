/*
 * Model for a content collection with its text, link, icon, thumbnail, trailer and masthead
 * images. The constructor copies the given values and sorts its own copy of the masthead images by
 * width, smallest first. The getters return the stored values, including that sorted list itself.
 */
package com.common.android.lib.api5.model;

import com.ixtedex.shudder.common.model.Trailer;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Image;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectionApi5 {

    private String description;
    private String title;
    private String url;
    private int id;
    /**
     * Starts as an empty list so the constructor can fill it; the caller's list is copied into it,
     * not kept.
     */
    private List<Image> mastheadImages = new ArrayList<Image>();
    @SerializedName("masthead_background_color")
    private String mastheadBackgroundColor;
    private String icon;
    @SerializedName("description_short")
    private String descriptionShort;
    private String thumbnail;
    private Trailer trailer;

    public static String JSON = "collection_json";
    
    public CollectionApi5(
            String mastheadBgUrl,
            String description, 
            String title, 
            String url, 
            int id, 
            String textPosition, 
            List<Image> mastheadImages, 
            String mastheadBackgroundColor, 
            String icon, 
            String descriptionShort, 
            String thumbnail,
            Trailer trailer,
            String networkImageUrl) {
        super();
        this.description = description;
        this.title = title;
        this.url = url;
        this.id = id;
        this.mastheadImages.clear();
        // The mastheadImages argument must not be null, since addAll reads it.
        this.mastheadImages.addAll(mastheadImages);
        this.mastheadBackgroundColor = mastheadBackgroundColor;
        this.icon = icon;
        this.descriptionShort = descriptionShort;
        this.thumbnail = thumbnail;
        this.trailer = trailer;
        
        //  sort them in ascending order of width
        Collections.sort(this.mastheadImages, new Comparator<Image>() {
            public int compare(Image a, Image b) {
                // Example: widths 1280, 320, 640 end up ordered 320, 640, 1280; equal widths give
                // 0 and keep their input order, as Collections.sort is stable.
                return a.getWidth() - b.getWidth();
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
        // Returns the internal list, so changes made by a caller alter this object.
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
