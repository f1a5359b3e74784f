/*
 * Text view that records its full height while measuring. When the text is taller than a styled
 * default height, it clamps itself to that height and shows the paired ExpandToggle. After the
 * first toggle call, measuring stops clamping and the animator drives the height. setExpandToggle
 * must run before the first measure, because onMeasure uses the toggle.
 */
package com.ixtedex.shudder.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtedex.StyleableAttrIds;
import com.ixtedex.shudder.common.module.animation.ExpandCollapseAnimator;

public class ExpandableTextView extends AppCompatTextView {

    /**
     * Height from the last unclamped measure, reported through getMaxHeight.
     */
    private int fullHeight;
    private boolean expanded;
    private boolean needsMeasure = true;
    private ExpandCollapseAnimator animator;
    private int defaultHeight;
    private ExpandToggle expandToggle;

    public enum ExpandState {
        EXPANDED,
        COLLAPSED
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);



        if (!isInEditMode()) {

            TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrIds.expandableTextViewAttrs);

            // Read from index 0 of the styled attribute array. It is 0 when unset, which makes any
            // text taller than zero collapsible.
            defaultHeight = a.getDimensionPixelSize(0, 0);

            a.recycle();

            animator = new ExpandCollapseAnimator();
        }
    }

    public ExpandState toggle() {

        // Stops onMeasure from recording and clamping again, so the animated height is not
        // overridden.
        needsMeasure = false;

        ExpandState expandState;

        if (expanded) {
            animator.expand(this);
            expandState = ExpandState.COLLAPSED;
            expanded = !expanded;
        } else{
            animator.collapse(this);
            expandState = ExpandState.EXPANDED;
            expanded = !expanded;
        }

        return expandState;

    }

    public int getDefaultHeight() {
        return defaultHeight;
    }

    @Override
    public int getMaxHeight() {
        return fullHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (!isInEditMode()) {

            if (needsMeasure) {

                fullHeight = getMeasuredHeight();

                // Only text taller than defaultHeight is clamped. For example, 300 px of text with
                // a 120 px default measures as 120 px and shows the toggle.
                if (fullHeight > defaultHeight) {

                    int measureSpec = MeasureSpec.makeMeasureSpec(defaultHeight, MeasureSpec.EXACTLY);

                    expandToggle.setVisibility(View.VISIBLE);

                    setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(measureSpec));
                } else {

                    expandToggle.setVisibility(View.GONE);
                }
            }
        }
    }

    public void setExpandToggle(ExpandToggle expandToggle) {
        this.expandToggle = expandToggle;
    }
}
