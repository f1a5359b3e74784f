/*
 * Compound view that inflates the error dialog layout into itself and fills in an error code and a
 * message.
 */
package com.ixtedex.shudder.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public class ErrorDialogView extends RelativeLayout {

    @BindView(R.id.base_error_dialog_error_code)
    BaseTextView primaryErrorCode;

    @BindView(R.id.base_error_dialog_message)
    BaseTextView primaryMessage;

    public ErrorDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the layout's children are added to this RelativeLayout, so the
        // bind below can find their ids.
        LayoutInflater.from(context).inflate(R.layout.view_error_dialog, this, true);
        // Must run after inflating, because the BindView ids only exist once the children are
        // attached.
        ButterKnife.bind(this, this);
    }

    /**
     * Returns this so the code and message setters can be chained.
     */
    public ErrorDialogView setErrorCode(String errorCode) {
        primaryErrorCode.setText(errorCode);
        return this;
    }

    public ErrorDialogView setMessage(String message) {
        primaryMessage.setText(message);
        return this;
    }

}
