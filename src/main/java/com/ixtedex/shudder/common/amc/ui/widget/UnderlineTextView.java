/*
 * Text view that draws a coloured line beneath each laid-out line of its text, then draws the text
 * over it. Colour and width come from styled attributes at construction, with opaque red and 2 dp
 * as fallbacks. The setters update the shared Paint and call invalidate, so onDraw repaints with
 * the new values.
 */
package com.ixtedex.shudder.common.amc.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixtedex.StyleableAttrIds;

public class UnderlineTextView extends AppCompatTextView {
    /**
     * 2 dp in pixels (density 3 gives 6 px); fallback width, gap below the baseline and side
     * margin when the first character has no width.
     */
    private float defaultStrokeWidth;
    private Rect textBounds;
    private Paint underlinePaint;
    /**
     * Kept alongside the paint's stroke width so the getter returns the same value.
     */
    private float underlineWidth;

    public UnderlineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.defaultStrokeWidth = context.getResources().getDisplayMetrics().density * 2.0f;
        TypedArray attributesArray = context.obtainStyledAttributes(attrs, StyleableAttrIds.underlineTextViewAttrs, defStyle, 0);
        // Attribute index 0 is the color and falls back to opaque red. Index 1 is the width.
        int underlineColor = attributesArray.getColor(0, Color.RED);
        this.underlineWidth = attributesArray.getDimension(1, this.defaultStrokeWidth);
        attributesArray.recycle();
        this.textBounds = new Rect();
        this.underlinePaint = new Paint();
        this.underlinePaint.setStyle(Paint.Style.STROKE);
        this.underlinePaint.setColor(underlineColor);
        this.underlinePaint.setStrokeWidth(this.underlineWidth);
    }

    public int getUnderLineColor() {
        return this.underlinePaint.getColor();
    }

    public float getUnderlineWidth() {
        return this.underlineWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText() != null) {
            Layout layout = getLayout();
            int lineCount = getLineCount();
            for (int i = 0; i < lineCount; i++) {
                // Returns the line's baseline y and fills textBounds.
                int baseLine = getLineBounds(i, this.textBounds);
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                float start = layout.getPrimaryHorizontal(lineStart);
                // Width of the line's first character, from the x of the next character.
                float offset = layout.getPrimaryHorizontal(lineStart + 1) - start;
                float end = layout.getPrimaryHorizontal(lineEnd);
                // the line end may wrap to the start of the next line; measure up to the last character instead
                if (end <= start) {
                    lineEnd--;
                    // When end is less than start, the first character's width is added to the
                    // last character's x; when equal, nothing is added.
                    end = (end < start ? offset : 0.0f) + layout.getPrimaryHorizontal(lineEnd);
                }
                float startSpace = this.defaultStrokeWidth;
                if (offset > 0.0f) {
                    // Margin of one fifth of the first character's width, so 20 px gives 4 px on
                    // each side.
                    startSpace = offset / 5.0f;
                }
                // The line starts startSpace before the text, shifted by the start padding, and
                // spans the text width plus startSpace on each side.
                float lineStartX = start + ((float) getPaddingStart() - startSpace);
                // Drawn at the baseline plus defaultStrokeWidth, whatever underlineWidth is set
                // to.
                canvas.drawLine(lineStartX, ((float) baseLine) + this.defaultStrokeWidth, lineStartX + ((end - start) + (2.0f * startSpace)), ((float) baseLine) + this.defaultStrokeWidth, this.underlinePaint);
            }
        }
        super.onDraw(canvas);
    }

    public void setUnderLineColor(int underlineColor) {
        this.underlinePaint.setColor(underlineColor);
        invalidate();
    }

    public void setUnderlineWidth(float underlineWidth) {
        this.underlineWidth = underlineWidth;
        this.underlinePaint.setStrokeWidth(underlineWidth);
        invalidate();
    }
}
