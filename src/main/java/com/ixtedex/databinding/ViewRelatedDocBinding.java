/*
 * Wraps an inflated related-document row so callers reach its name text view without repeated
 * lookups. Either inflate overload creates the view tree and hands it to bind. bind casts the root
 * to RelativeLayout, finds the name view by ID, and throws a NullPointerException naming the ID if
 * that view is absent.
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

public final class ViewRelatedDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final BaseTextView tvDocName;

  private ViewRelatedDocBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull BaseTextView tvDocName) {
    this.rootView = rootView;
    this.container = container;
    this.tvDocName = tvDocName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRelatedDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRelatedDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The addView below then attaches it only when asked, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_related_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRelatedDocBinding bind(@NonNull View rootView) {
    RelativeLayout container = (RelativeLayout) rootView;

    BaseTextView tvDocName = rootView.findViewById(R.id.tv_doc_name);
    if (tvDocName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_doc_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewRelatedDocBinding((RelativeLayout) rootView, container, tvDocName);
  }
}
