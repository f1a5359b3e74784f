package com.ixtedex.shudder.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixtedex.shudder.R;
import com.peldavan.android.common.ui.views.BaseLoadingView;

/**
 * The app's loading overlay: a spinner (R.id.loader) centred over whatever it covers. Showing it
 * and starting to load both make it visible; hiding and stopping both take it away.
 */
public class LoadingView extends BaseLoadingView {

    @BindView(R.id.loader)
    View loadingView;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar loader = new ProgressBar(context);
        loader.setId(R.id.loader);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ButterKnife.bind(this);
    }

    public void hide() {
        dismiss();
    }

    public void startLoading() {
        loadingView.setVisibility(VISIBLE);
        show();
    }

    public void stopLoading() {
        dismiss();
    }
}
