/*
 * Wraps billing setup in an RxJava Observable. Each subscription calls BillingHelper.startSetup,
 * and when the setup listener fires, the result is emitted once and the stream completes. If
 * startSetup throws IllegalStateException, the subscriber receives it through onError instead.
 */
package com.common.android.lib.bootstrapper;

import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.iab.util.IabHelper;
import com.common.android.lib.iab.util.IabResult;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;

public class InAppBillingObservable extends Observable<IabResult> {

    @Inject
    public InAppBillingObservable(BillingHelper billingHelper) {

        super(new SubscribeFunc(billingHelper));
    }

    private static final class SubscribeFunc implements Observable.OnSubscribe<IabResult> {

        private final BillingHelper billingHelper;

        private SubscribeFunc(BillingHelper billingHelper) {

            this.billingHelper = billingHelper;
        }

        @Override
        public void call(final Subscriber<? super IabResult> subscriber) {

            // Setup is not started for a subscriber that has already unsubscribed. The listener
            // below does not check this again.
            if (!subscriber.isUnsubscribed()) {
                try {
                    billingHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
                        @Override public void onIabSetupFinished(IabResult result) {

                            subscriber.onNext(result);
                            subscriber.onCompleted();
                        }
                    });
                } catch (IllegalStateException e) {
                    subscriber.onError(e);
                }
            }
        }
    }
}
