/*
 * Holds one page of a response: a layout, a type string, spotlight videos, untyped previews and a
 * category. VideosResponse reads the category from here to collect videos and the next-page link.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Page
{
    @Expose
    @SerializedName("layout")
    private Layout layout;
    @Expose
    @SerializedName("type")
    private String type;
    /**
     * Starts as an empty list, so a page whose JSON omits spotlights or previews still returns a
     * list; an explicit JSON null replaces it with null.
     */
    @Expose
    @SerializedName("spotlights")
    private List<VideoArrayObject> spotlights = new ArrayList<VideoArrayObject>();
    @Expose
    @SerializedName("previews")
    private List<Object> previews = new ArrayList<Object>();
    @Expose
    @SerializedName("category")
    private Category category;

    public Layout getLayout()
    {
        return layout;
    }

    public void setLayout(final Layout layout)
    {
        this.layout = layout;
    }

    public String getType()
    {
        return type;
    }

    public void setType(final String type)
    {
        this.type = type;
    }

    public List<VideoArrayObject> getSpotlights()
    {
        return spotlights;
    }

    public void setSpotlights(final List<VideoArrayObject> spotlights)
    {
        this.spotlights = spotlights;
    }

    public List<Object> getPreviews()
    {
        return previews;
    }

    public void setPreviews(final List<Object> previews)
    {
        this.previews = previews;
    }

    public Category getCategory()
    {
        return category;
    }

    public void setCategory(final Category category)
    {
        this.category = category;
    }

}
