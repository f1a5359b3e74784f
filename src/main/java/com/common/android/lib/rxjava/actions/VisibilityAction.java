/*
 * Applies View visibility constants through RxJava actions. call sets the view's visibility.
 * VISIBLE, INVISIBLE and GONE bind that second argument to View.VISIBLE, View.INVISIBLE and
 * View.GONE. visible, invisible and gone then bind a view to those constants, giving no-argument
 * actions that ViewActions moves to the main thread.
 */
package com.common.android.lib.rxjava.actions;

import android.view.View;

import com.common.android.lib.rxjava.Operators;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class VisibilityAction implements Action2<View, Integer> {

    /**
     * Each constant holds its own VisibilityAction. The class keeps no fields, so one constant can
     * serve every view.
     */
    public static final Action1<View> VISIBLE = Operators.curry(new
            VisibilityAction(), View.VISIBLE);
    public static final Action1<View> INVISIBLE = Operators.curry(new
            VisibilityAction(), View.INVISIBLE);
    public static final Action1<View> GONE = Operators.curry(new
            VisibilityAction(), View.GONE);

    @Override
    public void call(final View view, final Integer visibility) {
        // A null Integer throws NullPointerException when it is unboxed for setVisibility.
        view.setVisibility(visibility);
    }

    public static Action0 visible(final View view) {
        return Operators.curry(VISIBLE, view);
    }

    public static Action0 invisible(final View view) {
        return Operators.curry(INVISIBLE, view);
    }

    public static Action0 gone(final View view) {
        return Operators.curry(GONE, view);
    }
}
