/*
 * Binds an ErrorView's error text view from its layout, and clears it on unbind.
 */
package com.ixtedex.shudder.ui.base.views;

import android.view.View;

import butterknife.Unbinder;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

import butterknife.internal.Utils;

public class ErrorView_ViewBinding implements Unbinder {
    private ErrorView target;

    public ErrorView_ViewBinding(ErrorView target, View source) {
        this.target = target;

        // Required lookup: binding fails if the layout lacks this id or it is not a BaseTextView.
        target.errorText = Utils.findRequiredViewAsType(source, R.id.base_error_view_text, "field 'errorText'", BaseTextView.class);
    }

    @Override
    public void unbind() {
        ErrorView target = this.target;
        // Unbinding twice throws, as target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.errorText = null;
    }
}
