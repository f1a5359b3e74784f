package com.common.android.lib.helpshift;

import android.app.Dialog;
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

import javax.inject.Inject;

/**
 * Shown after the app has crashed: tells the user something went wrong and offers a support
 * conversation (CrashedDialog$1) or closing (CrashedDialog$2); the window takes the fixed
 * Helpshift dialog width when shown (CrashedDialog$3).
 */
public class CrashedDialog extends DialogFragment {
    @Inject @RobotoLight Typeface roboto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LibApplication.getApplicationGraph().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        TextView message = new TextView(getActivity());
        message.setTypeface(roboto);
        message.setText(R.string.alert_message_generic_error);
        layout.addView(message);

        Button support = new Button(getActivity());
        support.setText(R.string.tv_label_support);
        support.setOnClickListener(new CrashedDialog$1(this));
        layout.addView(support);

        Button close = new Button(getActivity());
        close.setText(R.string.close);
        close.setOnClickListener(new CrashedDialog$2(this));
        layout.addView(close);
        return layout;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new CrashedDialog$3(this));
        return dialog;
    }
}
