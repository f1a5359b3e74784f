/*
 * Wraps the list of stream channels parsed from "linear_stream_channels" and gives a Func1 that
 * picks the channel to play. The pick is the first channel flagged as default or, if none is
 * flagged, the first channel in the list.
 */
package com.common.android.lib.video.stream;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import rx.functions.Func1;

public class LinearStreamChannels {
    @SerializedName("linear_stream_channels")
    private List<StreamChannel> channels;

    public LinearStreamChannels() {
    }

    public static Func1<LinearStreamChannels, StreamChannel> getDefaultStream() {
        return new Func1<LinearStreamChannels, StreamChannel>() {
            @Override
            public StreamChannel call(LinearStreamChannels linearStreamChannels) {
                // If the list is empty, get(0) below throws IndexOutOfBoundsException. If the JSON
                // had no channel list, Gson leaves the field null and this loop throws
                // NullPointerException.
                for (StreamChannel streamChannel : linearStreamChannels.channels) {
                    if (streamChannel.isDefault()) {
                        return streamChannel;
                    }
                }

                // No channel is flagged as default: fall back to the first one
                return linearStreamChannels.channels.get(0);
            }
        };
    }
}
