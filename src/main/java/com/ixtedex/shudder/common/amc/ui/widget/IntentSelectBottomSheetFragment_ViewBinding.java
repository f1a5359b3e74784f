/*
 * Binds the bottom sheet's two option views. The constructor looks up both required views in the
 * inflated layout, stores them in the fragment's fields and attaches debouncing click listeners
 * that forward to onClickOptionOne and onClickOptionTwo. unbind() reverses this, clearing the
 * fields and listeners, and may be called only once.
 */
package com.ixtedex.shudder.common.amc.ui.widget;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.common.android.lib.R;

public class IntentSelectBottomSheetFragment_ViewBinding implements Unbinder {
  private IntentSelectBottomSheetFragment target;

  private View playerOneView;
  private View playerTwoView;

  @UiThread
  public IntentSelectBottomSheetFragment_ViewBinding(final IntentSelectBottomSheetFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // both options must be present.
    view = Utils.findRequiredView(source, R.id.player_option_1, "field 'playerBtnOne' and method 'onClickOptionOne'");
    target.playerBtnOne = view;
    playerOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptionOne(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.player_option_2, "field 'playerBtnTwo' and method 'onClickOptionTwo'");
    target.playerBtnTwo = view;
    playerTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOptionTwo(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntentSelectBottomSheetFragment target = this.target;
    // target is cleared first, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerBtnOne = null;
    target.playerBtnTwo = null;

    playerOneView.setOnClickListener(null);
    playerOneView = null;
    playerTwoView.setOnClickListener(null);
    playerTwoView = null;
  }
}
