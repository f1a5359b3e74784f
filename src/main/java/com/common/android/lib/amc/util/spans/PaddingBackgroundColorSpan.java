/*
 * Paints a solid rectangle behind each line of text, using the supplied color and sized to the
 * measured text width plus padding on each side.
 */
package com.common.android.lib.amc.util.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

/**
 * BackgroundColorSpan with horizontal and vertical padding
 */
public class PaddingBackgroundColorSpan implements LineBackgroundSpan {

    private int mBackgroundColor;
    private int mPadding;
    private Rect mBgRect;

    public PaddingBackgroundColorSpan(int backgroundColor, int padding) {
        mBackgroundColor = backgroundColor;
        mPadding = padding;
        mBgRect = new Rect();
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom, CharSequence text, int start, int end, int lnum) {

        final int mTextWidth = Math.round(paint.measureText(text, start, end));
        // The paint is also used to draw the text, so its color is saved here and restored once
        // the rectangle is drawn.
        final int paintColor = paint.getColor();
        // With padding 10, the first line's box starts 5 above top and later lines start 5 below
        // top, because -10 / 2 is -5; the bottom always reaches 5 below bottom. Integer division
        // rounds odd padding toward zero.
        mBgRect.set(left - mPadding, top - (lnum == 0 ? mPadding / 2 : -mPadding / 2), left + mTextWidth + mPadding, bottom + mPadding / 2);
        paint.setColor(mBackgroundColor);
        canvas.drawRect(mBgRect, paint);
        paint.setColor(paintColor);
    }
}
