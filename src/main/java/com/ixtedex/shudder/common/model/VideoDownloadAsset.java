/*
 * Describes one downloadable video file (name, size, URL, file type and stream dimensions) as
 * deserialized by Gson. The file type decides the bitrate tier, and the file name is resolved
 * inside the application's internal files directory.
 */
package com.ixtedex.shudder.common.model;

import android.app.Application;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class VideoDownloadAsset {

    /**
     * These values match the JSON keys used for the two assets in VideoDownloadAssets.
     */
    public static final String FILETYPE_WIDEVINE_HIGH = "wv_packaged_hdhs";
    public static final String FILETYPE_WIDEVINE_STANDARD = "wv_packaged_sdhs";

    /**
     * Unlike the other fields, filename is not final, so the path returned by videoFile follows
     * any reassignment.
     */
    public String filename;

    public final long filesize;

    public final String url;
    public final String filetype;
    @SerializedName("rtmp_bitrate")
    public final long rtmpBitrate;
    @SerializedName("rtmp_height")
    public final long rtmpHeight;
    @SerializedName("rtmp_width")
    public final long rtmpWidth;
    @SerializedName("twistage_title")
    public final String twistageTitle;

    public VideoDownloadAsset(String filename, long filesize, String url, String filetype, long rtmpBitrate, long rtmpHeight, long rtmpWidth, String twistageTitle) {
        this.filename = filename;
        this.filesize = filesize;
        this.url = url;
        this.filetype = filetype;
        this.rtmpBitrate = rtmpBitrate;
        this.rtmpHeight = rtmpHeight;
        this.rtmpWidth = rtmpWidth;
        this.twistageTitle = twistageTitle;
    }

    public VideoDownloadBitrate getBitrate() {
        // Only the high Widevine type maps to HIGH, and any other type, including unknown ones,
        // maps to STANDARD. A null filetype throws.
        return (filetype.equals(FILETYPE_WIDEVINE_HIGH)) ? VideoDownloadBitrate.HIGH : VideoDownloadBitrate.STANDARD;
    }

    public File videoFile(Application context) {
        return new File(context.getFilesDir(), filename);
    }

}
