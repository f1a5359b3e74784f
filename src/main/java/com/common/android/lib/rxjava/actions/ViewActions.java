/*
 * Static factories for no-argument view actions that run through Operators.mainThread. Each method
 * takes a VisibilityAction or SetClickableAction action already bound to the given view and wraps
 * it. The methods ending in 1 convert the click actions with Operators.toAction1 so they can sit
 * where a stream delivers an item. Each call builds new wrappers, and the returned action keeps a
 * reference to the view.
 */
package com.common.android.lib.rxjava.actions;

import android.view.View;

import com.common.android.lib.rxjava.Operators;

import rx.functions.Action0;
import rx.functions.Action1;

public class ViewActions {

    public static Action0 setVisible(final View view) {
        return Operators.mainThread(VisibilityAction.visible(view));
    }

    public static Action0 setInvisible(final View view) {
        return Operators.mainThread(VisibilityAction.invisible(view));
    }

    public static Action0 setGone(final View view) {
        return Operators.mainThread(VisibilityAction.gone(view));
    }

    public static Action0 enableClicks(final View view) {
        return Operators.mainThread(SetClickableAction.setClicksEnabled(view));
    }

    public static Action0 disableClicks(final View view) {
        return Operators.mainThread(SetClickableAction.setClicksDisabled(view));
    }

    /**
     * The wrapped action takes no arguments, so the emitted item cannot affect it. T only lets the
     * action fit a stream of any element type.
     */
    public static <T> Action1<T> enableClicks1(final View view) {
        return Operators.toAction1(enableClicks(view));
    }

    public static <T> Action1<T> disableClicks1(final View view) {
        return Operators.toAction1(disableClicks(view));
    }
}
