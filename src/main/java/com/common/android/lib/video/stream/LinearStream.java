/*
 * Holds one linear stream entry as parsed by Gson from a response and turns it into an Android
 * Bundle that identifies what to play. The media type decides the bundle's shape: an entry whose
 * type is "series" gives a bundle with series_id and episode_id, and any other entry gives a
 * bundle with clip_id. The static Func1 factories wrap the series test and both conversions so
 * they can be passed to RxJava operators such as filter or map.
 */
package com.common.android.lib.video.stream;

import android.os.Bundle;

import com.ixtedex.shudder.common.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

import rx.functions.Func1;

public class LinearStream extends BaseResponse {

    @SerializedName("episode_number")
    private int episodeNumber;
    private String hls;
    private String guid;
    /**
     * Start time in seconds as received; getTime converts it to milliseconds.
     */
    private long time;
    private int id;
    @SerializedName("series_id")
    private int seriesId;
    @SerializedName("mediatype")
    private String mediaType;
    private String videotype;

    public LinearStream() {
    }

    public String getHls() {
        return hls;
    }

    public String getVideotype() {
        return videotype;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public long getTime() {
        // Converts seconds to milliseconds, e.g. a stored 90 is returned as 90000.
        return TimeUnit.SECONDS.toMillis(time);
    }

    public String getGuid() {
        return guid;
    }

    public int getId() {
        return id;
    }

    public int getSeriesId() {
        return seriesId;
    }

    private static final String SERIES_TYPE = "series";

    public boolean isSeriesType() {
        // The constant comes first, so a null media type gives false and the entry is treated as a
        // clip.
        return SERIES_TYPE.equals(mediaType);
    }

    public static Func1<LinearStream, Boolean> extractIsSeriesType() {
        return new Func1<LinearStream, Boolean>() {
            @Override
            public Boolean call(LinearStream linearStream) {
                return linearStream.isSeriesType();
            }
        };
    }

    public Bundle bundleContent() {
        // Makes the same series-or-clip choice as isSeriesType and builds the bundle by calling
        // the matching Func1 directly on this entry.
        return isSeriesType() ? bundleSeriesContent().call(this) : bundleClipContent().call(this);
    }

    public static Func1<LinearStream, Bundle> bundleSeriesContent() {
        return new Func1<LinearStream, Bundle>() {
            @Override
            public Bundle call(LinearStream linearStream) {
                Bundle bundle = new Bundle();
                bundle.putInt("series_id", linearStream.getSeriesId());
                // The episode number is stored under the "episode_id" key, not under a number key.
                bundle.putInt("episode_id", linearStream.getEpisodeNumber());
                return bundle;
            }
        };
    }

    public static Func1<LinearStream, Bundle> bundleClipContent() {
        return new Func1<LinearStream, Bundle>() {
            @Override
            public Bundle call(LinearStream linearStream) {
                Bundle bundle = new Bundle();
                bundle.putInt("clip_id", linearStream.getId());
                return bundle;
            }
        };
    }
}
