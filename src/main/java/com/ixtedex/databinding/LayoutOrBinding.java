/*
 * Binds a layout whose RelativeLayout root is exposed twice, as the private root and as the public
 * orContainer field, plus one BaseTextView with id textView2. inflate defers to bind, which casts
 * the root first and then requires textView2 to be present.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class LayoutOrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout orContainer;

  @NonNull
  public final BaseTextView textView2;

  private LayoutOrBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout orContainer,
      @NonNull BaseTextView textView2) {
    this.rootView = rootView;
    this.orContainer = orContainer;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflation so that bind gets the RelativeLayout root.
    // Setting attachToParent to true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_or, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast to RelativeLayout before any lookup, so a root of the wrong type fails with
   * ClassCastException even if textView2 is present. The same cast object serves as both rootView
   * and orContainer.
   */
  @NonNull
  public static LayoutOrBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    RelativeLayout orContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // This is the only lookup. On a miss, id is left as R.id.textView2 for the message below.
      id = R.id.textView2;
      BaseTextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      return new LayoutOrBinding((RelativeLayout) rootView, orContainer, textView2);
    }
    // The thrown message combines the fixed prefix with the resolved name of R.id.textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
