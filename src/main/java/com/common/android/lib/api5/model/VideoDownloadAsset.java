/*
 * Describes one downloadable video file as received in JSON, with final metadata and a mutable
 * local filename. It maps its file type to a download bitrate and its filename to a file in the
 * app's private files directory.
 */
package com.common.android.lib.api5.model;

import android.app.Application;

import com.google.gson.annotations.SerializedName;

import java.io.File;

public class VideoDownloadAsset {

    public static final String FILETYPE_WIDEVINE_HIGH = "wv_packaged_hdhs";
    public static final String FILETYPE_WIDEVINE_STANDARD = "wv_packaged_sdhs";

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

    public VideoDownloadAsset(String filename, long filesize, String url, String filetype, long rtmpBitrate,
                              long rtmpHeight, long rtmpWidth, String twistageTitle) {
        this.filename = filename;
        this.filesize = filesize;
        this.url = url;
        this.filetype = filetype;
        this.rtmpBitrate = rtmpBitrate;
        this.rtmpHeight = rtmpHeight;
        this.rtmpWidth = rtmpWidth;
        this.twistageTitle = twistageTitle;
    }

    /**
     * Any file type other than FILETYPE_WIDEVINE_HIGH, including FILETYPE_WIDEVINE_STANDARD or an
     * unknown string, maps to STANDARD; a null filetype throws NullPointerException.
     */
    public VideoDownloadBitrate getBitrate() {
        return this.filetype.equals(FILETYPE_WIDEVINE_HIGH) ?
                VideoDownloadBitrate.HIGH : VideoDownloadBitrate.STANDARD;
    }

    /**
     * filename is the one non-final field, so changing it changes which file this returns.
     */
    public File videoFile(Application application) {
        return new File(application.getFilesDir(), this.filename);
    }
}
