/*
 * Singleton that keeps at most one error, one loading and one change-log dialog. Each create
 * method first dismisses the current dialog of its kind, then builds a new one from its lazily
 * obtained factory and stores it. Dismiss methods close the stored dialog and clear the reference.
 * Error dialogs are created and shown inside an Operators.mainThread action; loading and
 * change-log dialogs are built on the calling thread. dismissAll closes all three kinds.
 */
package com.common.android.lib.dialog;

import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import com.common.android.lib.R;
import com.ixtedex.shudder.common.network.ErrorParser;
import com.common.android.lib.rxjava.Operators;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.common.android.lib.views.ModalLoadingView;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.functions.Action0;

@Singleton
public class SimpleDialogPresenter {

    /**
     * Lazy, so a factory is created only when a dialog of that kind is first requested.
     */
    @Inject Lazy<LoadingDialogFactory> loadingDialogFactory;
    @Inject Lazy<ErrorDialogFactory> errorDialogFactory;
    @Inject Lazy<ChangeLogDialogFactory> changeLogDialogFactory;
    @Inject ErrorParser errorParser;
    @Inject Resources resources;

    /**
     * The current dialog of each kind; null means none is open.
     */
    private ModalLoadingView loadingView;
    private ModalErrorView errorView;
    private AlertDialog changeLogDialog;

    public void showGenericErrorDialog(Throwable e, final DialogInterface.OnClickListener onClick, final DialogInterface.OnCancelListener onCancel) {
        // The message comes from ErrorParser and the button label is the R.string.ok resource.
        String errorText = errorParser.generateUserReadableError(e);
        String buttonText = resources.getString(R.string.ok);
        showErrorDialog(errorText, buttonText, onClick, onCancel);
    }

    public void showErrorDialog(final String message, final String buttonText, final DialogInterface.OnClickListener clickListener, final DialogInterface.OnCancelListener cancelListener) {
        // Operators.mainThread wraps the action and the trailing call() runs it, so creation and
        // show happen inside that wrapper.
        Operators.mainThread(new Action0() {
            @Override
            public void call() {
                createErrorDialog(message, buttonText, clickListener, cancelListener).show();
            }
        }).call();
    }

    private ModalErrorView createErrorDialog(String message, String buttonText, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        // Closes the previous error dialog so a second error replaces the first instead of
        // stacking on it.
        dismissErrorDialog();
        errorView = errorDialogFactory.get().build(message, buttonText, clickListener, cancelListener);
        return errorView;
    }

    public void dismissErrorDialog() {
        if(errorView != null) {
            errorView.dismiss();
            errorView = null;
        }
    }

    public void showLoadingDialog(int messageRes) {
        // Loading dialogs shown this way cannot be cancelled, overriding the Builder's cancelable
        // default of true.
        showLoadingDialog(messageRes, false);
    }

    public void showLoadingDialog(int messageRes, boolean cancelable) {
        createLoadingDialog(messageRes, cancelable).show();
    }

    public AlertDialog createLoadingDialog(int messageRes, boolean cancelable) {
        // Replaces any open loading dialog, so repeated calls leave only one.
        dismissLoadingDialog();
        loadingView = loadingDialogFactory
                .get()
                .builder()
                .setMessage(resources.getString(messageRes))
                .setCancelable(cancelable)
                .build();
        // The cast relies on LoadingDialogFactory.Builder.build returning
        // AlertDialogModalLoadingView.
        return ((AlertDialogModalLoadingView) loadingView).getDialog();
    }

    public void dismissLoadingDialog() {
        if(loadingView != null) {
            loadingView.dismiss();
            loadingView = null;
        }
    }

    public void showChangeLogDialog(String message, String buttonMsg, DialogInterface.OnClickListener okClickListener) {
        createChangeLogDialog(message, buttonMsg, okClickListener).show();
    }

    public AlertDialog createChangeLogDialog(String message, String buttonMsg, DialogInterface.OnClickListener okClickListener) {
        // The previous change-log dialog is dismissed first. Otherwise it would stay on screen
        // with no reference left to close it.
        dismissChangeLogDialog();
        // The three-argument build uses the factory's default cancel listener; a null default
        // makes the dialog non-cancelable.
        changeLogDialog = changeLogDialogFactory.get().build(message, buttonMsg, okClickListener);
        return changeLogDialog;
    }

    public void dismissChangeLogDialog() {
        if(changeLogDialog != null) {
            changeLogDialog.dismiss();
            // Clearing the reference lets a later dismiss call do nothing instead of dismissing
            // the same dialog again.
            changeLogDialog = null;
        }
    }

    public void dismissAll() {
        dismissErrorDialog();
        dismissLoadingDialog();
        dismissChangeLogDialog();
    }
}
