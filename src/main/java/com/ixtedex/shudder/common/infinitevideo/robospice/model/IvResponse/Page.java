/*
 * Gson model of one page in an IV response, holding its category, layout, previews, spotlight
 * videos and a type string. VideosResponse reads the category from here to build its video list.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Page {

    @Expose
    @SerializedName("category")
    private Category category;
    @Expose
    @SerializedName("layout")
    private Layout layout;
    /**
     * Both lists start empty, so a missing key leaves an empty list rather than null; an explicit
     * JSON null still replaces them with null.
     */
    @Expose
    @SerializedName("previews")
    private List<Object> previews = new ArrayList<>();
    @Expose
    @SerializedName("spotlights")
    private List<VideoArrayObject> spotlights = new ArrayList<>();
    @Expose
    @SerializedName("type")
    private String type;

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public List<Object> getPreviews() {
        return previews;
    }

    public void setPreviews(List<Object> previews) {
        this.previews = previews;
    }

    public List<VideoArrayObject> getSpotlights() {
        return spotlights;
    }

    public void setSpotlights(List<VideoArrayObject> spotlights) {
        this.spotlights = spotlights;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
