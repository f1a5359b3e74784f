/*
 * Wraps Android toasts as deferred RxJava actions. Each public method captures a message string or
 * string resource id plus a length, and returns an action that shows the toast only when it is
 * called. The injected Application serves as the toast context. The methods ending in 1 adapt the
 * same actions to the one-argument form used for stream items.
 */
package com.ixtedex.shudder.common.rxjava.actions;

import android.app.Application;
import android.widget.Toast;

import com.ixtedex.shudder.common.rxjava.Operators;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class ToastActions {
    private final Application application;

    @Inject
    public ToastActions(Application application) {
        this.application = application;
    }

    public Action0 longToast(final int resource) {
        return new Action0() {
            @Override
            public void call() {
                toast(resource, Toast.LENGTH_LONG);
            }
        };
    }

    public Action0 longToast(final String msg) {
        return new Action0() {
            @Override
            public void call() {
                toast(msg, Toast.LENGTH_LONG);
            }
        };
    }

    public Action0 shortToast(final int resource) {
        return new Action0() {
            @Override
            public void call() {
                toast(resource, Toast.LENGTH_SHORT);
            }
        };
    }

    public Action0 shortToast(final String msg) {
        return new Action0() {
            @Override
            public void call() {
                toast(msg, Toast.LENGTH_SHORT);
            }
        };
    }

    /**
     * Toast.makeText needs a thread with a Looper, normally the main thread, so these actions must
     * be called there.
     */
    private void toast(String msg, int duration) {
        Toast.makeText(application, msg, duration).show();
    }

    /**
     * With this overload Android resolves the resource id when the toast is made, and it throws
     * Resources.NotFoundException for an unknown id.
     */
    private void toast(int resource, int duration) {
        Toast.makeText(application, resource, duration).show();
    }

    public <T> Action1<T> longToast1(int resource) {
        return Operators.toAction1(longToast(resource));
    }

    public <T> Action1<T> longToast1(String msg) {
        return Operators.toAction1(longToast(msg));
    }

    public <T> Action1<T> shortToast1(int resource) {
        return Operators.toAction1(shortToast(resource));
    }

    public <T> Action1<T> shortToast1(String msg) {
        return Operators.toAction1(shortToast(msg));
    }
}
