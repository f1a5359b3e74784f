/*
 * Gives typed access to the six views of the fragment_not_subscriber layout: a logo image, four
 * BaseTextView fields including btnExplore, and a subscribe button. inflate builds the tree from
 * the layout resource and passes the root to bind. bind finds the six children by id and builds
 * the binding only when all are present, or throws naming the first missing id.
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

public final class FragmentNotSubscriberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed BaseTextView, not BaseButton, so bind expects a text view at btn_explore. The assignment
   * from findViewById throws ClassCastException if the layout holds a different class there.
   */
  @NonNull
  public final BaseTextView btnExplore;

  @NonNull
  public final BaseButton btnSubscribe;

  @NonNull
  public final ImageView imgNoSubLogo;

  @NonNull
  public final BaseTextView tvLogout;

  @NonNull
  public final BaseTextView tvNotSubcriber;

  @NonNull
  public final BaseTextView tvNotSubcriberSubMessage;

  private FragmentNotSubscriberBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTextView btnExplore, @NonNull BaseButton btnSubscribe,
      @NonNull ImageView imgNoSubLogo, @NonNull BaseTextView tvLogout,
      @NonNull BaseTextView tvNotSubcriber, @NonNull BaseTextView tvNotSubcriberSubMessage) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
    this.btnSubscribe = btnSubscribe;
    this.imgNoSubLogo = imgNoSubLogo;
    this.tvLogout = tvLogout;
    this.tvNotSubcriber = tvNotSubcriber;
    this.tvNotSubcriberSubMessage = tvNotSubcriberSubMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotSubscriberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotSubscriberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects. Attaching happens
    // next and needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_not_subscriber, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotSubscriberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is set before its lookup so a break carries it out of the block. With btn_explore
      // present but btn_subscribe missing, the second check breaks and the message names
      // btn_subscribe.
      id = R.id.btn_explore;
      BaseTextView btnExplore = rootView.findViewById(id);
      if (btnExplore == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      BaseButton btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.img_no_sub_logo;
      ImageView imgNoSubLogo = rootView.findViewById(id);
      if (imgNoSubLogo == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      BaseTextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_not_subcriber;
      BaseTextView tvNotSubcriber = rootView.findViewById(id);
      if (tvNotSubcriber == null) {
        break missingId;
      }

      id = R.id.tv_not_subcriber_sub_message;
      BaseTextView tvNotSubcriberSubMessage = rootView.findViewById(id);
      if (tvNotSubcriberSubMessage == null) {
        break missingId;
      }

      return new FragmentNotSubscriberBinding((RelativeLayout) rootView, btnExplore, btnSubscribe,
          imgNoSubLogo, tvLogout, tvNotSubcriber, tvNotSubcriberSubMessage);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
