/*
 * Wraps a SimpleDialogPresenter and AlertDialogs as RxJava actions, so loading and alert dialogs
 * can be shown or dismissed as side effects of a stream. Each public member gives an Action0 that
 * calls the presenter or the dialog when it is invoked. Each also has an Action1 form, built from
 * it through Operators.toAction1, that fits callbacks receiving an item. The loading-dialog
 * actions pass through Operators.mainThread and the alert actions do not. The hide actions are
 * created once per instance, while the show actions are built anew on every call.
 */
package com.common.android.lib.rxjava.actions;

import android.app.AlertDialog;

import com.common.android.lib.dialog.SimpleDialogPresenter;
import com.common.android.lib.rxjava.Operators;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class DialogActions {

    private final SimpleDialogPresenter dialogPresenter;
    /**
     * This action is built during field initialisation, before the constructor assigns
     * dialogPresenter. That order works because HideLoadingDialog reads the presenter only when
     * call runs, not when it is created.
     */
    public final Action0 hideLoadingDialog0 = Operators.<Action0>mainThread(new HideLoadingDialog());
    /**
     * Wraps the same mainThread-wrapped instance as hideLoadingDialog0, so both forms dismiss
     * through one action.
     */
    public final Action1 hideLoadingDialog1 = Operators.toAction1(hideLoadingDialog0);

    @Inject
    public DialogActions(final SimpleDialogPresenter dialogPresenter) {
        this.dialogPresenter = dialogPresenter;
    }

    /**
     * cancelable and message are captured now, so the returned action shows the same dialog each
     * time it is invoked.
     */
    public Action0 showLoadingDialog0(final boolean cancelable, final int message) {
        return Operators.<Action0>mainThread(new ShowLoadingDialog(cancelable, message));
    }

    public <T> Action1<T> showLoadingDialog1(final boolean cancelable, final int message) {
        return Operators.toAction1(showLoadingDialog0(cancelable, message));
    }

    /**
     * Unlike the loading-dialog actions, this one is not passed through Operators.mainThread. It
     * runs dialog.show on whatever thread invokes it.
     */
    public final Action0 alert0(final AlertDialog dialog) {
        return new ShowAlertDialog(dialog);
    }

    public final <T> Action1<T> alert1(final AlertDialog dialog) {
        return Operators.toAction1(alert0(dialog));
    }

    private final class HideLoadingDialog implements Action0 {

        @Override
        public void call() {
            dialogPresenter.dismissLoadingDialog();
        }
    }

    private final class ShowLoadingDialog implements Action0 {

        private final boolean cancelable;
        private final int message;

        private ShowLoadingDialog(final boolean cancelable, final int message) {
            this.cancelable = cancelable;
            this.message = message;
        }

        @Override
        public void call() {
            // The presenter takes message first and cancelable second, the reverse of this class's
            // constructor order.
            dialogPresenter.showLoadingDialog(message, cancelable);
        }
    }

    private final class ShowAlertDialog implements Action0 {

        private final AlertDialog dialog;

        public ShowAlertDialog(final AlertDialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void call() {
            dialog.show();
        }
    }
}
