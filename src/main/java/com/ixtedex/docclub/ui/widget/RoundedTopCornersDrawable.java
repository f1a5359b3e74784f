package com.ixtedex.docclub.ui.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap with its top corners rounded by the given radius and its bottom corners square,
 * inset by margin on every side.
 */
public class RoundedTopCornersDrawable extends Drawable {

    private final float cornerRadius;
    private final int margin;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public RoundedTopCornersDrawable(Bitmap bitmap, float cornerRadius, int margin) {
        this.cornerRadius = cornerRadius;
        this.margin = margin;
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        rect.set(margin, margin, bounds.width() - margin, bounds.height() - margin);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        // The lower half is drawn again square, so only the top corners stay rounded.
        canvas.drawRect(rect.left, rect.top + Math.min(cornerRadius, rect.height() / 2), rect.right, rect.bottom, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
