/*
 * ButterKnife view binding for a history-row ViewHolder: the constructor finds each required child
 * view in the row layout, stores it in the holder's fields, and attaches debounced click listeners
 * that call onRemove, onEpisodeClicked and onRowClicked. unbind reverses this by nulling the
 * fields, detaching the listeners and dropping the target. It may run only once.
 */
package com.ixtedex.docclub.ui.mylist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixtedex.shudder.common.views.FixedRatioImageView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.widget.BaseButton;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;

/**
 * T is bounded by the ViewHolder type, so any subclass of it can also be bound.
 */
public class MyHistoryFragment$HistoryAdapter$ViewHolder_ViewBinding<T extends MyHistoryFragment.HistoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Views that got click listeners are kept so that unbind can detach those listeners later.
   */
  private View view2131820966;

  private View view2131820906;

  private View view2131820964;

  @UiThread
  public MyHistoryFragment$HistoryAdapter$ViewHolder_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if the id is absent from the row layout or the view has the
    // wrong type, and the description string names the field in that error.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.thumbnail_image, "field 'imageView'", FixedRatioImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", BaseTextView.class);
    target.episodeProgress = Utils.findRequiredViewAsType(source, R.id.episode_progress, "field 'episodeProgress'", ProgressBar.class);
    target.directorView = Utils.findRequiredViewAsType(source, R.id.director, "field 'directorView'", BaseTextView.class);
    target.detailsView = Utils.findRequiredViewAsType(source, R.id.details, "field 'detailsView'", BaseTextView.class);
    // A single lookup serves both the removeFromListButton field and its onRemove click handler.
    view = Utils.findRequiredView(source, R.id.remove_from_list_button, "field 'removeFromListButton' and method 'onRemove'");
    target.removeFromListButton = Utils.castView(view, R.id.remove_from_list_button, "field 'removeFromListButton'", BaseButton.class);
    view2131820966 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // quick double tap starts only one removal request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemove();
      }
    });
    // The video container has no field in the holder; it is looked up only to attach the
    // onEpisodeClicked listener.
    view = Utils.findRequiredView(source, R.id.video_view_container, "method 'onEpisodeClicked'");
    view2131820906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEpisodeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.history_row_item, "method 'onRowClicked'");
    view2131820964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRowClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails here rather than failing with a NullPointerException on the
    // already-cleared listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.titleView = null;
    target.episodeProgress = null;
    target.directorView = null;
    target.detailsView = null;
    target.removeFromListButton = null;

    // Removing the listeners stops the views' anonymous listener classes from keeping the holder
    // reachable.
    view2131820966.setOnClickListener(null);
    view2131820966 = null;
    view2131820906.setOnClickListener(null);
    view2131820906 = null;
    view2131820964.setOnClickListener(null);
    view2131820964 = null;

    this.target = null;
  }
}
