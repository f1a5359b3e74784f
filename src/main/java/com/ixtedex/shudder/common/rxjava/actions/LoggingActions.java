/*
 * Builds reusable callbacks that send text to Timber. Fixed actions log a debug string, an error
 * string, a Throwable or a DrmEvent. Factory methods return actions that first format a value with
 * a String.format pattern and then log it. Most use RxJava 1 function types, but logError is an
 * RxJava 2 Consumer. Multi-argument functions are curried until only the value to log remains.
 */
package com.ixtedex.shudder.common.rxjava.actions;

import android.drm.DrmEvent;

import com.ixtedex.shudder.common.rxjava.Operators;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action3;
import rx.functions.Func1;
import rx.functions.Func2;

import timber.log.Timber;

public class LoggingActions {

    private final Func1<DrmEvent, String> convertDrmEvent = new Func1<DrmEvent, String>() {
        @Override
        public String call(DrmEvent drmEvent) {
            return String.format("MESSAGE:%s, TYPE:%s, UNIQUEID[SESSION]:%s", drmEvent.getMessage(), drmEvent.getType(), drmEvent.getUniqueId());
        }
    };

    public final Action1<String> logDebug = new Action1<String>() {
        @Override
        public void call(String message) {
            Timber.d(message);
        }
    };

    public final Consumer<Throwable> logError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            Timber.e(throwable);
        }
    };

    public final Action1<String> logErrorString = new Action1<String>() {
        @Override
        public void call(String message) {
            Timber.e(message);
        }
    };

    /**
     * Field initializers run in declaration order, so logDebug and convertDrmEvent must stay above
     * this line. If they were declared later, they would still be null when log captures them.
     */
    public final Action1<DrmEvent> logDrmEvent = log(
            logDebug,
            convertDrmEvent
    );

    @Inject
    public LoggingActions() {
    }

    private <T> Action1<T> log(Action1<String> loggingAction, Func1<T, String> format) {
        // The formatter is fixed first and then the logging action. That leaves a one-argument
        // action that formats its input and hands the text to loggingAction.
        return Operators.curry(Operators.curry(new LoggingAction<T>(), format), loggingAction);
    }

    public final Action0 logDebug(String message) {
        return Operators.curry(logDebug, message);
    }

    public <T> Action1<T> formatAndLogError(String format) {
        return formatAndLog(format, logErrorString);
    }

    public <T> Action1<T> formatAndLogDebug(String format) {
        return formatAndLog(format, logDebug);
    }

    private <T> Action1<T> formatAndLog(String format, Action1<String> loggingAction) {
        return Operators.transitiveAction(format(format), loggingAction);
    }

    public <T> Func1<T, String> format(String format) {
        // The pattern becomes Format's second argument, so format("id=%s").call(42) yields
        // "id=42". A pattern that needs two arguments throws when the function is called.
        return Operators.curry(new Format<T>(), format);
    }

    private class LoggingAction<T> implements Action3<T, Action1<String>, Func1<T, String>> {

        @Override
        public void call(T t, Action1<String> loggingAction, Func1<T, String> format) {
            loggingAction.call(format.call(t));
        }
    }

    private final class Format<T> implements Func2<T, String, String> {
        @Override
        public String call(T t, String s) {
            return String.format(s, t);
        }
    }
}
