/*
 * ViewPager that sets its left and right padding as fractions of its measured width. It also
 * rate-limits key events, so held keys cannot be handled more often than once per keyTimeOut
 * milliseconds.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

import com.lib.R;

import java.util.Calendar;

public class HorizontalViewPager extends ViewPager {

    /**
     * Minimum gap, in milliseconds, between handled key events.
     */
    private static final int keyTimeOut = 25;
    private long lastScrollTime = 0;
    private float paddingEndPercent;
    private float paddingStartPercent;

    public HorizontalViewPager(Context context) {
        super(context);
    }

    public HorizontalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The one-argument constructor skips this step, so both fractions stay 0 and onMeasure
        // never changes the padding.
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray attributes =
                context.obtainStyledAttributes(attrs, R.styleable.HorizontalViewPager, 0, 0);

        paddingEndPercent = attributes.getFloat(R.styleable.HorizontalViewPager_paddingEndPercent, 0);
        paddingStartPercent = attributes.getFloat(R.styleable.HorizontalViewPager_paddingStartPercent, 0);
        attributes.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();

        // Padding changes only when a fraction is set, and vertical padding is then forced to 0.
        // Example: width 1000, start 0.1 and end 0.05 give 100 px on the left and 50 px on the
        // right.
        if (paddingEndPercent + paddingStartPercent > 0) {
            setPadding(
                    (int) (width * paddingStartPercent),
                    0,
                    (int) (width * paddingEndPercent),
                    0
            );
        }
    }

    // Throttles key events: events arriving within keyTimeOut ms of the last handled one are consumed
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        long now = Calendar.getInstance().getTimeInMillis();
        // Example: if the last event was handled at 1000 ms, an event at 1020 is swallowed (1020 <
        // 1025) and one at 1025 passes. Key-up events are throttled the same way.
        boolean passed = now >= lastScrollTime + keyTimeOut;
        if (passed) {
            lastScrollTime = now;
            // If normal dispatch leaves the event unhandled, ViewPager's key handling is tried
            // directly.
            return super.dispatchKeyEvent(event) || executeKeyEvent(event);
        }
        return true;
    }
}
