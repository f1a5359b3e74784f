/*
 * Adapts RoboSpice requests to Rx. The Builder checks its inputs and chooses between two
 * constructors: one executes with a cache key and expiration, the other without caching. Each
 * subscription executes the request again through the SpiceManager. SubscriberRequestListener
 * relays the outcome: one item and then completion on success, or onError with the SpiceException
 * on failure.
 */
package com.common.android.lib.rxjava;

import com.google.common.base.Optional;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.SpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import rx.Observable;
import rx.Subscriber;

public class SpicedObservable<T> extends Observable<T> {
    SpicedObservable(final SpiceManager spiceManager, final SpiceRequest<T> request, final Object cacheKey, final Long cacheExpiration) {
        super(new OnSubscribe<T>() {
            @Override public void call(final Subscriber<? super T> subscriber) {
                // Skipping an already unsubscribed subscriber means no request is started for a
                // result nobody would receive.
                if (!subscriber.isUnsubscribed()) {
                    spiceManager.execute(request, cacheKey, cacheExpiration, new SubscriberRequestListener<T>(subscriber));
                }
            }
        });
    }

    SpicedObservable(final SpiceManager spiceManager, final SpiceRequest<T> request) {
        super(new OnSubscribe<T>() {
            @Override public void call(final Subscriber<? super T> subscriber) {
                if (!subscriber.isUnsubscribed()) {
                    spiceManager.execute(request, new SubscriberRequestListener<T>(subscriber));
                }
            }
        });
    }

    /** Facilitates the construction of a {@link SpiceRequest}-based Rx Observable. */
    public static class Builder<T> {
        private SpiceManager spiceManager;
        private SpiceRequest<T> request;
        /**
         * Read only when cache was called; it is boxed into a Long when passed to the caching
         * constructor.
         */
        private long cacheExpiration;
        private Optional<Object> cacheKey;

        public Builder<T> setSpiceManager(SpiceManager spiceManager) {
            this.spiceManager = spiceManager;
            return this;
        }

        public Builder<T> setRequest(SpiceRequest<T> request) {
            this.request = request;
            return this;
        }

        public Builder<T> cache(Object cacheKey, long cacheExpiration) {
            // Guava's Optional.of rejects null, so a null key throws NullPointerException here
            // instead of reaching build.
            this.cacheKey = Optional.of(cacheKey);
            this.cacheExpiration = cacheExpiration;
            return this;
        }

        public SpicedObservable<T> build() {
            // preconditions
            if (spiceManager == null) {
                throw new IllegalArgumentException("SpiceManager must be non-null");
            }

            if (request == null) {
                throw new IllegalArgumentException("Request must be non-null");
            }

            // caching
            if (cacheKey != null && cacheKey.isPresent()) {
                return new SpicedObservable<T>(spiceManager, request, cacheKey.get(), cacheExpiration);
            } else {
                return new SpicedObservable<T>(spiceManager, request);
            }
        }
    }

    /**
     * Forwards the result of a RoboSpice request to an Rx subscriber.
     */
    public static class SubscriberRequestListener<T> implements RequestListener<T> {
        private Subscriber<? super T> subscriber;

        public SubscriberRequestListener(Subscriber<? super T> subscriber) {
            this.subscriber = subscriber;
        }

        /**
         * Final, so subclasses can override only onRequestSuccess.
         */
        @Override public final void onRequestFailure(SpiceException spiceException) {
            subscriber.onError(spiceException);
        }

        /**
         * A request delivers one result, so completion follows that single emission at once.
         */
        @Override public void onRequestSuccess(T t) {
            subscriber.onNext(t);
            subscriber.onCompleted();
        }
    }
}
