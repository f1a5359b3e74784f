package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

/**
 * A view binding representing an inflated {@link View}. Provides direct reference to any views that
 * were included with an ID in the View's XML layout file.
 */
public final class ViewholderGuestpreviewTwoBinding implements ViewBinding {
  /**
   * The view which this binding holds a reference to.
   */
  @NonNull
  private final View rootView;

  /**
   * A {@link Guideline} with an ID:
   *  <br>
   *  {@code borderGuidelineBottom}
   */
  @Nullable
  public final Guideline borderGuidelineBottom;

  /**
   * A {@link Guideline} with an ID:
   *  <br>
   *  {@code borderGuidelineLeft}
   */
  @Nullable
  public final Guideline borderGuidelineLeft;

  /**
   * A {@link Guideline} with an ID:
   *  <br>
   *  {@code borderGuidelineRight}
   */
  @Nullable
  public final Guideline borderGuidelineRight;

  /**
   * A {@link Guideline} with an ID:
   *  <br>
   *  {@code borderGuidelineTop}
   */
  @Nullable
  public final Guideline borderGuidelineTop;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code footer}
   */
  @Nullable
  public final TextView footer;

  /**
   * A {@link RecyclerView} with an ID:
   *  <br>
   *  {@code recyclerview}
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code subtitle}
   */
  @Nullable
  public final TextView subtitle;

  /**
   * A {@link TextView} with an ID:
   *  <br>
   *  {@code title}
   */
  @Nullable
  public final TextView title;

  private ViewholderGuestpreviewTwoBinding(@NonNull View rootView,
      @Nullable Guideline borderGuidelineBottom, @Nullable Guideline borderGuidelineLeft,
      @Nullable Guideline borderGuidelineRight, @Nullable Guideline borderGuidelineTop,
      @Nullable TextView footer, @NonNull RecyclerView recyclerview, @Nullable TextView subtitle,
      @Nullable TextView title) {
    this.rootView = rootView;
    this.borderGuidelineBottom = borderGuidelineBottom;
    this.borderGuidelineLeft = borderGuidelineLeft;
    this.borderGuidelineRight = borderGuidelineRight;
    this.borderGuidelineTop = borderGuidelineTop;
    this.footer = footer;
    this.recyclerview = recyclerview;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderGuestpreviewTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderGuestpreviewTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while false keeps attachment manual
    // so the root is added at most once, below.
    View root = inflater.inflate(R.layout.viewholder_guestpreview_two, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderGuestpreviewTwoBinding bind(@NonNull View rootView) {
    // Every view except recyclerview may be absent from the layout, and its field is then null
    // rather than an error.
    Guideline borderGuidelineBottom = rootView.findViewById(R.id.borderGuidelineBottom);
    Guideline borderGuidelineLeft = rootView.findViewById(R.id.borderGuidelineLeft);
    Guideline borderGuidelineRight = rootView.findViewById(R.id.borderGuidelineRight);
    Guideline borderGuidelineTop = rootView.findViewById(R.id.borderGuidelineTop);
    TextView footer = rootView.findViewById(R.id.footer);
    RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
    // Only recyclerview is required. The message names its resource in the package:id/recyclerview
    // form.
    if (recyclerview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.recyclerview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    TextView subtitle = rootView.findViewById(R.id.subtitle);
    TextView title = rootView.findViewById(R.id.title);
    return new ViewholderGuestpreviewTwoBinding(rootView,
        borderGuidelineBottom, borderGuidelineLeft, borderGuidelineRight, borderGuidelineTop,
        footer, recyclerview, subtitle, title);
  }
}
