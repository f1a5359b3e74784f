/*
 * Wraps the include_featured_header layout, a ConstraintLayout holding a LoopingViewPager and a
 * TabLayout, and hands those two views out as final fields. Either inflate builds the view tree
 * and passes it straight to bind, or a caller with an already inflated tree calls bind itself.
 * bind resolves both children by ID and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.ixtedex.R;
import com.google.android.material.tabs.TabLayout;

public final class IncludeFeaturedHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LoopingViewPager featuredViewPager;

  @NonNull
  public final TabLayout tabLayout;

  private IncludeFeaturedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoopingViewPager featuredViewPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.featuredViewPager = featuredViewPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeaturedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent supply layout parameters while the
    // returned view stays the layout root. Attaching happens next, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.include_featured_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeaturedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so breaking out leaves id at the view that was
    // missing. With both views absent, the error names featured_view_pager, the first one checked.
    missingId: {
      id = R.id.featured_view_pager;
      LoopingViewPager featuredViewPager = rootView.findViewById(id);
      if (featuredViewPager == null) {
        break missingId;
      }
      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }
      // Casting requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new IncludeFeaturedHeaderBinding((ConstraintLayout) rootView, featuredViewPager,
          tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
