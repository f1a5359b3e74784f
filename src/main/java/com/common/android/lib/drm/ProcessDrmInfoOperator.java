/*
 * Turns DrmManagerClient's callback-based rights acquisition into Rx events. For each request, the
 * returned subscriber installs a fresh DrmListener as the client's event, info and error listener,
 * then calls acquireRights. The listener moves each callback onto an IO worker and forwards it
 * downstream. A processed-info event completes the stream, and an error event becomes a
 * DrmEventThrowable carrying the request's user data. Because the listeners live on the shared
 * client, each new request replaces the previous request's listener.
 */
package com.common.android.lib.drm;

import android.drm.DrmErrorEvent;
import android.drm.DrmEvent;
import android.drm.DrmInfoEvent;
import android.drm.DrmInfoRequest;
import android.drm.DrmManagerClient;

import com.common.android.lib.logging.ILogger;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

public class ProcessDrmInfoOperator implements Observable.Operator<DrmEvent, DrmInfoRequest> {

    private final DrmManagerClient client;
    private final ILogger logger;

    @Inject
    ProcessDrmInfoOperator(DrmManagerClient drmManagerClient, ILogger logger) {
        this.client = drmManagerClient;
        this.logger = logger;
    }

    @Override
    public Subscriber<? super DrmInfoRequest> call(final Subscriber<? super DrmEvent> child) {
        return new Subscriber<DrmInfoRequest>() {
            @Override
            public void onCompleted() {
                // Upstream completion is only logged. The child completes from the listener
                // instead, because acquisition finishes asynchronously after onNext returns.
                logger.d("Rights acquisition complete.");
            }

            @Override
            public void onError(Throwable e) {
                if (!child.isUnsubscribed()) {
                    child.onError(e);
                }
            }

            @Override
            public void onNext(DrmInfoRequest drmInfoRequest) {
                if (isUnsubscribed()) {
                    return;
                }

                final DrmListener listener = new DrmListener(child, extractOptDataString(drmInfoRequest));

                // The listeners are set before acquireRights so that callbacks fired during
                // acquisition reach this request's listener.
                client.setOnEventListener(listener);
                client.setOnInfoListener(listener);
                client.setOnErrorListener(listener);

                int result = client.acquireRights(drmInfoRequest);
                // An unknown-error result is reported at once. Any other result waits for the
                // listener callbacks to drive the child.
                if (result == DrmManagerClient.ERROR_UNKNOWN) {
                    final RuntimeException e = new RuntimeException("An unknown error has occurred during DRM rights acquisition.");
                    child.onError(e);
                }
            }
        };
    }

    private String extractOptDataString(DrmInfoRequest drmInfoRequest) {
        // The cast relies on the value having been put as a String, as DrmInfoRequestCreator does.
        final String optData =(String) drmInfoRequest.get(WidevineConstants.USER_DATA_KEY);
        return optData;
    }

    private static final class DrmListener implements DrmManagerClient.OnErrorListener, DrmManagerClient.OnEventListener, DrmManagerClient.OnInfoListener {

        private final Subscriber<? super DrmEvent> subscriber;
        /**
         * A single worker runs the callbacks one after another. Because it is added to the
         * subscriber, unsubscribing downstream cancels any pending actions.
         */
        private final Scheduler.Worker ioWorker;
        private final String optData;

        private DrmListener(Subscriber<? super DrmEvent> subscriber, String optData) {
            this.subscriber = subscriber;
            this.optData = optData;
            ioWorker = Schedulers.io().createWorker();
            subscriber.add(ioWorker);
        }

        @Override
        public void onError(DrmManagerClient drmManagerClient, DrmErrorEvent drmErrorEvent) {
            // Skips scheduling once the downstream subscriber has unsubscribed.
            if (!subscriber.isUnsubscribed()) {
                ioWorker.schedule(onErrorAction(drmErrorEvent));
            }
        }

        @Override
        public void onEvent(DrmManagerClient drmManagerClient, DrmEvent drmEvent) {
            if (!subscriber.isUnsubscribed()) {
                ioWorker.schedule(onEventAction(drmEvent));
            }
        }

        @Override
        public void onInfo(DrmManagerClient client, DrmInfoEvent event) {
            if (!subscriber.isUnsubscribed()) {
                // Info events take the same path as general events, so a processed-info event ends
                // the stream whichever callback delivers it.
                ioWorker.schedule(onEventAction(event));
            }
        }

        private Action0 onErrorAction(final DrmErrorEvent drmErrorEvent) {
            return new Action0() {
                @Override
                public void call() {
                    // The error is terminal, and the worker is unsubscribed so that no queued
                    // action runs after it.
                    subscriber.onError(new DrmEventThrowable(drmErrorEvent, optData));
                    ioWorker.unsubscribe();
                }
            };
        }

        private Action0 onEventAction(final DrmEvent drmEvent) {
            return new Action0() {
                @Override
                public void call() {
                    subscriber.onNext(drmEvent);
                    // Only a processed-info event completes the stream. Every other event is
                    // passed on as onNext, and the stream stays open.
                    if (drmEvent.getType() == DrmEvent.TYPE_DRM_INFO_PROCESSED) {
                        subscriber.onCompleted();
                        ioWorker.unsubscribe();
                    }
                }
            };
        }
    }
}
