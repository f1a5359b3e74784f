/*
 * Draws thin vertical marker lines over a standard seek bar at positions given as percentages of
 * the view's width, and redraws whenever a new marker list is set.
 */
package com.common.android.lib.video;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.common.android.lib.R;

import java.util.List;

public class AdSeekBar extends SeekBar {

  private Paint paint = new Paint();
  private List<Integer> markers;
  private int margins;

  public AdSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // The lines are drawn in onDraw, so drawing must be switched on explicitly for this view.
    setWillNotDraw(false);
    paint.setStrokeWidth(2f); // Thin.
    paint.setColor(getResources().getColor(R.color.white));
    paint.setAntiAlias(true);
    margins = getResources().getDimensionPixelSize(R.dimen.ad_markers_margin);
  }

  public void setAdMarkers(List<Integer> markers) {
    this.markers = markers;
    invalidate();
  }

  @Override protected synchronized void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (markers != null) {
      for (int marker : markers) {
        // Each marker is a percentage of the full view width: 25 on a 400-pixel-wide view gives x
        // = 100.
        float xPos = getWidth() * (marker/100f);
        // Lines stop margins pixels short of the top and bottom edges.
        canvas.drawLine(xPos, margins, xPos, getHeight() - margins, paint);
      }
    }
  }
}
