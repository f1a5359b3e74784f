/*
 * Wraps the include_view_full_screen_error layout: a LinearLayout root containing three
 * BaseTextViews and a BaseButton, each exposed as a final field. inflate turns the layout resource
 * into a view tree and passes it to bind, and bind can also be called on a tree inflated
 * elsewhere. Every child is resolved by ID in field order, and the first absent one ends the
 * binding with a NullPointerException carrying its resource name.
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

public final class IncludeViewFullScreenErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseTextView fillScreenErrorCode;

  @NonNull
  public final BaseTextView fullScreenErrorMessage;

  @NonNull
  public final BaseTextView fullScreenErrorSubMessage;

  @NonNull
  public final BaseButton getSupportBtn;

  private IncludeViewFullScreenErrorBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTextView fillScreenErrorCode, @NonNull BaseTextView fullScreenErrorMessage,
      @NonNull BaseTextView fullScreenErrorSubMessage, @NonNull BaseButton getSupportBtn) {
    this.rootView = rootView;
    this.fillScreenErrorCode = fillScreenErrorCode;
    this.fullScreenErrorMessage = fullScreenErrorMessage;
    this.fullScreenErrorSubMessage = fullScreenErrorSubMessage;
    this.getSupportBtn = getSupportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewFullScreenErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so with a non-null parent it still receives that parent's
    // layout parameters, and it is then attached only on request. A null parent with
    // attachToParent true would fail in addView.
    View root = inflater.inflate(R.layout.include_view_full_screen_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewFullScreenErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four lookups share one id variable: fill_screen_error_code, full_screen_error_message,
    // full_screen_error_sub_message, then get_support_btn. Whichever first returns null breaks out
    // with id still holding its value.
    missingId: {
      id = R.id.fill_screen_error_code;
      BaseTextView fillScreenErrorCode = rootView.findViewById(id);
      if (fillScreenErrorCode == null) {
        break missingId;
      }
      id = R.id.full_screen_error_message;
      BaseTextView fullScreenErrorMessage = rootView.findViewById(id);
      if (fullScreenErrorMessage == null) {
        break missingId;
      }
      id = R.id.full_screen_error_sub_message;
      BaseTextView fullScreenErrorSubMessage = rootView.findViewById(id);
      if (fullScreenErrorSubMessage == null) {
        break missingId;
      }
      id = R.id.get_support_btn;
      BaseButton getSupportBtn = rootView.findViewById(id);
      if (getSupportBtn == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout whose root has another type fails here with
      // ClassCastException.
      return new IncludeViewFullScreenErrorBinding((LinearLayout) rootView, fillScreenErrorCode,
          fullScreenErrorMessage, fullScreenErrorSubMessage, getSupportBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
