/*
 * Model for an item related to other content, holding its text, id, images and a numeric video
 * type. isEpisodic reports whether that video type equals the SERIES code of Video.VideoType. The
 * constructor sets the headline, background image and type fields to fixed strings instead of
 * taking them as arguments.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.google.gson.annotations.SerializedName;

public class RelatedContent {
    private String title;
    private String description;
    private String id;
    private String imageThumbnail;
    private String imageBoxArt;
    private String marketingHeadline;
    private String imageBg;
    private String type;

    @SerializedName("video_type")
    private int videoType;

    public RelatedContent(String title,
                          String description,
                          String id,
                          String imageThumbnail,
                          String imageBoxArt,
                          int videoType) {
        super();
        this.title = title;
        this.description = description;
        this.id = id;
        this.imageThumbnail = imageThumbnail;
        this.imageBoxArt = imageBoxArt;
        this.marketingHeadline = "???marketingHeadline";
        this.imageBg = "???imageBg";
        this.type = "???type";
        this.videoType = videoType;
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
        // True only when videoType equals the code that SERIES reports; every other code gives
        // false.
        return Video.VideoType.SERIES.getVideoType() == videoType;
    }
}
