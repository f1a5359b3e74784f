/*
 * Builds this app's modal error dialogs on top of ErrorDialogFactory, supplying its width, builder
 * style and content view. build hands the message, code and two wrapped callbacks to
 * configureBuilder. It then wraps the created AlertDialog in an AlertDialogModalErrorView.
 */
package com.ixtedex.shudder.ui.util.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bellevik.errors.common.ErrorManager;
import com.ixtedex.R;
import com.ixtedex.shudder.common.dialog.AlertDialogModalErrorView;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.ixtedex.shudder.ui.base.views.ErrorDialogView;

import io.reactivex.functions.Action;

public class ShudderErrorDialogFactory extends ErrorDialogFactory {

    public ShudderErrorDialogFactory(Context context, String loginUrl, DialogInterface.OnClickListener onClickListener, DialogInterface.OnCancelListener cancelListener, ErrorManager errorManager) {
        super(context, loginUrl, onClickListener, cancelListener);
    }

    @Override
    protected int getDialogWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.loading_dialog_width);
    }

    @Override
    public View createContentView(String errorMessage) {
        // The inflated root is cast directly, so the root element of dialog_error_view must be an
        // ErrorDialogView or this line throws ClassCastException.
        ErrorDialogView errorDialogView = (ErrorDialogView) LayoutInflater.from(getContext()).inflate(R.layout.dialog_error_view, null);
        errorDialogView.setMessage(errorMessage);
        return errorDialogView;
    }

    @Override
    protected AlertDialog.Builder createBuilder() {
        return new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
    }

    @Override
    public ModalErrorView build(String errorMessage, String errorCode, final Action onDisplayed, final Action onDismissed) {
        // The two-argument click callback runs onDisplayed and the one-argument callback runs
        // onDismissed. Each one skips a null action and swallows any exception from run, so a
        // failing action never breaks the dialog's event handling.
        AlertDialog.Builder builder = configureBuilder(errorMessage, errorCode, (dialog, which) -> {
            if (onDisplayed != null) {
                try {
                    onDisplayed.run();
                } catch (Exception ignored) {
                }
            }
        }, dialog -> {
            if (onDismissed != null) {
                try {
                    onDismissed.run();
                } catch (Exception ignored) {
                }
            }
        });
        return new AlertDialogModalErrorView(builder.create());
    }

    @Override
    public ModalErrorView build(String errorMessage, String errorCode, final Action onDisplayed) {
        // Passing null for onDismissed is accepted, because the dismiss callback checks for null
        // before running.
        return build(errorMessage, errorCode, onDisplayed, null);
    }
}
