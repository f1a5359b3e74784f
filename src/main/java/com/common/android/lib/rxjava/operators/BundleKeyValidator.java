/*
 * Checks each incoming Bundle for a fixed set of keys before passing it on. For every Bundle, the
 * subscriber runs a reduce over the required keys, seeded with that Bundle. Each step either
 * returns the Bundle unchanged or throws, so the reduced result is the original Bundle when every
 * key is present, or the Bundle itself when no keys were given. The inner reduce's item and error
 * go to the child, but its completion does not.
 */
package com.common.android.lib.rxjava.operators;

import android.os.Bundle;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func2;

public class BundleKeyValidator implements Observable.Operator<Bundle, Bundle> {

    /**
     * Built once from the constructor's keys and subscribed to again for every Bundle.
     */
    private final Observable<String> requiredKeys;
    private Func2<Bundle, String, Bundle> validateBundle = new Func2<Bundle, String, Bundle>() {
        @Override
        public Bundle call(Bundle bundle, String key) {
            // Throwing makes reduce stop and emit the exception as onError: with keys "a" and "b"
            // and only "a" present, the child gets an IllegalArgumentException naming b.
            if (!bundle.containsKey(key)) {
                throw new IllegalArgumentException(String.format("Missing key in bundle: %s", key));
            }

            return bundle;
        }
    };

    public BundleKeyValidator(String... keys) {
        this.requiredKeys = Observable.from(keys);
    }

    @Override
    public Subscriber<? super Bundle> call(Subscriber<? super Bundle> child) {
        return new Validator(child);
    }

    private class Validator extends Subscriber<Bundle> {

        private final Subscriber<? super Bundle> child;
        private final Action1<Bundle> forwardOnNext;
        private final Action1<Throwable> forwardOnError;

        private Validator(final Subscriber<? super Bundle> child) {
            this.child = child;
            forwardOnNext = new Action1<Bundle>() {
                @Override
                public void call(Bundle bundle) {
                    child.onNext(bundle);
                }
            };

            forwardOnError = new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    child.onError(throwable);
                }
            };
        }

        @Override
        public void onCompleted() {
            child.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            child.onError(e);
        }

        @Override
        public void onNext(Bundle bundle) {
            requiredKeys.reduce(bundle, validateBundle)
                    .subscribe(forwardOnNext, forwardOnError);
        }
    }

}
