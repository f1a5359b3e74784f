/*
 * Links the OK button in an inflated ForgotPasswordFragmentNext layout to onOkClicked through a
 * SingleClickListener, and removes that link again in unbind.
 */
package com.ixtedex.shudder.ui.auth.forgotpassword;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;

import butterknife.internal.Utils;

import ui.clicks.SingleClickListener;

public class ForgotPasswordFragmentNext_ViewBinding implements Unbinder {
    private ForgotPasswordFragmentNext target;

    private View okButton;

    public ForgotPasswordFragmentNext_ViewBinding(final ForgotPasswordFragmentNext target, View source) {
        this.target = target;

        View view;
        // Throws if ok_btn is missing from the layout; the string names the method in that error.
        view = Utils.findRequiredView(source, R.id.ok_btn, "method 'onOkClicked'");
        okButton = view;
        view.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View clicked) {
                target.onOkClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordFragmentNext target = this.target;
        // Clearing target right after the check makes a second unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        okButton.setOnClickListener(null);
        okButton = null;
    }
}
