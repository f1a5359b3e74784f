/*
 * Binds a layout whose LinearLayout root holds one BaseButton with id show_more_btn. inflate loads
 * the layout and hands its root to bind. bind requires that button somewhere in the tree and casts
 * the root to LinearLayout only when it builds the instance.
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

public final class ItemSeriesShowMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseButton showMoreBtn;

  private ItemSeriesShowMoreBinding(@NonNull LinearLayout rootView,
      @NonNull BaseButton showMoreBtn) {
    this.rootView = rootView;
    this.showMoreBtn = showMoreBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation rather than by the inflater, so bind always receives the
    // layout root. attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_series_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesShowMoreBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.show_more_btn;
      // findViewById searches the root and all of its descendants, so the button may be nested at
      // any depth. If several views share the id, the first match is used.
      BaseButton showMoreBtn = rootView.findViewById(id);
      if (showMoreBtn == null) {
        break missingId;
      }

      // The cast runs only after the button is found, so a missing button is reported before a
      // wrong root type would be.
      return new ItemSeriesShowMoreBinding((LinearLayout) rootView, showMoreBtn);
    }
    // Reached only through the break above, with id still set to R.id.show_more_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
