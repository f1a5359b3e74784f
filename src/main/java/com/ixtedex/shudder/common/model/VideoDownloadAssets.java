/*
 * Holds the standard and high-definition download assets for a video, keyed in JSON by their
 * Widevine file types.
 */
package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.SerializedName;

public class VideoDownloadAssets {

    @SerializedName("wv_packaged_sdhs")
    public VideoDownloadAsset sdAsset;

    @SerializedName("wv_packaged_hdhs")
    public VideoDownloadAsset hdAsset;

    /**
     * Every bitrate other than HIGH returns sdAsset. Either asset may be null when its key was
     * absent.
     */
    public VideoDownloadAsset getAsset(VideoDownloadBitrate bitrate) {
        switch (bitrate) {
            case HIGH: return hdAsset;
            default:   return sdAsset;
        }
    }

}
