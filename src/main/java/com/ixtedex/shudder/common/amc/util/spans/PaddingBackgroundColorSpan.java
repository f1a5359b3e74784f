/*
 * Paints a solid background behind each line's measured text, extending mPadding past the text
 * horizontally and half of it vertically. It then restores the paint's original color so text
 * drawn afterwards keeps it.
 */
package com.ixtedex.shudder.common.amc.util.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.style.LineBackgroundSpan;

public class PaddingBackgroundColorSpan implements LineBackgroundSpan {

    private int mBackgroundColor;
    private int mPadding;
    /**
     * Reused on every call so no Rect is allocated while drawing.
     */
    private Rect mBgRect;

    public PaddingBackgroundColorSpan(int backgroundColor, int lineHeightPadding) {
        mBackgroundColor = backgroundColor;
        mPadding = lineHeightPadding;
        mBgRect = new Rect();
    }

    @Override
    public void drawBackground(Canvas c, Paint p, int left, int right, int top, int baseline, int bottom,
                               CharSequence text, int start, int end, int lnum) {
        int textWidth = Math.round(p.measureText(text, start, end));
        int paintColor = p.getColor();
        mBgRect.set(left - mPadding, top - (lnum != 0 ? -(mPadding / 2) :(mPadding / 2)), left + textWidth + mPadding, bottom + (mPadding/2));
        p.setColor(mBackgroundColor);
        c.drawRect(mBgRect, p);
        p.setColor(paintColor);
    }
}
