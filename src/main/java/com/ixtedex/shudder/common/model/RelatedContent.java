/*
 * Holds one related title for display: text, image URLs, and an int video type that is compared
 * with the series type to decide whether the content is episodic. This class is separate from the
 * RelatedContent type in the robospice model package, which Clip, OldSeries and
 * RelatedContentResponse use.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.google.gson.annotations.SerializedName;

public class RelatedContent {
    private String description;
    private String title;
    private String marketingHeadline;
    private String imageBg;
    private String type;
    private String id;

    private String imageThumbnail;

    private String imageBoxArt;

    /**
     * Only videoType has an explicit JSON key; Gson maps the other fields by their field names.
     */
    @SerializedName(value = "video_type")
    private int videoType;


    public RelatedContent(String title,
                          String description,
                          String id,
                          String imageThumbnail,
                          String imageBoxArt,
                          int videoType) {
        this.title = title;
        this.description = description;
        this.id = id;
        this.imageThumbnail = imageThumbnail;
        this.imageBoxArt = imageBoxArt;
        this.videoType = videoType;

        // The three fields that the constructor does not take are set to fixed literal strings
        // instead of being left null.
        this.marketingHeadline = "???marketingHeadline";
        this.imageBg = "???imageBg";
        this.type = "???type";
    }

    public String getDescription() {
        return description;
    }


    public String getTitle() {
        return title;
    }


    public String getMarketingHeadline() {
        return marketingHeadline;
    }


    public String getImageBg() {
        return imageBg;
    }


    public String getType() {
        return type;
    }


    public String getId() {
        return id;
    }

    public String getImageThumbnail() {
        return imageThumbnail;
    }

    public String getImageBoxArt() {
        return imageBoxArt;
    }

    public int getVideoType() {
        return videoType;
    }

    public boolean isEpisodic() {
        // True only when videoType equals the int that the SERIES constant of Video.VideoType
        // reports.
        return Video.VideoType.SERIES.getVideoType() == videoType;
    }
}
