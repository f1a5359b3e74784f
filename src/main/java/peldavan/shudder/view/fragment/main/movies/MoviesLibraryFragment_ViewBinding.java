/*
 * Connects MoviesLibraryFragment's annotated fields to views in its inflated layout and routes the
 * five button clicks to its handler methods. The constructor looks up each required view by id,
 * casts the buttons to RestrictedButton, and keeps each clickable view so unbind can detach its
 * listener. unbind clears the fragment's fields and listeners before delegating to the base
 * binding, and a second call throws.
 */
package peldavan.shudder.view.fragment.main.movies;

import peldavan.shudder.R;
import peldavan.shudder.view.fragment.base.BasePageFragment_ViewBinding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class MoviesLibraryFragment_ViewBinding extends BasePageFragment_ViewBinding {
  /**
   * Set to null by unbind, which then doubles as the already-unbound marker.
   */
  private MoviesLibraryFragment target;

  /**
   * Held only so unbind can remove the click listener from this view.
   */
  private View playBtnView;

  private View playFromStartButtonView;

  private View trailerBtnView;

  private View addToMyListBtnView;

  private View moreInfoBtnView;

  public MoviesLibraryFragment_ViewBinding(MoviesLibraryFragment target, View source) {
    // The base binding sets up the inherited fields before this one binds its own.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout; the quoted text names the
    // field in that error.
    target.bgMovies = Utils.findRequiredView(source, R.id.bg_movies, "field 'bgMovies'");
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'playBtn' and method 'playVideo'");
    target.playBtn = Utils.castView(view, R.id.btn_play, "field 'playBtn'", RestrictedButton.class);
    playBtnView = view;
    // The debouncing listener collapses rapid repeated taps into a single call to the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.playVideo();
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
    view = Utils.findRequiredView(source, R.id.btn_trailer, "field 'trailerBtn' and method 'onTrailerClicked'");
    target.trailerBtn = Utils.castView(view, R.id.btn_trailer, "field 'trailerBtn'", RestrictedButton.class);
    trailerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTrailerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "field 'addToMyListBtn' and method 'onAddToMyListClicked'");
    target.addToMyListBtn = Utils.castView(view, R.id.btn_add_to_my_list, "field 'addToMyListBtn'", RestrictedButton.class);
    addToMyListBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToMyListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_info, "field 'moreInfoBtn' and method 'onMoreInfoClicked'");
    target.moreInfoBtn = Utils.castView(view, R.id.btn_more_info, "field 'moreInfoBtn'", RestrictedButton.class);
    moreInfoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoviesLibraryFragment target = this.target;
    // Makes a second unbind fail fast instead of dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgMovies = null;
    target.playBtn = null;
    target.playFromStartButton = null;
    target.trailerBtn = null;
    target.addToMyListBtn = null;
    target.moreInfoBtn = null;

    // Removing the listeners keeps the views from holding the fragment reachable after unbinding.
    playBtnView.setOnClickListener(null);
    playBtnView = null;
    playFromStartButtonView.setOnClickListener(null);
    playFromStartButtonView = null;
    trailerBtnView.setOnClickListener(null);
    trailerBtnView = null;
    addToMyListBtnView.setOnClickListener(null);
    addToMyListBtnView = null;
    moreInfoBtnView.setOnClickListener(null);
    moreInfoBtnView = null;

    // The base unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
