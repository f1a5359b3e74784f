/*
 * Binds MovieDetailsFragment's views and click handlers through ButterKnife, implementing Unbinder
 * directly rather than extending a base binding. The constructor looks up each required view in
 * source and stores the related grid, both play buttons and the cast text on the fragment. It
 * gives four buttons debounced listeners that call the matching handlers. unbind works once,
 * clearing the fragment fields and detaching every listener; a second call throws
 * IllegalStateException.
 */
package peldavan.shudder.view.fragment.main.movies;

import peldavan.shudder.R;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class MovieDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already cleared.
   */
  private MovieDetailsFragment target;

  /**
   * Kept so unbind can detach listeners; the add-to-list and trailer buttons have no fragment
   * field, so only these references reach them.
   */
  private View playButtonView;

  private View playFromStartButtonView;

  private View addToMyListButtonView;

  private View trailerButtonView;

  public MovieDetailsFragment_ViewBinding(final MovieDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source, so a layout without any of these views
    // fails here.
    view = Utils.findRequiredView(source, R.id.related_grid, "field 'relatedGrid'");
    target.relatedGrid = Utils.castView(view, R.id.related_grid, "field 'relatedGrid'", HorizontalGridView.class);
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton' and method 'onPlayClick'");
    target.playButton = Utils.castView(view, R.id.btn_play, "field 'playButton'", RestrictedButton.class);
    playButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_from_start, "field 'playFromStartButton' and method 'onPlayFromStartClicked'");
    target.playFromStartButton = Utils.castView(view, R.id.btn_play_from_start, "field 'playFromStartButton'", RestrictedButton.class);
    playFromStartButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayFromStartClicked();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call.
    target.textCast = Utils.findRequiredViewAsType(source, R.id.cast, "field 'textCast'", TextView.class);
    // A method-only binding: the click goes to onAddToList and no field is set.
    view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "method 'onAddToList'");
    addToMyListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToList();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_trailer, "method 'onTrailerClick'");
    trailerButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrailerClick();
      }
    });
  }

  @Override
  public void unbind() {
    MovieDetailsFragment target = this.target;
    // Prevents a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relatedGrid = null;
    target.playButton = null;
    target.playFromStartButton = null;
    target.textCast = null;

    // Removing the listeners drops their references to the fragment held by the views.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    playFromStartButtonView.setOnClickListener(null);
    playFromStartButtonView = null;
    addToMyListButtonView.setOnClickListener(null);
    addToMyListButtonView = null;
    trailerButtonView.setOnClickListener(null);
    trailerButtonView = null;
  }
}
