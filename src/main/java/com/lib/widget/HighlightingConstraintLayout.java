/*
 * Constraint layout that cuts a transparent rounded-rectangle hole in its own drawing at the
 * bounds of one child, the one named by highlightViewId. It also enables that child only while the
 * layout holds focus. The child is looked up on each draw, and the focus handler reuses the last
 * lookup.
 */
package com.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lib.R;

public class HighlightingConstraintLayout extends ConstraintLayout {

    /**
     * Corner radius, read as a whole pixel size and kept as a float for drawRoundRect.
     */
    private float highlightRadius;
    private int highlightViewId;

    private Paint mBackgroundPaint;
    private View highlightedChild;

    public HighlightingConstraintLayout(Context context) {
        super(context);
        init(context, null);
    }

    public HighlightingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public HighlightingConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HighlightingConstraintLayout);
        highlightRadius = ta.getDimensionPixelSize(R.styleable.HighlightingConstraintLayout_highlightRadius, 0);
        highlightViewId = ta.getResourceId(R.styleable.HighlightingConstraintLayout_highlightViewId, 0);
        ta.recycle();

        // ViewGroups skip onDraw by default; without this line the hole would never be drawn.
        setWillNotDraw(false);
        // CLEAR erases pixels in the current layer, and a hardware layer confines that erase to
        // this layout's own layer.
        setLayerType(LAYER_TYPE_HARDWARE, null);

        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Looked up on every draw so later layout changes are picked up. The child's left, top,
        // right and bottom are already in this layout's coordinates.
        highlightedChild = findViewById(highlightViewId);
        if (highlightedChild != null) {
            // onDraw runs before the children are drawn, so this clears the layout's background
            // under the child while the child still draws on top.
            canvas.drawRoundRect(highlightedChild.getLeft(),
                    highlightedChild.getTop(),
                    highlightedChild.getRight(),
                    highlightedChild.getBottom(),
                    highlightRadius,
                    highlightRadius,
                    mBackgroundPaint);
        }
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Until the first onDraw sets highlightedChild, focus changes leave the child untouched.
        if (highlightedChild != null) {
            highlightedChild.setEnabled(gainFocus);
        }
    }
}
