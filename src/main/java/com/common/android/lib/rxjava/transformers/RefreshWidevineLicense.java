/*
 * For each VideoDownload, builds an offline-license DrmInfoRequest and runs acquireDrmInfo on it.
 * It keeps only requests whose license expiry reads as fifteen days or less, hands those to
 * ProcessDrmInfo, and emits only the resulting DrmEvents of type TYPE_DRM_INFO_PROCESSED. The
 * expiry comes from the PLAY constraints of the license URL that is taken out of the request.
 */
package com.common.android.lib.rxjava.transformers;

import android.content.ContentValues;
import android.drm.DrmEvent;
import android.drm.DrmInfoRequest;
import android.drm.DrmManagerClient;
import android.drm.DrmStore;

import com.common.android.lib.drm.DrmInfoRequestCreator;
import com.common.android.lib.drm.ProcessDrmInfo;
import com.common.android.lib.offline.VideoDownload;
import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.functions.DrmInfoRequests;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Refreshes a drm license whose remaining time is fifteen days or less.
 */
public class RefreshWidevineLicense implements Observable.Transformer<VideoDownload,DrmEvent>{
  private final Func1<VideoDownload,DrmInfoRequest> createDrmRequest;
  private final DrmManagerClient drmManager;
  private final ProcessDrmInfo   processDrmInfo;
  /**
   * Calls acquireDrmInfo only for its side effect; the returned DrmInfo is dropped and the same
   * request continues downstream.
   */
  private final Func1<DrmInfoRequest,DrmInfoRequest> acquireDrmInfo = new Func1<DrmInfoRequest, DrmInfoRequest>() {
    @Override
    public DrmInfoRequest call(DrmInfoRequest request) {
      drmManager.acquireDrmInfo(request);
      return request;
    }
  };

  private final Func1<String,ContentValues> extractConstraints = new Func1<String, ContentValues>() {@Override public ContentValues call(String path) {
    return drmManager.getConstraints(path, DrmStore.Action.PLAY);
  }};

  /**
   * Reads license_expiry_time as seconds and converts it to milliseconds, for example 86400
   * becomes 86,400,000. A missing key yields 0, which passes the fifteen-day test, so such
   * licenses are sent for refresh.
   */
  private final Func1<ContentValues,Long> extractTimeRemaining = new  Func1<ContentValues,Long>() {@Override public Long call(ContentValues values) {
    Long times = values.containsKey("license_expiry_time")
        ? values.getAsLong("license_expiry_time")
        : 0L;
    return TimeUnit.SECONDS.toMillis(times);
  }};

  /**
   * Equals 1,296,000,000 ms. It is declared above shouldRefreshLicense because Java runs field
   * initializers in order, and that field reads this value when it is built.
   */
  private final long fifteenDays = TimeUnit.DAYS.toMillis(15);
  /**
   * These three fields chain by type: request to license URL to constraints, then to milliseconds,
   * then to the Boolean comparison against fifteenDays.
   */
  private final Func1<DrmInfoRequest,ContentValues> constraints = Operators.transitiveFunction(DrmInfoRequests.EXTRACT_LICENSE_URL, extractConstraints);
  private final Func1<DrmInfoRequest,Long>          timeRemaining = Operators.transitiveFunction(constraints, extractTimeRemaining);
  private final Func1<DrmInfoRequest,Boolean>       shouldRefreshLicense = Operators.transitiveFunction(timeRemaining, Operators.lessThanOrEqualTo(fifteenDays));

  @Inject
  public RefreshWidevineLicense(DrmManagerClient drmManager, DrmInfoRequestCreator request, ProcessDrmInfo processor) {
    this.drmManager     = drmManager;
    this.processDrmInfo = processor;
    // The request builder is fetched from the creator once and reused for every download.
    this.createDrmRequest = request.offlineVideoLicense();
  }

  @Override
  public Observable<DrmEvent> call(Observable<VideoDownload> observable) {
    // The filter runs after acquireDrmInfo, so info is acquired for every download, including
    // those that are not refreshed.
    return observable
        .map(createDrmRequest)
        .map(acquireDrmInfo)
        .filter(shouldRefreshLicense)
        .compose(processDrmInfo)
        .filter(typeEquals(DrmEvent.TYPE_DRM_INFO_PROCESSED));
  }
  
  /**
   * Builds a predicate that matches events whose type equals expectedType exactly.
   */
  private final Func1<DrmEvent,Boolean> typeEquals(final int expectedType) {
    return new Func1<DrmEvent, Boolean>() {@Override public Boolean call(DrmEvent event) {
      return event.getType() == expectedType;
    }};
  }
}
