/*
 * Holds the two downloadable renditions, each filled by Gson from the JSON key equal to its
 * file-type constant, and picks one by bitrate.
 */
package com.common.android.lib.api5.model;

import com.google.gson.annotations.SerializedName;

public class VideoDownloadAssets {
    @SerializedName(VideoDownloadAsset.FILETYPE_WIDEVINE_HIGH)
    public VideoDownloadAsset hdAsset;
    @SerializedName(VideoDownloadAsset.FILETYPE_WIDEVINE_STANDARD)
    public VideoDownloadAsset sdAsset;

    public VideoDownloadAsset getAsset(VideoDownloadBitrate bitrate) {
        switch (bitrate) {
            case HIGH:
                return this.hdAsset;
            case STANDARD:
            // STANDARD falls through to the standard asset; either field is null if its key was
            // absent.
            default:
                return this.sdAsset;
        }
    }
}
