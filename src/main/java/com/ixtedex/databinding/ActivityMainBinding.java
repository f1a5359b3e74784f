/*
 * Binds the activity_main layout, whose root is a CoordinatorLayout, to typed fields for its
 * navigation bar, toolbar, search overlay, container and castMiniController frames and environment
 * button. Both inflate overloads finish in bind. bind resolves six required ids in order and
 * throws a NullPointerException naming the first one not found. drawerLayout is never looked up:
 * it is the root itself, so drawerLayout and getRoot() return the same object.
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

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout castMiniController;

  @NonNull
  public final ExtendedFloatingActionButton chooseEnvironmentBtn;

  @NonNull
  public final FrameLayout container;

  /**
   * Same object as rootView. bind assigns it by casting rather than by an id lookup, so it can
   * never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout drawerLayout;

  @NonNull
  public final SearchOverlayView searchView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout castMiniController,
      @NonNull ExtendedFloatingActionButton chooseEnvironmentBtn, @NonNull FrameLayout container,
      @NonNull CoordinatorLayout drawerLayout, @NonNull SearchOverlayView searchView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.castMiniController = castMiniController;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is returned. parent only supplies layout
    // parameters, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    // The order of checks decides the reported view. For example, if container and toolbar are
    // both absent, id holds R.id.container at the break and toolbar is never reached.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.castMiniController;
      FrameLayout castMiniController = rootView.findViewById(id);
      if (castMiniController == null) {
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

      // No null check is needed, since rootView is the non-null argument. If the root is not a
      // CoordinatorLayout, this cast throws ClassCastException before search_view and toolbar are
      // looked up.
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

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigation,
          castMiniController, chooseEnvironmentBtn, container, drawerLayout, searchView, toolbar);
    }
    // Runs only after a break. The numeric id becomes a name of the form package:id/entry, which
    // is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
