/*
 * Text view whose padding on each side can be set as a fraction of its measured size: start and
 * end use the width, top and bottom use the height. A side without a fraction keeps its current
 * padding. The one-argument constructor reads no attributes, so padding is left unchanged there.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lib.R;

public class PercentTextView extends AppCompatTextView {

    /**
     * Each value is a fraction, not a whole percent; zero or a negative value keeps that side's
     * existing padding.
     */
    private float paddingEndPercent;
    private float paddingTopPercent;
    private float paddingStartPercent;
    private float paddingBotPercent;

    public PercentTextView(Context context) {
        super(context);
    }

    public PercentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public PercentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.PercentTextView, 0, 0);

        paddingBotPercent = attributes.getFloat(R.styleable.PercentTextView_paddingBotPercent, 0);
        paddingTopPercent = attributes.getFloat(R.styleable.PercentTextView_paddingTopPercent, 0);
        paddingStartPercent = attributes.getFloat(R.styleable.PercentTextView_paddingStartPercent, 0);
        paddingEndPercent = attributes.getFloat(R.styleable.PercentTextView_paddingEndPercent, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        int start = paddingStartPercent > 0 ? (int) (width * paddingStartPercent) : getPaddingStart();
        int end = paddingEndPercent > 0 ? (int) (width * paddingEndPercent) : getPaddingEnd();
        // Example: a measured height of 80 with paddingTopPercent 0.25 gives a top padding of 20;
        // the cast drops any fractional pixel.
        int top = paddingTopPercent > 0 ? (int) (height * paddingTopPercent) : getPaddingTop();
        int bot = paddingBotPercent > 0 ? (int) (height * paddingBotPercent) : getPaddingBottom();

        // Applied after super.onMeasure, so the text was measured with the earlier padding and the
        // new values take effect on a later pass.
        setPadding(start, top, end, bot);
    }
}
