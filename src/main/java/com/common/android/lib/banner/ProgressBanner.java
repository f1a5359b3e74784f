/*
 * Progress banner layout with one primary text view found in onFinishInflate; setPrimaryText
 * relies on that lookup having already run.
 */
package com.common.android.lib.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.android.lib.R;

public class ProgressBanner extends RelativeLayout {

    TextView textViewPrimary;

    public ProgressBanner(Context context, AttributeSet attrs) {
        // Uses the theme's progressBannerStyle attribute as the default style.
        super(context, attrs, R.attr.progressBannerStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.textViewPrimary = (TextView) findViewById(R.id.progress_primary_text);
    }

    public void setPrimaryText(CharSequence string) {
        textViewPrimary.setText(string);
    }
}
