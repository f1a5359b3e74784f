/*
 * Builds modal error dialogs from an app-supplied content view. The build overloads fill in the
 * defaults given to the constructor (button text, click listener and cancel listener) and all end
 * in the six-argument build. That build configures an AlertDialog builder, adds a negative button
 * when asked, and wraps the result in AlertDialogModalErrorView. Subclasses supply the content
 * view and the dialog width, and can replace createBuilder to customise the builder.
 */
package com.ixtedex.shudder.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.ixtedex.shudder.common.views.ErrorViewFactory;
import com.ixtedex.shudder.common.views.ModalErrorView;

public abstract class ErrorDialogFactory implements ErrorViewFactory
{
    private final Context context;
    private final String defaultButtonText;
    private final DialogInterface.OnClickListener defaultClickListener;
    private final DialogInterface.OnCancelListener defaultCancelListener;

    public ErrorDialogFactory(Context context,
                              String defaultButtonText,
                              DialogInterface.OnClickListener defaultClickListener,
                              DialogInterface.OnCancelListener defaultCancelListener)
    {
        this.context = context;
        this.defaultButtonText = defaultButtonText;
        this.defaultClickListener = defaultClickListener;
        this.defaultCancelListener = defaultCancelListener;
    }

    public ModalErrorView build(String msg)
    {
        return build(msg, defaultButtonText);
    }

    @Override
    public ModalErrorView build(String msg, String buttonText)
    {
        return build(msg, buttonText, defaultClickListener);
    }

    public ModalErrorView build(String msg,
                                String buttonText,
                                DialogInterface.OnClickListener onPositiveButtonClick)
    {
        return build(msg, buttonText, onPositiveButtonClick, defaultCancelListener);
    }

    public ModalErrorView build(String msg,
                                String positiveButtonText,
                                DialogInterface.OnClickListener onPositiveButtonClick,
                                DialogInterface.OnCancelListener onCancelClick)
    {
        // No negative button text or listener is passed, so these dialogs show only the positive
        // button.
        return build(msg, positiveButtonText, null, onPositiveButtonClick, null, onCancelClick);
    }

    public ModalErrorView build(String msg,
                                String positiveButtonText,
                                String negativeButtonText,
                                DialogInterface.OnClickListener onPositiveButtonClick,
                                DialogInterface.OnClickListener onNegativeButtonClick,
                                DialogInterface.OnCancelListener onCancelClick)
    {
        AlertDialog.Builder builder = configureBuilder(msg, positiveButtonText, onPositiveButtonClick, onCancelClick);
        // The negative button is added only when there is both a listener and non-empty text; a
        // missing listener or empty text leaves it out.
        if (onNegativeButtonClick != null && !TextUtils.isEmpty(negativeButtonText))
        {
            builder.setNegativeButton(negativeButtonText, onNegativeButtonClick);
        }
        final AlertDialog alertDialog = builder.create();
        // The width is applied once the dialog is shown, when its window exists, so the subclass's
        // getDialogWidth wins over the window's default width.
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener()
        {
            @Override
            public void onShow(DialogInterface dialog)
            {
                // set the dialog width
                WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                params.width = getDialogWidth();
                alertDialog.getWindow().setAttributes(params);
            }
        });
        return new AlertDialogModalErrorView(alertDialog);
    }

    /**
     * Hook for subclasses that need a different builder, for example one with a theme;
     * configureBuilder always starts from this.
     */
    protected AlertDialog.Builder createBuilder()
    {
        return new AlertDialog.Builder(context);
    }

    protected AlertDialog.Builder configureBuilder(String message,
                                                   String positiveButtonText,
                                                   DialogInterface.OnClickListener onPositiveButtonClick,
                                                   DialogInterface.OnCancelListener onCancelClick)
    {
        AlertDialog.Builder builder = createBuilder();
        // The message is never set on the builder; the subclass's content view is responsible for
        // showing it.
        builder.setView(createContentView(message));
        builder.setPositiveButton(positiveButtonText, onPositiveButtonClick);
        // With a cancel listener, back or outside taps cancel the dialog and call it. Without one,
        // the dialog cannot be cancelled and must be closed with a button.
        if (onCancelClick != null)
        {
            builder.setOnCancelListener(onCancelClick);
        }
        else
        {
            builder.setCancelable(false);
        }
        return builder;
    }

    /**
     * Returns the client context so inheritors can have access
     * to application resources, etc.
     *
     * @return {@link Context}
     */
    public Context getContext()
    {
        return context;
    }

    /**
     * Returns the width of the dialog box.
     *
     * @return the dialog width
     */
    protected abstract int getDialogWidth();

    /**
     * Returns the view that contains the error contents.
     *
     * @param msg the error message
     * @return {@link View}
     */
    public abstract View createContentView(String msg);
}
