/*
 * Wraps the include_thumnail_play_view layout, whose FrameLayout root holds a play ImageView and a
 * FixedRatioImageView. bind, reached directly or from inflate, resolves those two children by ID
 * and throws a NullPointerException naming the first one absent.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.views.FixedRatioImageView;

public final class IncludeThumnailPlayViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FixedRatioImageView thumbnailImage;

  @NonNull
  public final FrameLayout videoViewContainer;

  private IncludeThumnailPlayViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnPlay,
      @NonNull FixedRatioImageView thumbnailImage, @NonNull FrameLayout videoViewContainer) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.thumbnailImage = thumbnailImage;
    this.videoViewContainer = videoViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeThumnailPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeThumnailPlayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root is what bind receives. When attachToParent is
    // true, the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_thumnail_play_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeThumnailPlayViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only btn_play and thumbnail_image are looked up. id keeps the last one tried, so a failed
    // lookup is reported under its own name.
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }
      id = R.id.thumbnail_image;
      FixedRatioImageView thumbnailImage = rootView.findViewById(id);
      if (thumbnailImage == null) {
        break missingId;
      }
      // The container is the root itself rather than a looked-up child, so videoViewContainer and
      // getRoot() return the same FrameLayout, and this field can never be reported as missing.
      FrameLayout videoViewContainer = (FrameLayout) rootView;

      return new IncludeThumnailPlayViewBinding((FrameLayout) rootView, btnPlay, thumbnailImage,
          videoViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
