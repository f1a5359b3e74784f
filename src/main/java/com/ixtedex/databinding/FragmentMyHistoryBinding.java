/*
 * Gives typed access to the history screen's two buttons, empty-state texts and containers, grid
 * and loading view. Both inflate overloads build the tree from the layout resource and pass its
 * root to bind, which looks up every child by id and calls the private constructor only once all
 * eight are found, so a binding never holds a null view.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class FragmentMyHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseButton btnBrowse;

  @NonNull
  public final BaseButton btnSubscribe;

  @NonNull
  public final BaseTextView emptyContent;

  @NonNull
  public final BaseTextView emptyTitle;

  @NonNull
  public final LinearLayout emptyViewSubscribed;

  @NonNull
  public final LinearLayout emptyViewUnsubscribed;

  @NonNull
  public final GridView historyItems;

  @NonNull
  public final LoadingView loadingView;

  private FragmentMyHistoryBinding(@NonNull RelativeLayout rootView, @NonNull BaseButton btnBrowse,
      @NonNull BaseButton btnSubscribe, @NonNull BaseTextView emptyContent,
      @NonNull BaseTextView emptyTitle, @NonNull LinearLayout emptyViewSubscribed,
      @NonNull LinearLayout emptyViewUnsubscribed, @NonNull GridView historyItems,
      @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.btnBrowse = btnBrowse;
    this.btnSubscribe = btnSubscribe;
    this.emptyContent = emptyContent;
    this.emptyTitle = emptyTitle;
    this.emptyViewSubscribed = emptyViewSubscribed;
    this.emptyViewUnsubscribed = emptyViewUnsubscribed;
    this.historyItems = historyItems;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so layout
    // attributes on the root are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than the
    // parent and bind gets the right view. Attaching is done by hand below, which needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Storing each id before its lookup means a break leaves the id that was just found missing.
      // With btn_browse and loading_view both absent, the first check breaks and the error names
      // btn_browse.
      id = R.id.btn_browse;
      BaseButton btnBrowse = rootView.findViewById(id);
      if (btnBrowse == null) {
        break missingId;
      }

      id = R.id.btn_subscribe;
      BaseButton btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.empty_content;
      BaseTextView emptyContent = rootView.findViewById(id);
      if (emptyContent == null) {
        break missingId;
      }

      id = R.id.empty_title;
      BaseTextView emptyTitle = rootView.findViewById(id);
      if (emptyTitle == null) {
        break missingId;
      }

      id = R.id.empty_view_subscribed;
      LinearLayout emptyViewSubscribed = rootView.findViewById(id);
      if (emptyViewSubscribed == null) {
        break missingId;
      }

      id = R.id.empty_view_unsubscribed;
      LinearLayout emptyViewUnsubscribed = rootView.findViewById(id);
      if (emptyViewUnsubscribed == null) {
        break missingId;
      }

      id = R.id.history_items;
      GridView historyItems = rootView.findViewById(id);
      if (historyItems == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentMyHistoryBinding((RelativeLayout) rootView, btnBrowse, btnSubscribe,
          emptyContent, emptyTitle, emptyViewSubscribed, emptyViewUnsubscribed, historyItems,
          loadingView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
