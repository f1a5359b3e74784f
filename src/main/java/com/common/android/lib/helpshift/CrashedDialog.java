/*
 * A DialogFragment that builds its content in code: a vertical layout with the generic error
 * message in the injected light typeface, a support button and a close button. onCreateDialog
 * attaches a show listener that resizes the window. The three listeners are static nested classes
 * that reach the fragment only through the reference they are given.
 */
package com.common.android.lib.helpshift;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.android.lib.LibApplication;
import com.common.android.lib.R;
import com.common.android.lib.module.typeface.RobotoLight;
import com.helpshift.support.Support;

import javax.inject.Inject;

/**
 * Shown after the app has crashed: tells the user something went wrong and offers a support
 * conversation (SupportClickListener) or closing (CloseClickListener); the window takes the fixed
 * Helpshift dialog width when shown (WidthOnShowListener).
 */
public class CrashedDialog extends DialogFragment {
    /**
     * The light typeface for the message text; it stays null until onCreate injects it.
     */
    @Inject @RobotoLight Typeface roboto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before onCreateView in the fragment lifecycle, so roboto is ready when the
        // message view is built.
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels, truncated; at density 3.0 it is 48 px on every side.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(getActivity());
        message.setTypeface(roboto);
        message.setText(R.string.alert_message_generic_error);
        layout.addView(message);

        Button support = new Button(getActivity());
        support.setText(R.string.tv_label_support);
        support.setOnClickListener(new SupportClickListener(this));
        layout.addView(support);

        Button close = new Button(getActivity());
        close.setText(R.string.close);
        close.setOnClickListener(new CloseClickListener(this));
        layout.addView(close);
        return layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base dialog hosts the view returned by onCreateView, so only the show listener is
        // added here.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new WidthOnShowListener(this));
        return dialog;
    }

    /**
     * Support button. It opens a Helpshift conversation from the host activity, then closes the
     * dialog.
     */
    private static final class SupportClickListener implements View.OnClickListener {
        /**
         * The dialog whose activity and dismiss the support button uses.
         */
        final CrashedDialog crashedDialog;

        SupportClickListener(CrashedDialog dialog)
        {
            super();
            crashedDialog = dialog;
        }

        public void onClick(View view)
        {
            Support.showConversation(crashedDialog.getActivity());
            crashedDialog.dismiss();
        }
    }

    /**
     * Close button. It only dismisses the dialog, with no support action.
     */
    private static final class CloseClickListener implements View.OnClickListener {
        /**
         * The dialog the close button dismisses.
         */
        final CrashedDialog crashedDialog;

        CloseClickListener(CrashedDialog dialog)
        {
            super();
            crashedDialog = dialog;
        }

        public void onClick(View view)
        {
            crashedDialog.dismiss();
        }
    }

    /**
     * Reaches the fragment's dialog window and resources through the stored reference; the height
     * stays wrap content.
     */
    private static final class WidthOnShowListener implements DialogInterface.OnShowListener {
        final CrashedDialog crashedDialog;

        WidthOnShowListener(CrashedDialog dialog)
        {
            super();
            crashedDialog = dialog;
        }

        public void onShow(DialogInterface dialog)
        {
            // Applied once the dialog shows, so the fixed width replaces the window's default.
            crashedDialog.getDialog().getWindow().setLayout(crashedDialog.getResources().getDimensionPixelSize(R.dimen.helpshift_dialog_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
