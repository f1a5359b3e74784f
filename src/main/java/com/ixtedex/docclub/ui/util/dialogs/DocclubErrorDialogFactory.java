/*
 * Builds the app's error dialogs. createBuilder picks a themed AlertDialog builder,
 * createContentView inflates the error layout with the message, and build wraps a configured
 * dialog in an AlertDialogModalErrorView. The button action and the dismiss action are optional,
 * and exceptions they throw are caught and discarded inside the dialog callbacks.
 */
package com.ixtedex.docclub.ui.util.dialogs;

import androidx.appcompat.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;

import com.ixtedex.shudder.common.dialog.AlertDialogModalErrorView;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.views.ErrorDialogView;

import io.reactivex.functions.Action;

public class DocclubErrorDialogFactory extends ErrorDialogFactory {

    public DocclubErrorDialogFactory(Context context, String defaultButtonText,
                                     DialogInterface.OnClickListener defaultClickListener,
                                     DialogInterface.OnCancelListener defaultCancelListener) {
        super(context, defaultButtonText, defaultClickListener, defaultCancelListener);
    }

    @Override
    protected int getDialogWidth() {
        // Reuses the loading dialog's width dimension, converted to pixels.
        return getContext().getResources().getDimensionPixelSize(R.dimen.loading_dialog_width);
    }

    @Override
    public View createContentView(String title) {
        // The view is inflated with no parent, and the layout's root must be an ErrorDialogView or
        // the cast fails.
        ErrorDialogView content = (ErrorDialogView)LayoutInflater.from(getContext()).inflate(R.layout.dialog_error_view, null);
        content.setPrimaryMessage(title);
        return content;
    }

    @Override
    protected AlertDialog.Builder createBuilder() {
        // API levels below 21 get the ErrorDialog style, and level 21 and above get the Lollipop
        // style.
        int style = Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? R.style.ErrorDialog : R.style.ErrorDialogLollipopPlus;
        return new AlertDialog.Builder(getContext(), style);
    }

    @Override
    public ModalErrorView build(String error, String buttonText, final Action clickAction, final Action dismissAction) {
        // Passes the message, the button text and both listeners to the superclass's
        // configureBuilder, which returns the builder used below.
        AlertDialog.Builder builder = configureBuilder(error, buttonText,

                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {

                        // A null action makes the button only close the dialog.
                        if (clickAction != null) {
                            try {
                                clickAction.run();
                            } catch (Exception ignored) {
                            }
                        }

                    }
                },

                new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (dismissAction != null) {
                            try {
                                dismissAction.run();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }

        );

        // create builds the dialog without showing it, and the wrapper decides when it appears.
        return new AlertDialogModalErrorView(builder.create());
    }

    @Override
    public ModalErrorView build(String error, String buttonText, final Action action) {
        // This form has no dismiss action, so a cancel runs nothing beyond closing the dialog.
        return build(error, buttonText, action, null);
    }
}
