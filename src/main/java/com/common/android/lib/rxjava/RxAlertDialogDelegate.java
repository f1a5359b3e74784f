/*
 * Bridges an Android dialog's listeners to Rx. The dialog is given buttonListener, cancelListener
 * and radioListener, and callers register actions for each outcome. Each button outcome and
 * cancellation has its own ReplaySubject that never emits items and only completes, so registered
 * actions run through doOnCompleted. Radio choices are replayed to every observer. Because the
 * subjects replay, registering before or after the event both work: a registration on an already
 * completed subject completes at once. Every registration is kept in one CompositeSubscription
 * that both dismissal paths clear.
 */
package com.common.android.lib.rxjava;

import android.content.DialogInterface;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;
import rx.subscriptions.CompositeSubscription;

/**
 * Exposes alert dialog button clicks, cancellation and radio button selections as Rx streams.
 */
public class RxAlertDialogDelegate {

    /**
     * These equal DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE and BUTTON_NEUTRAL (-1, -2,
     * -3); DIALOG_CANCELED uses -4, outside that set.
     */
    public static final int POSITIVE_BUTTON_CLICKED = -1;
    public static final int NEGATIVE_BUTTON_CLICKED = -2;
    public static final int NEUTRAL_BUTTON_CLICKED = -3;
    public static final int DIALOG_CANCELED = -4;

    private final ReplaySubject<Integer> radioPublisher = ReplaySubject.create();
    private final ReplaySubject positiveClicks = ReplaySubject.create();
    private final ReplaySubject negativeClicks = ReplaySubject.create();
    private final ReplaySubject neutralClicks = ReplaySubject.create();
    private final ReplaySubject cancelClicks = ReplaySubject.create();
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public final DialogInterface.OnClickListener buttonListener = new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialogInterface, int whichButton) {
            switch (whichButton) {
                case DialogInterface.BUTTON_POSITIVE:
                    positiveClicks.onCompleted();
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    negativeClicks.onCompleted();
                    break;
                case DialogInterface.BUTTON_NEUTRAL:
                    neutralClicks.onCompleted();
                    break;
            }

            // Any button press also ends the radio stream, so radio observers get onCompleted
            // after the last choice.
            radioPublisher.onCompleted();
            // clear unsubscribes every registration and empties the composite, which stays usable
            // for later additions.
            subscriptions.clear();
        }
    };

    public final DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {
        @Override public void onCancel(DialogInterface dialog) {
            cancelClicks.onCompleted();
            radioPublisher.onCompleted();
            subscriptions.clear();
        }
    };

    public final DialogInterface.OnClickListener radioListener = new DialogInterface.OnClickListener() {
        @Override public void onClick(DialogInterface dialog, int whichButton) {
            radioPublisher.onNext(whichButton);
        }
    };

    public void onPositiveClick(Action0... onComplete) {
        observeDialogActions(POSITIVE_BUTTON_CLICKED, onComplete);
    }

    public void onNegativeClick(Action0... onComplete) {
        observeDialogActions(NEGATIVE_BUTTON_CLICKED, onComplete);
    }

    public void onNeutralClick(Action0... onComplete) {
        observeDialogActions(NEUTRAL_BUTTON_CLICKED, onComplete);
    }

    public void onCanceled(Action0... onComplete) {
        observeDialogActions(DIALOG_CANCELED, onComplete);
    }

    /**
     * Actions are chained in argument order, so on completion they run in that order; with no
     * actions the stream is still subscribed and does nothing.
     */
    private void observeDialogActions(int buttonType, Action0... onComplete) {
        Observable clickStream = getClickStream(buttonType);

        for (Action0 onClick : onComplete) {
            clickStream = clickStream.doOnCompleted(onClick);
        }

        // Subscription happens on the io scheduler, and the completion actions run on the Android
        // main thread.
        Subscription subscription = clickStream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();

        subscriptions.add(subscription);
    }

    public void observeRadioButtonClicks(Observer<Integer> onNext) {
        Subscription subscription = radioPublisher
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext);

        subscriptions.add(subscription);
    }

    private Observable getClickStream(int buttonType) {
        Observable clickStream;

        switch (buttonType) {
            case POSITIVE_BUTTON_CLICKED:
                clickStream = positiveClicks;
                break;
            case NEGATIVE_BUTTON_CLICKED:
                clickStream = negativeClicks;
                break;
            case NEUTRAL_BUTTON_CLICKED:
                clickStream = neutralClicks;
                break;
            // Any value other than the three button codes, not only DIALOG_CANCELED, selects the
            // cancel stream.
            default:
                clickStream = cancelClicks;
                break;
        }

        return clickStream;
    }
}
