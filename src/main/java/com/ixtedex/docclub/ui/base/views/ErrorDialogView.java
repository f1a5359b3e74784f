/*
 * A RelativeLayout that inflates the error dialog layout into itself and binds its message text
 * view, so callers only set the message.
 */
package com.ixtedex.docclub.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ErrorDialogView extends RelativeLayout {

    @BindView(R.id.tv_primary_message) BaseTextView primaryMessage;

    public ErrorDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context)
                .inflate(R.layout.view_error_dialog, this, true);

        // Binding must come after inflation, because tv_primary_message exists only once the
        // layout has been added to this view.
        ButterKnife.bind(this, this);
    }

    /**
     * Returns this so the call can be chained.
     */
    public ErrorDialogView setPrimaryMessage(String primaryMessage) {
        this.primaryMessage.setText(primaryMessage);
        return this;
    }
}
