/*
 * Wraps the intro_video_content layout, whose entire tree is a single ImageView, so the binding
 * holds nothing but that root.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class IntroVideoContentBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IntroVideoContentBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroVideoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroVideoContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intro_video_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroVideoContentBinding bind(@NonNull View rootView) {
    // No child lookup dereferences rootView here, so this explicit check is what rejects a null
    // argument. Without it, a null would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be an ImageView.
    return new IntroVideoContentBinding((ImageView) rootView);
  }
}
