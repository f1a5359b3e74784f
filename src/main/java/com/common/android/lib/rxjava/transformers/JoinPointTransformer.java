/*
 * Attaches one no-argument action to the lifecycle hook chosen by joinPoint and returns the
 * resulting stream, whose items are unchanged.
 */
package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.rxjava.JoinPoint;
import com.common.android.lib.rxjava.Operators;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Action transform for any possible joinpoint operation that may be needed.
 */
public class JoinPointTransformer<T> implements Observable.Transformer<T, T> {

    private final Action0 action;
    private final JoinPoint joinPoint;

    public JoinPointTransformer(Action0 action, JoinPoint joinPoint) {
        this.action = action;
        this.joinPoint = joinPoint;
    }

    @Override
    public Observable<T> call(Observable<T> source) {
        // Switching on a null joinPoint throws NullPointerException. A value with no case here
        // returns the source unchanged.
        switch (joinPoint) {
            case OnSubscribe:
                source = source.doOnSubscribe(action);
                break;

            case OnError:
                // doOnError and doOnNext take one-argument actions, so the Action0 is adapted
                // through Operators.toAction1.
                Action1<Throwable> errorAction = Operators.toAction1(action);
                source = source.doOnError(errorAction);
                break;

            case OnNext:
                Action1<T> nextAction = Operators.toAction1(action);
                source = source.doOnNext(nextAction);
                break;

            case OnTerminate:
                // doOnTerminate fires on both completion and error, before the event reaches
                // downstream.
                source = source.doOnTerminate(action);
                break;

            case OnCompleted:
                source = source.doOnCompleted(action);
                break;
        }

        return source;
    }
}
