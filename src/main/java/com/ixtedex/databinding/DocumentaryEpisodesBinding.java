/*
 * Binds the documentary_episodes layout, whose root is a ListView. The root is the only view it
 * exposes, so no child lookup can fail. Both inflate overloads inflate the layout and pass the
 * root to bind.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;

public final class DocumentaryEpisodesBinding implements ViewBinding {
  @NonNull
  private final ListView rootView;

  @NonNull
  public final ListView list;

  private DocumentaryEpisodesBinding(@NonNull ListView rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentaryEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentaryEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.documentary_episodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentaryEpisodesBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is this explicit null test on the argument. It
    // throws a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list is the root itself, so list and getRoot() return the same ListView. A root that is not
    // a ListView throws a ClassCastException here.
    ListView list = (ListView) rootView;

    return new DocumentaryEpisodesBinding((ListView) rootView, list);
  }
}
