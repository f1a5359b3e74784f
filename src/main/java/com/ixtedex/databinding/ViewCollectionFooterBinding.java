/*
 * Holds typed references to the four child views of the view_collection_footer layout, whose root
 * is a RelativeLayout. Either inflate method builds the view tree and hands it to bind. bind looks
 * up each child by id in a fixed order and constructs the holder only when every lookup succeeds;
 * otherwise it throws, naming the first absent id. Callers then read the public final fields and
 * getRoot instead of calling findViewById themselves.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.viewpagerindicator.CirclePageIndicator;

public final class ViewCollectionFooterBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. bind casts the passed view to RelativeLayout, so a
   * root of any other type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CirclePageIndicator circleIndicator;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final BaseTextView tvRelatedContent;

  @NonNull
  public final ViewPager viewPager;

  private ViewCollectionFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull CirclePageIndicator circleIndicator, @NonNull LoadingView loadingView,
      @NonNull BaseTextView tvRelatedContent, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.loadingView = loadingView;
    this.tvRelatedContent = tvRelatedContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive layout params from parent
    // without attaching it. When attachToParent is true, the attachment is done by the explicit
    // addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_collection_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectionFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.circle_indicator;
      CirclePageIndicator circleIndicator = rootView.findViewById(id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.tv_related_content;
      BaseTextView tvRelatedContent = rootView.findViewById(id);
      if (tvRelatedContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ViewCollectionFooterBinding((RelativeLayout) rootView, circleIndicator,
          loadingView, tvRelatedContent, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
