/*
 * RecyclerView whose padding on each side can be set as a fraction of its measured size: start and
 * end use the width, top and bottom use the height. A side without a fraction keeps its current
 * padding. The padding is recomputed on every measure pass.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.R;

public class PercentRecyclerView extends RecyclerView {

    /**
     * Each value is a fraction, so 0.1 means ten percent; zero or a negative value keeps the
     * existing padding for that side.
     */
    private float paddingEndPercent;
    private float paddingTopPercent;
    private float paddingStartPercent;
    private float paddingBotPercent;

    public PercentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public PercentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public PercentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.PercentRecyclerView, 0, 0);

        paddingBotPercent = attributes.getFloat(R.styleable.PercentRecyclerView_paddingBotPercent, 0);
        paddingTopPercent = attributes.getFloat(R.styleable.PercentRecyclerView_paddingTopPercent, 0);
        paddingStartPercent = attributes.getFloat(R.styleable.PercentRecyclerView_paddingStartPercent, 0);
        paddingEndPercent = attributes.getFloat(R.styleable.PercentRecyclerView_paddingEndPercent, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // Example: width 1200 and paddingStartPercent 0.05 give a start padding of 60. The cast
        // truncates, so 0.05 of 1010 gives 50.
        int start = paddingStartPercent > 0 ? (int) (width * paddingStartPercent) : getPaddingStart();
        int end = paddingEndPercent > 0 ? (int) (width * paddingEndPercent) : getPaddingEnd();
        int top = paddingTopPercent > 0 ? (int) (height * paddingTopPercent) : getPaddingTop();
        int bot = paddingBotPercent > 0 ? (int) (height * paddingBotPercent) : getPaddingBottom();

        // Set after super.onMeasure, so this pass measured the children with the earlier padding.
        setPadding(start, top, end, bot);
    }
}
