/*
 * Abstract factory for modal loading dialogs that implements LoadingViewFactory. builder() returns
 * an inner Builder that collects a message and a cancelable flag. Its build() then makes an
 * AlertDialog from the subclass's content view, sizes it on show and wraps it in
 * AlertDialogModalLoadingView. Nothing is shown until the caller calls show() on the result.
 */
package com.common.android.lib.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.WindowManager;

import com.common.android.lib.views.LoadingViewFactory;
import com.common.android.lib.views.ModalLoadingView;

public abstract class LoadingDialogFactory implements LoadingViewFactory {

    private final Context context;
    private final String defaultMsg;
    private final DialogInterface.OnCancelListener defaultCancelListener;

    public LoadingDialogFactory(Context context, String defaultMsg, DialogInterface.OnCancelListener defaultCancelListener) {
        this.context = context;
        this.defaultMsg = defaultMsg;
        this.defaultCancelListener = defaultCancelListener;
    }

    public Builder builder() {
        return new Builder();
    }

    public abstract View createContentView(String s);

    protected abstract int getDialogWidth();

    public Context getContext() {
        return context;
    }

    public class Builder implements LoadingViewFactory.Builder {
        /**
         * Starts from the factory's default message, so build() without setMessage uses
         * defaultMsg.
         */
        String message = defaultMsg;
        /**
         * Defaults to cancelable; the presenter's single-argument showLoadingDialog overrides this
         * with false.
         */
        private boolean cancelable = true;

        /**
         * A private constructor, so Builders only come from builder() and are tied to this
         * factory's context and defaults.
         */
        private Builder() {}

        @Override
        public ModalLoadingView build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(createContentView(message));
            // The default cancel listener is always attached. When cancelable is false, the user
            // cannot cancel the dialog by pressing back or tapping outside it.
            builder.setOnCancelListener(defaultCancelListener);
            builder.setCancelable(cancelable);

            final AlertDialog alertDialog = builder.create();

            // apply the dialog width once the window is shown
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialogInterface) {
                    //noinspection ConstantConditions
                    WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
                    lp.width = getDialogWidth();

                    alertDialog.getWindow().setAttributes(lp);
                }
            });
            // The presenter casts the result back to AlertDialogModalLoadingView to get the
            // AlertDialog, so this concrete type must be kept.
            return new AlertDialogModalLoadingView(alertDialog);
        }

        @Override
        public Builder setMessage(String s) {
            // The value is passed unchanged to createContentView at build time, so a null here
            // reaches the subclass.
            message = s;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
    }
}
