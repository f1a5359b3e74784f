/*
 * Holds typed references to the four required children of fragment_forgot_password_next and to its
 * LinearLayout root. inflate creates the tree, and bind pulls out the decoration view, okBtn and
 * the two text views by id. If any of them is absent, bind fails with that id's name.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentForgotPasswordNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View bottomDecoration;

  @NonNull
  public final BaseButton okBtn;

  @NonNull
  public final BaseTextView tvRecoverPassSubNext;

  @NonNull
  public final BaseTextView tvRecoverPassword;

  private FragmentForgotPasswordNextBinding(@NonNull LinearLayout rootView,
      @NonNull View bottomDecoration, @NonNull BaseButton okBtn,
      @NonNull BaseTextView tvRecoverPassSubNext, @NonNull BaseTextView tvRecoverPassword) {
    this.rootView = rootView;
    this.bottomDecoration = bottomDecoration;
    this.okBtn = okBtn;
    this.tvRecoverPassSubNext = tvRecoverPassSubNext;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the root keeps only the params the
    // layout itself defines.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the new root itself; with attach true,
    // LayoutInflater returns the parent instead.
    final View view = inflater.inflate(R.layout.fragment_forgot_password_next, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FragmentForgotPasswordNextBinding bind(@NonNull View view) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each id assignment comes right before its lookup, so a break leaves id naming the view just
    // found missing. For example, if ok_btn is absent, the error names ok_btn and the later views
    // are never searched.
    missingId: {
      id = R.id.bottom_decoration;
      View bottomDecoration = view.findViewById(R.id.bottom_decoration);
      if (bottomDecoration == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      BaseButton okBtn = view.findViewById(R.id.ok_btn);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.tv_recover_pass_sub_next;
      BaseTextView tvRecoverPassSubNext = view.findViewById(R.id.tv_recover_pass_sub_next);
      if (tvRecoverPassSubNext == null) {
        break missingId;
      }

      id = R.id.tv_recover_password;
      BaseTextView tvRecoverPassword = view.findViewById(R.id.tv_recover_password);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentForgotPasswordNextBinding((LinearLayout) view, bottomDecoration, okBtn,
          tvRecoverPassSubNext, tvRecoverPassword);
    }
    String missingId = view.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException, so a layout that drops any
    // listed id crashes at bind time rather than leaving a field null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
