/*
 * Builds RxJava callbacks that send text to Timber at debug or error level, either as fixed
 * messages or as text derived from each emitted item. Small function objects (Format,
 * LoggingAction, convertDrmEvent) are combined through Operators.curry and
 * Operators.transitiveAction into the Action0 and Action1 values that callers plug into streams.
 * Every field is final, so one instance can be shared.
 */
package com.common.android.lib.rxjava.actions;

import android.drm.DrmEvent;

import com.common.android.lib.rxjava.Operators;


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
            // The getters are called on the event as given, so a null event throws
            // NullPointerException, and a null message prints as the text null.
            return String.format("MESSAGE:%s, TYPE:%s, UNIQUEID[SESSION]:%s",
                    drmEvent.getMessage(), drmEvent.getType(), drmEvent.getUniqueId());
        }
    };

    public final Action1<String> logDebug = new Action1<String>() {
        @Override
        public void call(String message) {
            Timber.d(message);
        }
    };

    public final Action1<Throwable> logError = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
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
     * Must stay below logDebug, because field initializers run in textual order and moving this
     * line above would hand log a still-null logDebug.
     */
    public final Action1<DrmEvent> logDrmEvent = log(logDebug, convertDrmEvent);

    @Inject
    public LoggingActions() {
    }

    private <T> Action1<T> log(Action1<String> logFile, Func1<T, String> convertToString) {
        // Going by the types, each curry fixes LoggingAction's trailing parameter, first the
        // converter and then the logger, which leaves an Action1 that converts the item and logs
        // the result.
        return Operators.curry(Operators.curry(new LoggingAction(), convertToString), logFile);
    }

    public final Action0 logDebug(String what) {
        return Operators.curry(logDebug, what);
    }

    public <T> Action1<T> formatAndLogError(String format) {
        return formatAndLog(format, logErrorString);
    }

    public <T> Action1<T> formatAndLogDebug(String format) {
        return formatAndLog(format, logDebug);
    }

    private <T> Action1<T> formatAndLog(String format, Action1<String> logger) {
        return Operators.transitiveAction(format(format), logger);
    }

    public <T> Func1<T, String> format(String format) {
        return Operators.curry(new Format(), format);
    }

    /**
     * The item is passed as the single format argument, so "id=%s" with 42 gives "id=42", while a
     * format with two specifiers throws MissingFormatArgumentException when the action runs.
     */
    private final class Format<T> implements Func2<T, String, String> {
        @Override
        public String call(T t, String format) {
            return String.format(format, t);
        }
    }

    private class LoggingAction<T> implements Action3<T, Action1<String>, Func1<T, String>> {
        @Override
        public void call(T target, Action1<String> logger, Func1<T, String> convert) {
            logger.call(convert.call(target));
        }
    }
}
