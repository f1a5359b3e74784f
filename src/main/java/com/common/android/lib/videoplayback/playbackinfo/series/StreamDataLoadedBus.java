/*
 * Singleton relay for loaded stream data: a caller pushes each StreamData through
 * streamDataLoaded, and every current subscriber of watchForStreamData receives it.
 */
package com.common.android.lib.videoplayback.playbackinfo.series;

import com.common.android.lib.video.utils.VideoApi;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.subjects.PublishSubject;

@Singleton
public class StreamDataLoadedBus {

  /**
   * A PublishSubject replays nothing, so subscribers only see data pushed after they subscribe.
   */
  private final PublishSubject<VideoApi.StreamData> streamDataPublishSubject = PublishSubject.create();
  private final Observable<VideoApi.StreamData> streamDataObservable = streamDataPublishSubject.asObservable();

  @Inject
  public StreamDataLoadedBus() {
  }

  public void streamDataLoaded(VideoApi.StreamData streamData) {
    this.streamDataPublishSubject.onNext(streamData);
  }

  public Observable<VideoApi.StreamData> watchForStreamData() {
    return streamDataObservable;
  }

}
