package com.common.android.lib.robospice.model;

import com.google.gson.annotations.SerializedName;

/**
 * Contains only a few fields of a full Director object which can be used to display director
 * info
 */
public class DirectorInfo {

    private String directorMasthead;

    /**
     * Only the picture has an explicit JSON key. When deserialized, the other fields map to their
     * own names.
     */
    @SerializedName("director_picture")
    private String directorPicture;

    private String directorName;

    private int directorId;

    /**
     * The url argument becomes the masthead URL and picUrl becomes the picture.
     */
    public DirectorInfo(String name, String url, String picUrl, int id) {
        directorId = id;
        directorName = name;
        directorMasthead = url;
        directorPicture = picUrl;
    }

    public String getDirectorName() {
        return directorName;
    }

    public String getDirectorMastheadUrl() {
        return directorMasthead;
    }

    public int getDirectorId() {
        return directorId;
    }

    public String getDirectorPicture() {
        return directorPicture;
    }

}
