/*
 * Sets a View's clickable flag through RxJava actions. The two-argument call is bound to true or
 * false to make the shared one-argument ENABLE_CLICKS and DISABLE_CLICKS actions. setClicksEnabled
 * and setClicksDisabled then bind a view to those, giving no-argument actions. Nothing here
 * changes threads; ViewActions adds that.
 */
package com.common.android.lib.rxjava.actions;

import android.view.View;

import com.common.android.lib.rxjava.Operators;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class SetClickableAction implements Action2<View, Boolean> {

    public static final Action1<View> ENABLE_CLICKS = Operators.curry(new
            SetClickableAction(), true);
    public static final Action1<View> DISABLE_CLICKS = Operators.curry(new
            SetClickableAction(), false);

    @Override
    public void call(final View view, final Boolean enabled) {
        // enabled is unboxed here, so a null Boolean throws NullPointerException.
        view.setClickable(enabled);
    }

    public static Action0 setClicksEnabled(final View view) {
        return Operators.curry(ENABLE_CLICKS, view);
    }

    public static Action0 setClicksDisabled(final View view) {
        return Operators.curry(DISABLE_CLICKS, view);
    }
}
