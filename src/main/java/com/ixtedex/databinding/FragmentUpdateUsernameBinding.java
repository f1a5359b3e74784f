/*
 * Binds the three required views of the username update layout, which has a RelativeLayout at its
 * root. inflate builds the tree from R.layout.fragment_update_username and passes its root to
 * bind. bind looks up each view, throws if any is absent, and otherwise constructs an instance
 * whose fields are all non-null.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentUpdateUsernameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseButton btnUpdateUsername;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final BaseTextView tvUpdateUsernameSub;

  /**
   * Private; only bind calls it, after all three views have been found.
   */
  private FragmentUpdateUsernameBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseButton btnUpdateUsername, @NonNull ImageView imgLogo,
      @NonNull BaseTextView tvUpdateUsernameSub) {
    this.rootView = rootView;
    this.btnUpdateUsername = btnUpdateUsername;
    this.imgLogo = imgLogo;
    this.tvUpdateUsernameSub = tvUpdateUsernameSub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects; attaching
    // happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_update_username, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateUsernameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id always holds the most recent lookup. For example, in a tree with btn_update_username but
    // without img_logo, the break leaves id equal to R.id.img_logo.
    missingId: {
      id = R.id.btn_update_username;
      BaseButton btnUpdateUsername = rootView.findViewById(id);
      if (btnUpdateUsername == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.tv_update_username_sub;
      BaseTextView tvUpdateUsernameSub = rootView.findViewById(id);
      if (tvUpdateUsernameSub == null) {
        break missingId;
      }

      // Casts the root; a root that is not a RelativeLayout makes this throw ClassCastException.
      return new FragmentUpdateUsernameBinding((RelativeLayout) rootView, btnUpdateUsername,
          imgLogo, tvUpdateUsernameSub);
    }
    // Converts the failed id into its resource name so that the exception text names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
