/*
 * Gives typed access to the navigation drawer's logo, login text, register and upgrade buttons and
 * its NavigationItemView entries, all held under a ScrollView root. inflate builds the tree from
 * the layout resource and hands the root to bind. bind looks up thirteen children by id in a fixed
 * order and builds the binding only when none is missing; otherwise it throws naming the first
 * absent id. Every field is final, so a binding keeps the same view objects for its whole life.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.NavigationItemView;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the given root to it; getRoot returns this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final NavigationItemView sdnCollection;

  @NonNull
  public final NavigationItemView sdnDocumentaries;

  @NonNull
  public final NavigationItemView sdnFaq;

  @NonNull
  public final NavigationItemView sdnFeatured;

  @NonNull
  public final NavigationItemView sdnFilms;

  @NonNull
  public final NavigationItemView sdnHistory;

  /**
   * sdnLogin is a BaseTextView while sdnRegister and sdnUpgrade are BaseButton. findViewById's
   * result is cast to the declared type on assignment in bind, so a layout view of another class
   * throws ClassCastException there rather than returning null.
   */
  @NonNull
  public final BaseTextView sdnLogin;

  @NonNull
  public final ImageView sdnLogo;

  @NonNull
  public final BaseButton sdnRegister;

  @NonNull
  public final NavigationItemView sdnSeries;

  @NonNull
  public final NavigationItemView sdnSettings;

  @NonNull
  public final BaseButton sdnUpgrade;

  @NonNull
  public final NavigationItemView sdnWatchList;

  /**
   * Private, so instances come only from bind after each argument has been checked for null.
   */
  private FragmentNavigationDrawerBinding(@NonNull ScrollView rootView,
      @NonNull NavigationItemView sdnCollection, @NonNull NavigationItemView sdnDocumentaries,
      @NonNull NavigationItemView sdnFaq, @NonNull NavigationItemView sdnFeatured,
      @NonNull NavigationItemView sdnFilms, @NonNull NavigationItemView sdnHistory,
      @NonNull BaseTextView sdnLogin, @NonNull ImageView sdnLogo, @NonNull BaseButton sdnRegister,
      @NonNull NavigationItemView sdnSeries, @NonNull NavigationItemView sdnSettings,
      @NonNull BaseButton sdnUpgrade, @NonNull NavigationItemView sdnWatchList) {
    this.rootView = rootView;
    this.sdnCollection = sdnCollection;
    this.sdnDocumentaries = sdnDocumentaries;
    this.sdnFaq = sdnFaq;
    this.sdnFeatured = sdnFeatured;
    this.sdnFilms = sdnFilms;
    this.sdnHistory = sdnHistory;
    this.sdnLogin = sdnLogin;
    this.sdnLogo = sdnLogo;
    this.sdnRegister = sdnRegister;
    this.sdnSeries = sdnSeries;
    this.sdnSettings = sdnSettings;
    this.sdnUpgrade = sdnUpgrade;
    this.sdnWatchList = sdnWatchList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the returned view is the layout's own root, which bind
    // needs. With attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported: if both sdn_collection and
      // sdn_watch_list are missing, the block breaks at the first check with id set to
      // R.id.sdn_collection.
      id = R.id.sdn_collection;
      NavigationItemView sdnCollection = rootView.findViewById(id);
      if (sdnCollection == null) {
        break missingId;
      }

      id = R.id.sdn_documentaries;
      NavigationItemView sdnDocumentaries = rootView.findViewById(id);
      if (sdnDocumentaries == null) {
        break missingId;
      }

      id = R.id.sdn_faq;
      NavigationItemView sdnFaq = rootView.findViewById(id);
      if (sdnFaq == null) {
        break missingId;
      }

      id = R.id.sdn_featured;
      NavigationItemView sdnFeatured = rootView.findViewById(id);
      if (sdnFeatured == null) {
        break missingId;
      }

      id = R.id.sdn_films;
      NavigationItemView sdnFilms = rootView.findViewById(id);
      if (sdnFilms == null) {
        break missingId;
      }

      id = R.id.sdn_history;
      NavigationItemView sdnHistory = rootView.findViewById(id);
      if (sdnHistory == null) {
        break missingId;
      }

      id = R.id.sdn_login;
      BaseTextView sdnLogin = rootView.findViewById(id);
      if (sdnLogin == null) {
        break missingId;
      }

      id = R.id.sdn_logo;
      ImageView sdnLogo = rootView.findViewById(id);
      if (sdnLogo == null) {
        break missingId;
      }

      id = R.id.sdn_register;
      BaseButton sdnRegister = rootView.findViewById(id);
      if (sdnRegister == null) {
        break missingId;
      }

      id = R.id.sdn_series;
      NavigationItemView sdnSeries = rootView.findViewById(id);
      if (sdnSeries == null) {
        break missingId;
      }

      id = R.id.sdn_settings;
      NavigationItemView sdnSettings = rootView.findViewById(id);
      if (sdnSettings == null) {
        break missingId;
      }

      id = R.id.sdn_upgrade;
      BaseButton sdnUpgrade = rootView.findViewById(id);
      if (sdnUpgrade == null) {
        break missingId;
      }

      id = R.id.sdn_watch_list;
      NavigationItemView sdnWatchList = rootView.findViewById(id);
      if (sdnWatchList == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned views; the ScrollView cast throws
      // ClassCastException if the root is another kind of view.
      return new FragmentNavigationDrawerBinding((ScrollView) rootView, sdnCollection,
          sdnDocumentaries, sdnFaq, sdnFeatured, sdnFilms, sdnHistory, sdnLogin, sdnLogo,
          sdnRegister, sdnSeries, sdnSettings, sdnUpgrade, sdnWatchList);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
