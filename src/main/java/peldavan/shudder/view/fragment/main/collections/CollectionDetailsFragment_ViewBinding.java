/*
 * Binds CollectionDetailsFragment to its layout. The play and play-from-start views are cast to
 * RestrictedButton and stored, and the grid is stored as a HorizontalGridView. More-info, trailer
 * and add-to-list are wired to click handlers without fields. Each of the five clickable views
 * gets a debouncing listener and is kept here, so unbind can detach it after clearing the
 * fragment's three fields. A missing required id or a view of the wrong type throws during
 * construction.
 */
package peldavan.shudder.view.fragment.main.collections;

import peldavan.shudder.R;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class CollectionDetailsFragment_ViewBinding implements Unbinder {
  private CollectionDetailsFragment target;

  private View playClickView;
  private View playFromStartClickView;
  private View moreInfoClickView;
  private View trailerClickView;
  private View addToListClickView;

  public CollectionDetailsFragment_ViewBinding(final CollectionDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton' and method 'playVideo'");
    // castView throws if the found view is not a RestrictedButton; the message names the field.
    target.playButton = Utils.castView(view, R.id.btn_play, "field 'playButton'", RestrictedButton.class);
    playClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_from_start, "field 'playFromStartButton' and method 'onPlayFromStartClicked'");
    target.playFromStartButton = Utils.castView(view, R.id.btn_play_from_start, "field 'playFromStartButton'", RestrictedButton.class);
    playFromStartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayFromStartClicked();
      }
    });
    // The grid is only stored; it gets no click listener here.
    target.collectionGrid = Utils.findRequiredViewAsType(source, R.id.collection_grid, "field 'collectionGrid'", HorizontalGridView.class);
    // The description names only the method, since this view is bound to no field.
    view = Utils.findRequiredView(source, R.id.btn_more_info, "method 'goToDetails'");
    moreInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trailer, "method 'onTrailerClick'");
    trailerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrailerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "method 'onAddToList'");
    addToListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToList();
      }
    });
  }

  @Override
  public void unbind() {
    CollectionDetailsFragment target = this.target;
    // A second unbind call throws here instead of clearing views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playButton = null;
    target.playFromStartButton = null;
    target.collectionGrid = null;

    // All five click listeners are removed, so the views no longer reference the fragment through
    // them.
    playClickView.setOnClickListener(null);
    playClickView = null;
    playFromStartClickView.setOnClickListener(null);
    playFromStartClickView = null;
    moreInfoClickView.setOnClickListener(null);
    moreInfoClickView = null;
    trailerClickView.setOnClickListener(null);
    trailerClickView = null;
    addToListClickView.setOnClickListener(null);
    addToListClickView = null;
  }
}
