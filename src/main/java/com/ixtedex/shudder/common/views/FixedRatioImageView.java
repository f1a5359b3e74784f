package com.ixtedex.shudder.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.ixtedex.StyleableAttrIds;

/**
 * An ImageView that can be clamped to a certain aspect ratio.
 */
public class FixedRatioImageView extends AppCompatImageView {

    private enum AspectMode {
        /** Indicates that the measured width is derived from the height and the aspect ratio. */
        HORIZONTAL,
        /** Indicates that the measured height is derived from the width and the aspect ratio. */
        VERTICAL,
        /** Indicates that the aspect ratio is ignored. */
        NEITHER,
        /** Indicates that either the width or height will be clamped to the aspect ratio depending on the ratio itself. */
        EITHER
    }

    /**
     * Ratio parts, width then height; both must stay above zero. The defaults give 1:1.
     */
    private float ratioWidth = 1f, ratioHeight = 1f;

    public FixedRatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    /**
     * Checks that both parts of the aspect ratio are greater than zero.
     */
    private void validateRatio() {
        if (ratioWidth <= 0f || ratioHeight <= 0f) {
            throw new IllegalArgumentException("Aspect ratio must be greater than 0");
        }
    }

    /**
     * @param widthMeasureSpec  horizontal space requirements as imposed by the parent.
     * @param heightMeasureSpec vertical space requirements as imposed by the parent.
     * @return The calculated {@link AspectMode}.
     */
    private AspectMode getAspectMode(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        AspectMode aspectMode;
        if ((heightMode == MeasureSpec.EXACTLY) && (widthMode == MeasureSpec.EXACTLY)) {
            // The width and height should not be changed in this case.
            aspectMode = AspectMode.NEITHER;
        } else if (widthMode == MeasureSpec.EXACTLY) {
            // The width has been specified, the height should be resized to match the ratio.
            aspectMode = AspectMode.VERTICAL;
        } else if (heightMode == MeasureSpec.EXACTLY) {
            // The height has been specified, the width should be resized to match the ratio.
            aspectMode = AspectMode.HORIZONTAL;
        } else {
            // The mode is selected later from the aspect ratio.
            aspectMode = AspectMode.EITHER;
        }
        return aspectMode;
    }

    /**
     * @param size  the size computed from the ratio
     * @param spec  the measuring specs of the size
     * @return      whether or not the size is suitable for the spec
     */
    private boolean isSizeExact(final int size, final int spec) {
        final boolean resultSuitable;

        final int maxSize = MeasureSpec.getSize(spec);

        final int specMode = MeasureSpec.getMode(spec);
        // UNSPECIFIED accepts any size, EXACTLY only its own size, AT_MOST anything up to its
        // limit.
        if (specMode == MeasureSpec.EXACTLY) {
            resultSuitable = size == maxSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            resultSuitable = size <= maxSize;
        } else {
            resultSuitable = true;
        }

        return resultSuitable;
    }

    private void readAttributes(final Context context, final AttributeSet attrs) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, StyleableAttrIds.fixedRatioImageViewAttrs, 0, 0);
        try {
            // Attribute index 1 holds the width part and index 0 the height part; a missing
            // attribute falls back to 1.
            ratioWidth = a.getFloat(1, 1f);
            ratioHeight = a.getFloat(0, 1f);
            // A zero or negative attribute throws from the constructor; the finally block still
            // recycles the array.
            validateRatio();
        } finally {
            a.recycle();
        }
    }

    /**
     * Sets the aspect ratio to use to lay out this view.
     *
     * @param widthRatio  Width portion of aspect ratio.
     * @param heightRatio Height portion of aspect ratio.
     */
    public void setAspectRatio(final float widthRatio, final float heightRatio) {
        this.ratioWidth = widthRatio;
        this.ratioHeight = heightRatio;
        validateRatio();
    }

    /**
     * The width that this view's aspect ratio gives for the given height, truncated like
     * onMeasure's: 90 at 16:9 gives 160.
     */
    public int getWidthWhenHeight(final float height) {
        return (int) (height * ratioWidth / ratioHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        AspectMode aspectMode = getAspectMode(widthMeasureSpec, heightMeasureSpec);

        // Start from the parent's sizes: the height size is multiplied into a width, the width
        // size into a height.
        int dimensionToRatify = MeasureSpec.getSize(heightMeasureSpec);
        int targetDimension = MeasureSpec.getSize(widthMeasureSpec);
        if (aspectMode == AspectMode.NEITHER) {
            // The width and height should not be changed in this case.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            if (aspectMode == AspectMode.EITHER) {
                // With EITHER the drawable's intrinsic sizes replace the spec sizes; with no
                // drawable both are 0.
                if (getDrawable() != null) {
                    dimensionToRatify = getDrawable().getIntrinsicHeight();
                    targetDimension = getDrawable().getIntrinsicWidth();
                } else {
                    dimensionToRatify = 0;
                    targetDimension = 0;
                }

                // A wider-than-tall ratio takes the VERTICAL formula; anything else, including
                // 1:1, takes the HORIZONTAL one.
                if (ratioWidth > ratioHeight) {
                    // View's width should be clamped to selection's width
                    aspectMode = AspectMode.VERTICAL;
                    dimensionToRatify = targetDimension;
                } else {
                    // View's height should be clamped to selection's height
                    aspectMode = AspectMode.HORIZONTAL;
                    targetDimension = dimensionToRatify;
                }
            }

            float ratioDimensionToRatify;
            float ratioTargetDimension;
            switch (aspectMode) {
                // Example for 16:9 with an exact height of 90: width = 90 * 16 / 9 = 160.
                case HORIZONTAL:
                    // Only height has been specified. Resize width to preserve aspect ratio.
                    ratioDimensionToRatify = ratioWidth / ratioHeight;
                    ratioTargetDimension = 1f;
                    break;
                // Example for 16:9 with an exact width of 320: height = 320 * 9 / 16 = 180.
                case VERTICAL:
                    // Only width has been specified. Resize height to preserve aspect ratio.
                    ratioDimensionToRatify = 1f;
                    ratioTargetDimension = ratioHeight / ratioWidth;
                    break;
                default:
                    ratioDimensionToRatify = 1f;
                    ratioTargetDimension = 1f;
                    break;
            }

            // The int cast truncates: a height of 100 at 16:9 gives 177.77 and becomes 177.
            final int intDimensionToRatify = (int) (dimensionToRatify * ratioDimensionToRatify);
            final int intTargetDimension = (int) (targetDimension * ratioTargetDimension);

            // A computed size replaces the parent's spec only when it fits; otherwise the parent's
            // spec is passed on unchanged. With the 320 wide example, an AT_MOST height of 150
            // rejects 180 and keeps the original spec.
            widthMeasureSpec = isSizeExact(intDimensionToRatify, widthMeasureSpec) ? MeasureSpec.makeMeasureSpec(intDimensionToRatify, MeasureSpec.EXACTLY) : widthMeasureSpec;
            heightMeasureSpec = isSizeExact(intTargetDimension, heightMeasureSpec) ? MeasureSpec.makeMeasureSpec(intTargetDimension, MeasureSpec.EXACTLY) : heightMeasureSpec;

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
