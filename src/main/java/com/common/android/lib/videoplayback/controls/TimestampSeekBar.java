/*
 * Draws the bar exactly as AdSeekBar does, then writes the current timestamp text centred over the
 * thumb. setTimestamp stores the text and invalidates the view, so the next onDraw picks it up.
 * The paint is set up once in the constructor.
 */
package com.common.android.lib.videoplayback.controls;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.common.android.lib.video.AdSeekBar;

/**
 * The player's seek bar: the ad markers of AdSeekBar, and the playback position written above
 * the thumb.
 */
public class TimestampSeekBar extends AdSeekBar {
    /**
     * Anti-aliased text paint; its text size also serves as the baseline y in onDraw.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String timestamp = "";

    public TimestampSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity includes the user's font scale, so this is 12 sp in pixels; for example, a
        // scaledDensity of 2 gives 24 px.
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setTimestamp(String timestamp) {
        // Null is stored as an empty string, so drawText is never handed null.
        this.timestamp = timestamp == null ? "" : timestamp;
        invalidate();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getThumb() != null) {
            // The thumb's bounds are measured inside the left padding, so the padding is added to
            // reach the canvas x of the thumb's centre.
            float x = getPaddingLeft() + getThumb().getBounds().exactCenterX();
            // With centre alignment, x is the middle of the text; a baseline at y = text size
            // places the text along the top of the view.
            canvas.drawText(timestamp, x, textPaint.getTextSize(), textPaint);
        }
    }
}
