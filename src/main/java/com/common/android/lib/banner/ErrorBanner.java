/*
 * Error banner layout whose primary and secondary text views are looked up once inflation
 * finishes; both setters write to those views, so they must not be called before onFinishInflate.
 */
package com.common.android.lib.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.android.lib.R;

public class ErrorBanner extends RelativeLayout {

    private TextView textViewPrimary;
    private TextView textViewSecondary;

    public ErrorBanner(Context context, AttributeSet attrs) {
        // Passes R.attr.errorBannerStyle as the default style attribute, so a theme can style
        // every error banner.
        super(context, attrs, R.attr.errorBannerStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.textViewPrimary = (TextView) findViewById(R.id.error_primary_text);
        this.textViewSecondary = (TextView) findViewById(R.id.error_secondary_text);
    }

    public void setPrimaryText(CharSequence string) {
        textViewPrimary.setText(string);
    }

    public void setSecondaryText(CharSequence string) {
        textViewSecondary.setText(string);
    }
}
