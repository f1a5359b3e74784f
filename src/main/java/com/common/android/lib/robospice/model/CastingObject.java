package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

/**
 * Data model for Chromecast playback and casting.
 * */
public class CastingObject extends BaseResponse{

    /** timestamp of episode */
    public long timestamp;

    @SerializedName("subtitle_language")
    public String subtitleLanguage;

    /**
     * The JSON key stream_url fills castingUrl, and subtitle_url fills castingSubUrl.
     */
    @SerializedName("stream_url")
    public String castingUrl;

    @SerializedName("subtitle_url")
    public String castingSubUrl;

    /** Description of the video being cast */
    public String description;

    /** Holds masthead of series for cast player. */
    private Bitmap bitmapMasthead;

    /** Holds series thumb for slider bar on cast player. */
    private Bitmap sliderBitmap;

    /**
     * The masthead and slider bitmaps are not part of the JSON. They are set after loading and
     * then read by the cast player.
     */
    public Bitmap getBitmapMasthead() {
        return bitmapMasthead;
    }

    public void setBitmapMasthead(Bitmap bitmapMasthead) {
        this.bitmapMasthead = bitmapMasthead;
    }

    public Bitmap getSliderBitmap() {
        return sliderBitmap;
    }

    public void setSliderBitmap(Bitmap sliderBitmap) {
        this.sliderBitmap = sliderBitmap;
    }
}
