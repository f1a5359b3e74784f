/*
 * Gives typed access to the views of series_adapter_item_view, whose root is the custom
 * SeriesAdapterItemView rather than a plain layout class. inflate creates the hierarchy and passes
 * it to bind; bind can also be used alone on an existing view. bind looks up the top content
 * container and four text views, and throws naming the first ID it cannot find. Fields are final
 * and filled only by the private constructor.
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
import com.ixtedex.shudder.ui.widget.SeriesAdapterItemView;

public final class SeriesAdapterItemViewBinding implements ViewBinding {
  @NonNull
  private final SeriesAdapterItemView rootView;

  @NonNull
  public final RelativeLayout contentTop;

  @NonNull
  public final BaseTextView description;

  @NonNull
  public final BaseTextView directorText;

  @NonNull
  public final BaseTextView timeDurationText;

  @NonNull
  public final BaseTextView title;

  private SeriesAdapterItemViewBinding(@NonNull SeriesAdapterItemView rootView,
      @NonNull RelativeLayout contentTop, @NonNull BaseTextView description,
      @NonNull BaseTextView directorText, @NonNull BaseTextView timeDurationText,
      @NonNull BaseTextView title) {
    this.rootView = rootView;
    this.contentTop = contentTop;
    this.description = description;
    this.directorText = directorText;
    this.timeDurationText = timeDurationText;
    this.title = title;
  }

  @Override
  @NonNull
  public SeriesAdapterItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeriesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesAdapterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root; the parent only supplies
    // layout parameters unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.series_adapter_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeriesAdapterItemViewBinding bind(@NonNull View view) {
    int id;
    // The checks run in field order, so if both description and title are absent, the message
    // names description.
    missingId: {
      id = R.id.content_top;
      RelativeLayout contentTop = (RelativeLayout) view.findViewById(id);
      if (contentTop == null) {
        break missingId;
      }

      id = R.id.description;
      BaseTextView description = (BaseTextView) view.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.director_text;
      BaseTextView directorText = (BaseTextView) view.findViewById(id);
      if (directorText == null) {
        break missingId;
      }

      id = R.id.time_duration_text;
      BaseTextView timeDurationText = (BaseTextView) view.findViewById(id);
      if (timeDurationText == null) {
        break missingId;
      }

      id = R.id.title;
      BaseTextView title = (BaseTextView) view.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is given a view of any other class,
      // even when every child ID is present.
      return new SeriesAdapterItemViewBinding((SeriesAdapterItemView) view, contentTop, description,
          directorText, timeDurationText, title);
    }
    // Only breaks reach this point, and id then holds the failed lookup's ID.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
