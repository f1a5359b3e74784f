/*
 * Binds an ErrorDialogView's message and error-code text views, and clears them on unbind.
 */
package com.ixtedex.shudder.ui.base.views;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class ErrorDialogView_ViewBinding implements Unbinder {
    private ErrorDialogView target;

    public ErrorDialogView_ViewBinding(ErrorDialogView target, View source) {
        this.target = target;

        // Required lookups throw if the id is missing or the view is not a BaseTextView, so the
        // dialog layout must contain both views.
        target.primaryMessage = Utils.findRequiredViewAsType(source, R.id.base_error_dialog_message, "field 'primaryMessage'", BaseTextView.class);
        target.primaryErrorCode = Utils.findRequiredViewAsType(source, R.id.base_error_dialog_error_code, "field 'primaryErrorCode'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        ErrorDialogView target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.primaryMessage = null;
        target.primaryErrorCode = null;
    }
}
