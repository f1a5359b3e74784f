/*
 * Button-like text view that asks its linked ExpandableTextView to toggle and relabels itself as
 * "less" or "more" from the state returned. setTextView links the two views in both directions and
 * must be called before any click.
 */
package com.common.android.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.common.android.lib.R;

/**
 * A {@link View} that will control expanding and collapsing the {@link ExpandableTextView}.
 */
public class ExpandToggle extends AppCompatTextView implements View.OnClickListener {

  private ExpandableTextView expandableTextView;

  public ExpandToggle(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOnClickListener(this);
  }

  public void setTextView(ExpandableTextView expandableTextView) {
    this.expandableTextView = expandableTextView;
    // The text view needs this back-reference so its measuring can show or hide this toggle.
    expandableTextView.setExpandToggle(this);
  }

  @Override
  public void onClick(View v) {
    ExpandableTextView.State state = expandableTextView.toggle();
    // The label and background follow the state the text view reports after toggling.
    if (state == ExpandableTextView.State.EXPANDED) {
      setText(getResources().getString(R.string.less));
      setBackgroundResource(R.drawable.collapse_bg);
    } else {
      setText(getResources().getString(R.string.more));
      setBackgroundResource(R.drawable.expand_bg);
    }
  }
}
