/*
 * Binds the views of the activity_main_w_cast layout so callers can reach them as typed fields.
 * Either inflate overload inflates the layout without attaching it, adds it to the parent only on
 * request, and then hands the root to bind. bind looks up each required view by ID, stops at the
 * first one missing, and throws with that view's resource name. Otherwise it builds an instance
 * whose fields are fixed for its lifetime.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.search.SearchOverlayView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityMainWCastBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ExtendedFloatingActionButton chooseEnvironmentBtn;

  @NonNull
  public final FrameLayout container;

  /**
   * This is the same object as rootView and getRoot, since bind casts the root view rather than
   * looking this one up by ID.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final SearchOverlayView searchView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainWCastBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation,
      @NonNull ExtendedFloatingActionButton chooseEnvironmentBtn, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout drawerLayout, @NonNull SearchOverlayView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.chooseEnvironmentBtn = chooseEnvironmentBtn;
    this.container = container;
    this.drawerLayout = drawerLayout;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWCastBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no parent layout parameters are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWCastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout parameters
    // while leaving the attach step under the flag. The parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main_w_cast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWCastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID before searching, so after a break the id variable names exactly
    // the view that was not found.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.choose_environment_btn;
      ExtendedFloatingActionButton chooseEnvironmentBtn = rootView.findViewById(id);
      if (chooseEnvironmentBtn == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is taken as this field with no lookup. A root that is not a CoordinatorLayout
      // fails here with a ClassCastException rather than the missing-view error.
      CoordinatorLayout drawerLayout = (CoordinatorLayout) rootView;

      id = R.id.search_view;
      SearchOverlayView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainWCastBinding((CoordinatorLayout) rootView, bottomNavigation,
          chooseEnvironmentBtn, container, drawerLayout, searchView, toolbar);
    }
    // getResourceName returns the full qualified name, such as package:id/toolbar, so the message
    // points to the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
