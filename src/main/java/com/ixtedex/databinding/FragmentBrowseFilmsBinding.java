/*
 * Binds the browse films layout, whose root is a BrowseFilmsDetailView. inflate builds the tree,
 * and bind collects a genre spinner that may be absent plus five required views: the error view,
 * film list, filter container, loading view and title tabs. The first required view not found
 * stops binding with a NullPointerException naming its id. The spinner's absence never triggers
 * that exception.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.views.EmptyView;
import com.ixtedex.shudder.ui.base.views.LoadingView;
import com.ixtedex.shudder.ui.browsenew.films.BrowseFilmsDetailView;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBrowseFilmsBinding implements ViewBinding {
  @NonNull
  private final BrowseFilmsDetailView rootView;

  /**
   * May be null, so callers must check it before use.
   */
  @Nullable
  public final AppCompatSpinner browseGenreSpinner;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final RecyclerView filmsRecyclerView;

  /**
   * Typed as a plain View, so any view type under filter_container is accepted.
   */
  @NonNull
  public final View filterContainer;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final TabLayout titlesTabLayout;

  private FragmentBrowseFilmsBinding(@NonNull BrowseFilmsDetailView rootView,
      @Nullable AppCompatSpinner browseGenreSpinner, @NonNull EmptyView errorView,
      @NonNull RecyclerView filmsRecyclerView, @NonNull View filterContainer,
      @NonNull LoadingView loadingView, @NonNull TabLayout titlesTabLayout) {
    this.rootView = rootView;
    this.browseGenreSpinner = browseGenreSpinner;
    this.errorView = errorView;
    this.filmsRecyclerView = filmsRecyclerView;
    this.filterContainer = filterContainer;
    this.loadingView = loadingView;
    this.titlesTabLayout = titlesTabLayout;
  }

  @Override
  @NonNull
  public BrowseFilmsDetailView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseFilmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseFilmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_browse_films, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseFilmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The genre spinner is optional and may be absent from this layout.
      AppCompatSpinner browseGenreSpinner = rootView.findViewById(R.id.browse_genre_spinner);

      // From here each required lookup sets id first. If, say, error_view is found but
      // films_recycler_view is not, the message names films_recycler_view.
      id = R.id.error_view;
      EmptyView errorView = rootView.findViewById(id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.films_recycler_view;
      RecyclerView filmsRecyclerView = rootView.findViewById(id);
      if (filmsRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_container;
      View filterContainer = rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.titles_tab_layout;
      TabLayout titlesTabLayout = rootView.findViewById(id);
      if (titlesTabLayout == null) {
        break missingId;
      }

      // This cast requires the layout's top element to be a BrowseFilmsDetailView. Otherwise
      // ClassCastException is thrown, even after all lookups succeed.
      return new FragmentBrowseFilmsBinding((BrowseFilmsDetailView) rootView, browseGenreSpinner,
          errorView, filmsRecyclerView, filterContainer, loadingView, titlesTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
