/*
 * Text view that collapses to a configured minimum height when its content is taller and exposes
 * both heights to an animator. On measuring, it records the full measured height and, if that
 * exceeds minHeight, clips the view to minHeight and shows the linked ExpandToggle; otherwise it
 * hides the toggle. After the first toggle, measuring no longer clips, and toggle hands expand or
 * collapse to ExpandAnimator. A toggle must be linked before the first measure outside edit mode.
 */
package com.common.android.lib.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.android.lib.R;
import com.common.android.lib.module.animation.ExpandCollapseModule;

public class ExpandableTextView extends AppCompatTextView {

  public enum State {
    EXPANDED, COLLAPSED
  }

  private ExpandToggle expandToggle;
  private ExpandCollapseModule.ExpandAnimator animator;
  private boolean expanded;
  private int maxHeight;
  private int minHeight;
  private boolean remeasure = true;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (isInEditMode()) {
      return;
    }
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
    // Without the attribute this is 0, so any content taller than 0 pixels is collapsed to zero
    // height.
    minHeight = a.getDimensionPixelSize(R.styleable.ExpandableTextView_minHeight, 0);
    a.recycle();

    animator = new ExpandCollapseModule.ExpandAnimator();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    // Once the user has toggled, the clipped height is no longer forced, so the animator's result
    // is not undone by later measures.
    if (isInEditMode() || !remeasure) {
      return;
    }

    maxHeight = getMeasuredHeight();
    // Example: content measuring 300 px with minHeight 120 is shown at 120 px and the toggle
    // becomes visible.
    if (maxHeight > minHeight) {
      int newHeight = MeasureSpec.makeMeasureSpec(minHeight, MeasureSpec.EXACTLY);
      expandToggle.setVisibility(View.VISIBLE);
      setMeasuredDimension(getMeasuredWidth(), MeasureSpec.getSize(newHeight));
    } else {
      expandToggle.setVisibility(View.GONE);
    }
  }

  public State toggle() {
    // Clipping on measure is switched off for good after the first toggle.
    remeasure = false;
    if (expanded) {
      animator.collapse(this);
      expanded = !expanded;
      return State.COLLAPSED;
    } else {
      animator.expand(this);
      expanded = !expanded;
      return State.EXPANDED;
    }
  }

  public void setExpandToggle(ExpandToggle expandToggle) {
    this.expandToggle = expandToggle;
  }

  @Override
  public int getMaxHeight() {
    return maxHeight;
  }

  public int getDefaultHeight() {
    return minHeight;
  }
}
