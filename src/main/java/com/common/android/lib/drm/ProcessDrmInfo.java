package com.common.android.lib.drm;

import android.drm.DrmEvent;
import android.drm.DrmInfoRequest;

import com.common.android.lib.rxjava.functions.DrmEvents;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Func1;

/**
 * Runs acquisition for one request at a time, since the shared client holds one set of listeners,
 * and passes on only the processed-info event, dropping every other event type.
 */
public class ProcessDrmInfo implements Observable.Transformer<DrmInfoRequest, DrmEvent> {

    private final ProcessDrmInfoOperator processDrmInfoOperator;

    @Inject
    public ProcessDrmInfo(ProcessDrmInfoOperator processDrmInfoOperator) {
        this.processDrmInfoOperator = processDrmInfoOperator;
    }

    @Override
    public Observable<DrmEvent> call(Observable<DrmInfoRequest> drmInfoRequestObservable) {
        return drmInfoRequestObservable.concatMap(new Func1<DrmInfoRequest, Observable<DrmEvent>>() {
            @Override
            public Observable<DrmEvent> call(DrmInfoRequest drmInfoRequest) {
                // Wrapping each request in just() gives it a fresh operator subscriber and its own
                // listener.
                return Observable.just(drmInfoRequest)
                        .lift(processDrmInfoOperator)
                        .filter(DrmEvents.typeEquals(DrmEvent.TYPE_DRM_INFO_PROCESSED));
            }
        });
    }
}
