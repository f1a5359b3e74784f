/*
 * Gives typed access to the fragment_offline_series layout, with the same five view ids and field
 * types as FragmentOfflineBinding under a ConstraintLayout root. inflate builds the tree and hands
 * its root to bind, which finds each child by id and constructs the binding only when none is
 * missing, or throws naming the first missing id.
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

public final class FragmentOfflineSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView btnReload;

  @NonNull
  public final LinearLayout offlineContainer;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ConstraintLayout rowStatus;

  @NonNull
  public final TextView txtStatus;

  /**
   * Private, so each instance comes from bind after all five views were found.
   */
  private FragmentOfflineSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView btnReload, @NonNull LinearLayout offlineContainer,
      @NonNull RecyclerView recyclerview, @NonNull ConstraintLayout rowStatus,
      @NonNull TextView txtStatus) {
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
  public static FragmentOfflineSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout root itself, which bind needs. Attaching is then done
    // by hand and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_offline_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineSeriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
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

      // Ids are looked up in the tree passed in, so the same R.id.recyclerview resolves to this
      // layout's RecyclerView, not the one bound by FragmentOfflineBinding.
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

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentOfflineSeriesBinding((ConstraintLayout) rootView, btnReload,
          offlineContainer, recyclerview, rowStatus, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
