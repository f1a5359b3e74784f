/*
 * Runs a visibility change on a view at the chosen JoinPoint of a stream, by turning the
 * visibility constant into an Action0 and handing that action to JoinPointTransformer.
 */
package com.common.android.lib.rxjava.transformers;

import android.view.View;

import com.common.android.lib.rxjava.JoinPoint;
import com.common.android.lib.rxjava.actions.ViewActions;

import rx.functions.Action0;
import rx.functions.Actions;

public class SetVisibility<T> extends JoinPointTransformer<T> {
  public SetVisibility(View target, int visibility, JoinPoint joinPoint) {
    super(createAction(target, visibility), joinPoint);
  }

  private static Action0 createAction(View view, int visibility) {
    Action0 action;
    switch (visibility) {
      case View.VISIBLE:
        action = ViewActions.setVisible(view);
        break;
      case View.INVISIBLE:
        action = ViewActions.setInvisible(view);
        break;
      case View.GONE:
        action = ViewActions.setGone(view);
        break;
      // Any value other than VISIBLE, INVISIBLE or GONE yields a do-nothing action instead of an
      // error.
      default:
        action = Actions.empty();
    }
    return action;
  }
}
