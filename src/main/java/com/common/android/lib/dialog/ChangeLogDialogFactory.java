/*
 * Abstract factory for change-log AlertDialogs; subclasses supply the content view for a message
 * and the window width. Each build variant creates the dialog and passes it through showDialog,
 * which only installs a width-setting OnShowListener, so callers must still call show(). Only the
 * button-taking variants go through configureBuilder and createBuilder.
 */
package com.common.android.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

public abstract class ChangeLogDialogFactory {

    private final Context context;
    private final String defaultMsg;
    private final DialogInterface.OnCancelListener defaultCancelListener;

    public ChangeLogDialogFactory(Context context, String defaultMsg, DialogInterface.OnCancelListener defaultCancelListener) {
        this.context = context;
        this.defaultMsg = defaultMsg;
        this.defaultCancelListener = defaultCancelListener;
    }

    public AlertDialog build() {
        return build(defaultMsg);
    }

    /**
     * This variant has no button and always uses the default cancel listener. It creates its own
     * AlertDialog.Builder, so an overridden createBuilder does not apply here.
     */
    public AlertDialog build(String s) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(createContentView(s));
        builder.setOnCancelListener(defaultCancelListener);

        final AlertDialog alertDialog = builder.create();
        showDialog(alertDialog);
        return alertDialog;
    }

    public AlertDialog build(String msg, String buttonText, DialogInterface.OnClickListener clickListener) {
        // If defaultCancelListener is null, configureBuilder makes the dialog non-cancelable.
        return build(msg, buttonText, clickListener, defaultCancelListener);
    }

    public AlertDialog build(String msg, String buttonText, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = configureBuilder(msg, buttonText, clickListener, cancelListener);
        final AlertDialog alertDialog = builder.create();
        showDialog(alertDialog);
        return alertDialog;
    }

    /**
     * Despite the name, this does not display the dialog. It defers the width change to onShow,
     * when the dialog's window attributes are in place.
     */
    public void showDialog(final AlertDialog alertDialog) {
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                //noinspection ConstantConditions
                WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                lp.width = getDialogWidth();

                alertDialog.getWindow().setAttributes(lp);
            }
        });
    }

    protected AlertDialog.Builder configureBuilder(String msg, String buttonText, DialogInterface.OnClickListener clickListener, DialogInterface.OnCancelListener cancelListener) {
        AlertDialog.Builder builder = createBuilder();
        builder.setView(createContentView(msg));
        builder.setPositiveButton(buttonText, clickListener);
        // A null cancel listener makes the dialog non-cancelable, so the positive button is the
        // only way to close it.
        if(cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        } else {
            builder.setCancelable(false);
        }
        return builder;
    }

    public abstract View createContentView(String s);

    protected abstract int getDialogWidth();

    /**
     * Hook for subclasses to customise the builder. Only configureBuilder uses it.
     */
    protected AlertDialog.Builder createBuilder() {
        return new AlertDialog.Builder(context);
    }

    public Context getContext() {
        return context;
    }
}
