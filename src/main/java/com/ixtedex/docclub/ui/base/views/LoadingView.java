/*
 * A BaseLoadingView that inflates the loading layout into itself and binds its loading view.
 */
package com.ixtedex.docclub.ui.base.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.ixtedex.docclub.R;

public class LoadingView extends BaseLoadingView {

    @BindView(R.id.loading) View loadingView;

    public LoadingView(final Context context) {
        this(context, null);
    }

    public LoadingView(final Context context, final AttributeSet attributes) {
        // Falls back to the loadingViewStyle theme attribute when no explicit default style is
        // given.
        this(context, attributes, R.attr.loadingViewStyle);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The layout is inflated after the superclass constructor and before binding, so
        // R.id.loading can be found.
        inflate(getContext(), R.layout.view_loading, this);

        ButterKnife.bind(this, this);
    }
}
