// Stand-in for progressbutton's ProgressButton, not served here: a plain round button that shows
// its progress (0 to max) as a filled arc, and draws a full ring when pinned.
package com.f2prateek.progressbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ProgressButton extends View {
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pinnedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private int progress;
    /**
     * Max is fixed at 100 in this stub, while the library's button lets callers change it through
     * setMax.
     */
    private final int max = 100;
    private boolean pinned;

    public ProgressButton(Context context) {
        this(context, null);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        circlePaint.setColor(Color.DKGRAY);
        progressPaint.setColor(Color.WHITE);
        pinnedPaint.setColor(Color.GREEN);
        pinnedPaint.setStyle(Paint.Style.STROKE);
        pinnedPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setProgress(int progress) {
        if (progress > max || progress < 0) {
            throw new IllegalArgumentException("Progress " + progress + " is not between 0 and " + max);
        }
        this.progress = progress;
        invalidate();
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = pinnedPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        bounds.set(inset, inset, size - inset, size - inset);
        canvas.drawOval(bounds, circlePaint);
        canvas.drawArc(bounds, -90, 360f * progress / max, true, progressPaint);
        if (pinned) {
            canvas.drawOval(bounds, pinnedPaint);
        }
    }
}
