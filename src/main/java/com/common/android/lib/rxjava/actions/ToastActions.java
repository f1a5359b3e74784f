/*
 * Produces Action0 and Action1 callbacks that show a long or short Android toast, using the
 * injected Application as the context. Calling a factory method shows nothing; each run of the
 * returned action creates and shows a fresh toast. The Action1 variants wrap the Action0 versions
 * through Operators.toAction1 so that they fit streams of any item type.
 */
package com.common.android.lib.rxjava.actions;

import android.app.Application;
import android.widget.Toast;

import com.common.android.lib.rxjava.Operators;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class ToastActions {

    private final Application application;

    @Inject
    public ToastActions(Application application) {
        this.application = application;
    }

    /**
     * The int is handed to Toast.makeText as a string resource id, so it must name an existing
     * resource or makeText throws Resources.NotFoundException.
     */
    public Action0 longToast(final int what) {
        return new Action0() {
            @Override
            public void call() {
                toast(what, Toast.LENGTH_LONG);
            }
        };
    }

    public Action0 longToast(final String what) {
        return new Action0() {
            @Override public void call() {
                toast(what, Toast.LENGTH_LONG);
            }
        };
    }

    public Action0 shortToast(final int what) {
        return new Action0() {
            @Override public void call() {
                toast(what, Toast.LENGTH_SHORT);
            }
        };
    }

    public Action0 shortToast(final String what) {
        return new Action0() {
            @Override public void call() {
                toast(what, Toast.LENGTH_SHORT);
            }
        };
    }

    /**
     * makeText and show need a thread with a Looper, normally the main thread, so the returned
     * actions must run there.
     */
    private void toast(String what, int length) {
        Toast.makeText(application, what, length).show();
    }

    private void toast(int what, int length) {
        Toast.makeText(application, what, length).show();
    }

    public <T> Action1<T> longToast1(final int what) {
        return Operators.toAction1(longToast(what));
    }

    public <T> Action1<T> longToast1(final String what) {
        return Operators.toAction1(longToast(what));
    }

    public <T> Action1<T> shortToast1(final int what) {
        return Operators.toAction1(shortToast(what));
    }

    public <T> Action1<T> shortToast1(final String what) {
        return Operators.toAction1(shortToast(what));
    }
}
