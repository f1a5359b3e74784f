/*
 * Gives typed access to the fragment_offline layout: a reload text view, a container, a
 * RecyclerView and a status row with its text, under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind, which finds all five children by id and only then builds the
 * binding; otherwise it throws with the first missing id.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;

public final class FragmentOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView btnReload;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Same class as the root. findViewById also checks the view it is called on, so bind resolves
   * row_status among the root and all its descendants.
   */
  @NonNull
  public final ConstraintLayout rowStatus;

  @NonNull
  public final TextView txtStatus;

  private FragmentOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull BaseTextView btnReload,
      @NonNull LinearLayout offlineContainer, @NonNull RecyclerView recyclerview,
      @NonNull ConstraintLayout rowStatus, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.offlineContainer = offlineContainer;
    this.recyclerview = recyclerview;
    this.rowStatus = rowStatus;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root that bind expects. A true attachToParent with
    // a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with btn_reload and txt_status both missing, the first check
      // breaks and the message names btn_reload.
      id = R.id.btn_reload;
      BaseTextView btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.offline_container;
      LinearLayout offlineContainer = rootView.findViewById(id);
      if (offlineContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.row_status;
      ConstraintLayout rowStatus = rootView.findViewById(id);
      if (rowStatus == null) {
        break missingId;
      }

      id = R.id.txt_status;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new FragmentOfflineBinding((ConstraintLayout) rootView, btnReload, offlineContainer,
          recyclerview, rowStatus, txtStatus);
    }
    // id holds the value set before the failed lookup; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
