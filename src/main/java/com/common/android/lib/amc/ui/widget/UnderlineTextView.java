/*
 * Text view that draws its own underline under every laid-out line, with colour and thickness from
 * the underlineColor and underlineWidth attributes (defaults opaque red and 2dp). onDraw draws
 * each underline 2dp below the baseline, from the line's first character to its end with a small
 * overhang on both sides, then calls super.onDraw so the text is painted over it. The setters
 * update the Paint and invalidate so the next draw uses them.
 */
package com.common.android.lib.amc.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.android.lib.R;

public class UnderlineTextView extends AppCompatTextView {

  private Paint mPaint;
  private Rect mRect;
  private float mStrokeWidth;
  private float twoDpInPx;

  public UnderlineTextView(Context context) {
    this(context, null);
  }

  public UnderlineTextView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public UnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context, attrs, defStyle);
  }

  private void init(Context context, AttributeSet attrs, int defStyle) {


    // Density-scaled 2dp, used as default width, baseline offset and fallback overhang; at density
    // 3 it is 6px.
    twoDpInPx =
            context.getResources().getDisplayMetrics().density * 2.0f;

    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UnderlineTextView, defStyle, 0);

    int underLineColor = a.getColor(R.styleable.UnderlineTextView_underlineColor, 0xFFFF0000);
    mStrokeWidth = a.getDimension(R.styleable.UnderlineTextView_underlineWidth, twoDpInPx);
    a.recycle();

    mRect = new Rect();
    mPaint = new Paint();
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setColor(underLineColor);
    mPaint.setStrokeWidth(mStrokeWidth);
  }

  public int getUnderLineColor() {
    return mPaint.getColor();
  }

  public void setUnderLineColor(int color) {
    mPaint.setColor(color);
    invalidate();
  }

  public float getUnderlineWidth() {
    return mStrokeWidth;
  }

  public void setUnderlineWidth(float strokeWidth) {
    mStrokeWidth = strokeWidth;
    mPaint.setStrokeWidth(strokeWidth);
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (getText() != null) {
      float x, y, x2, y2;
      int lineCount = getLineCount();

      Layout layout = this.getLayout();

      for (int i = 0; i < lineCount; i++) {
        // getLineBounds returns the line's baseline and fills mRect, which is reused so drawing
        // allocates nothing.
        int baseline = getLineBounds(i, mRect);

        int start = layout.getLineStart(i);
        int end = layout.getLineEnd(i);

        // The first letter of the line
        float alphaPos = layout.getPrimaryHorizontal(start);

        // Width of the character we're using
        float charSize = layout.getPrimaryHorizontal(start + 1) - alphaPos;

        float linePixelSize = layout.getPrimaryHorizontal(end);

        // When the x of the line end is not past the first character, end is read as the start of
        // the next line: end steps back one character, and a strictly smaller x adds one character
        // width for a hyphen.
        float extraMargin = 0;
        // Check if the word is broken
        if (linePixelSize <= alphaPos) {
          // Word is broken

          if (linePixelSize < alphaPos) {
            // Consider the hyphen
            extraMargin = charSize;
          } else {
            extraMargin = 0;
          }

          end--;
          linePixelSize = layout.getPrimaryHorizontal(end) + extraMargin;
        }
        linePixelSize -= alphaPos;

        // Extend the underline by a fifth of a character on each side, or two dp if unknown
        float extraLineLength = charSize / 5;
        // A zero or negative width falls back to 2dp. Example: a 20px character gives a 4px
        // overhang, so a line running from x 0 to 200 is underlined from paddingStart - 4 to
        // paddingStart + 204.
        extraLineLength = (extraLineLength > 0) ? extraLineLength : twoDpInPx;

        x = alphaPos + (getPaddingStart() - extraLineLength);
        y = baseline + twoDpInPx;

        x2 = x + (linePixelSize + extraLineLength * 2);
        y2 = baseline + twoDpInPx;

        canvas.drawLine(x, y, x2, y2, mPaint);
      }
    }

    super.onDraw(canvas);
  }
}
