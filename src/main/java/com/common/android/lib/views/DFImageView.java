/*
 * An image view that flips between a default and an active look by adding or removing the
 * state_active attribute in its image's drawable state, and reports each flip to a listener.
 * setupToggle stores the listener and wires clicks to toggle, which flips the flag through
 * toggleActive and then calls the listener for the new state. setupToggle must run before toggle
 * is called, because toggle calls the listener without a null check.
 */
package com.common.android.lib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.common.android.lib.R;

import org.apache.commons.lang3.ArrayUtils;

public class DFImageView extends ImageView {

  public interface ToggleListener {
    void onSetDefaultClick();

    void onSetActiveClick();
  }

  private static final int STATE_ACTIVE = R.attr.state_active;

  private ToggleListener toggleListener;
  private boolean active;

  public DFImageView(Context context) {
    super(context);
  }

  public DFImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setupToggle(final ToggleListener toggleListener) {
    this.toggleListener = toggleListener;

    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        toggle();
      }
    });
  }

  /**
   * The image state changes only on a real transition, so repeated calls with the same value never
   * add state_active twice.
   */
  public void toggleActive(boolean active) {
    if (active && !this.active) {
      addState(this, STATE_ACTIVE);
    } else if (!active && this.active) {
      removeState(this, STATE_ACTIVE);
    }

    this.active = active;
  }

  public void toggle() {
    // The old value is captured first so the listener reports the state just entered: going from
    // active to inactive calls onSetDefaultClick.
    boolean wasActive = active;
    toggleActive(!active);

    if (wasActive) {
      toggleListener.onSetDefaultClick();
    } else {
      toggleListener.onSetActiveClick();
    }
  }

  public static void addState(ImageView view, int state) {
    // A new array is built from the current drawable state plus the extra state; passing false
    // replaces the image state instead of merging it.
    view.setImageState(ArrayUtils.addAll(view.getDrawableState(), state), false);
  }

  public static void removeState(ImageView view, int state) {
    // removeElement drops only the first matching entry.
    view.setImageState(
        ArrayUtils.removeElement(view.getDrawableState(), state), false);
  }
}
