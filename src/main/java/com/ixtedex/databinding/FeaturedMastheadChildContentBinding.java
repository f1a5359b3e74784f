/*
 * Binds the masthead child-content layout and exposes its description, name and watch-trailer text
 * views. As with the masthead, inflate adds the layout's views straight into the given parent, and
 * bind then searches that parent. The parent becomes the binding's root, and the three text fields
 * are found beneath it.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FeaturedMastheadChildContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView name;

  @NonNull
  public final BaseTextView watchTrailer;

  private FeaturedMastheadChildContentBinding(@NonNull View rootView,
      @NonNull BaseTextView description, @NonNull BaseTextView name,
      @NonNull BaseTextView watchTrailer) {
    this.rootView = rootView;
    this.description = description;
    this.name = name;
    this.watchTrailer = watchTrailer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedMastheadChildContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check gives a clear "parent" message, because inflating into a null parent
    // would leave the views with no container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the content to parent, so the text views become
    // findable from parent.
    inflater.inflate(R.layout.featured_masthead_child_content, parent);
    return bind(parent);
  }

  @NonNull
  public static FeaturedMastheadChildContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by id.
    int id;
    missingId: {
      id = R.id.description;
      BaseTextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.name;
      BaseTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.watch_trailer;
      BaseTextView watchTrailer = rootView.findViewById(id);
      if (watchTrailer == null) {
        break missingId;
      }

      // rootView is stored as given with no cast, so getRoot hands back exactly the view passed to
      // bind.
      return new FeaturedMastheadChildContentBinding(rootView, description, name, watchTrailer);
    }
    // The lookup order is description, name, watch_trailer. If name is absent, id still holds
    // R.id.name at the break, and the message ends with "…:id/name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
