/*
 * Binds the view_docclub_video_overlay layout, a RelativeLayout with two RelativeLayout containers
 * and three TextViews, into a holder of public final fields. inflate builds the view tree and
 * defers to bind, which resolves the five children by id in a fixed order. The holder is
 * constructed only when all five are present; otherwise bind throws with the resource name of the
 * first absent child.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class ViewDocclubVideoOverlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * contentInfoCenter and contentInfoTop share the RelativeLayout type, so only their ids tell
   * them apart during binding.
   */
  @NonNull
  public final RelativeLayout contentInfoCenter;

  @NonNull
  public final RelativeLayout contentInfoTop;

  @NonNull
  public final TextView episodeTitle;

  @NonNull
  public final TextView seriesDescription;

  @NonNull
  public final TextView seriesTitle;

  private ViewDocclubVideoOverlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentInfoCenter, @NonNull RelativeLayout contentInfoTop,
      @NonNull TextView episodeTitle, @NonNull TextView seriesDescription,
      @NonNull TextView seriesTitle) {
    this.rootView = rootView;
    this.contentInfoCenter = contentInfoCenter;
    this.contentInfoTop = contentInfoTop;
    this.episodeTitle = episodeTitle;
    this.seriesDescription = seriesDescription;
    this.seriesTitle = seriesTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocclubVideoOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDocclubVideoOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding the view by hand gives the root parent-derived layout
    // params in both cases. addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_docclub_video_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDocclubVideoOverlayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findViewById searches the whole subtree from the root, so each TextView may sit inside
    // either container. The binding records no parent relation between them.
    missingId: {
      id = R.id.content_info_center;
      RelativeLayout contentInfoCenter = rootView.findViewById(id);
      if (contentInfoCenter == null) {
        break missingId;
      }

      id = R.id.content_info_top;
      RelativeLayout contentInfoTop = rootView.findViewById(id);
      if (contentInfoTop == null) {
        break missingId;
      }

      id = R.id.episode_title;
      TextView episodeTitle = rootView.findViewById(id);
      if (episodeTitle == null) {
        break missingId;
      }

      id = R.id.series_description;
      TextView seriesDescription = rootView.findViewById(id);
      if (seriesDescription == null) {
        break missingId;
      }

      id = R.id.series_title;
      TextView seriesTitle = rootView.findViewById(id);
      if (seriesTitle == null) {
        break missingId;
      }

      return new ViewDocclubVideoOverlayBinding((RelativeLayout) rootView, contentInfoCenter,
          contentInfoTop, episodeTitle, seriesDescription, seriesTitle);
    }
    // Example: a layout without series_title passes the first four checks, leaves id at
    // R.id.series_title, and throws with a message ending in id/series_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
