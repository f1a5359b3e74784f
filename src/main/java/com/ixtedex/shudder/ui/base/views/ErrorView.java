package com.ixtedex.shudder.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

/**
 * A full-screen error message; the layout that uses it holds its text view
 * (R.id.base_error_view_text).
 */
public class ErrorView extends FrameLayout {

    @BindView(com.ixtedex.shudder.R.id.base_error_view_text)
    BaseTextView errorText;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
