/*
 * Turns the launch bundle's video_id into a one-item VideoPlaybackInformationList for the cast
 * device. It requests the video's streams for the app's channel and maps the response into a
 * VideoPlaybackInformation built from the title, description, HLS URL, duration and position. The
 * chain then runs through Operators.scheduleInBackground. A response that carries an error is
 * thrown as IvStreamsException inside map, so a subscriber receives it through onError instead of
 * a list.
 */
package com.common.android.lib.videoplayback.playbackinfo;

import android.os.Bundle;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvStreamsResponse;
import com.common.android.lib.rxjava.IvStreamsException;
import com.common.android.lib.rxjava.Operators;
import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;

import java.util.Collections;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Loads what the cast device plays for the video_id of the launch bundle: the video's streams,
 * as one item starting at the position the server reports. A streams error arrives as an
 * IvStreamsException carrying its status.
 */
public class ChromecastSeriesInfoExtractor implements InfoExtractor {

    private final InfiniteVideoAuthApi ivAuthApi;
    private final ApplicationData applicationData;

    @Inject
    public ChromecastSeriesInfoExtractor(InfiniteVideoAuthApi ivAuthApi, ApplicationData applicationData) {
        this.ivAuthApi = ivAuthApi;
        this.applicationData = applicationData;
    }

    @Override
    public Observable<VideoPlaybackInformationList> loadVideo(Bundle bundle) {
        // Bundle.getInt returns 0 when the key is absent, so a bundle without video_id requests
        // video 0.
        final int videoId = bundle.getInt("video_id");
        // The channel comes from ApplicationData, so the same id is looked up within this app's
        // channel.
        return ivAuthApi.getVideoStreams(videoId, applicationData.getChannelId())
                .map(new Func1<IvStreamsResponse, VideoPlaybackInformationList>() {
                    @Override
                    public VideoPlaybackInformationList call(IvStreamsResponse response) {
                        if (response.getError() != null) {
                            // RxJava routes an exception thrown inside map to onError and ends the
                            // stream, so no list is emitted for that response.
                            throw new IvStreamsException(response);
                        }
                        // The cast receiver plays the HLS stream; position and duration are seconds.
                        VideoPlaybackInformation info = VideoPlaybackInformation.newBuilder()
                                .withId(videoId, "")
                                .withTitle(response.getTitle())
                                .withDescription(response.getDescription())
                                .withStreamUrl(response.getHls())
                                .withDuration(response.getDuration())
                                .withTimestamp(response.getPosition())
                                .build();
                        // The list's start position and the item's timestamp are the same server
                        // value, so the cast session begins where the server says the viewer
                        // stopped.
                        return new VideoPlaybackInformationList(response.getPosition(), Collections.singletonList(info));
                    }
                })
                .compose(Operators.<VideoPlaybackInformationList>scheduleInBackground());
    }
}
