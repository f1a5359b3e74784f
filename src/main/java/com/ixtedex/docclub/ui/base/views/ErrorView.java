/*
 * A RelativeLayout that inflates the error layout into itself and binds its text view, so callers
 * can set the error message.
 */
package com.ixtedex.docclub.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

public class ErrorView extends RelativeLayout {

    @BindView(R.id.tv_error) BaseTextView errorText;
    public ErrorView(final Context context) {
        // A null attribute set means the view gets no XML attributes.
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.view_error, this);

        // The inflate call must come first, because tv_error exists in the hierarchy only after
        // the layout has been added.
        ButterKnife.bind(this);
    }

    public void setErrorText(final String text) {
        errorText.setText(text);
    }

}
