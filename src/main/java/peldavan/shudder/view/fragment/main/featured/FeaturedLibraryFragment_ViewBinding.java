/*
 * Binds the featured library fragment's views and click handlers to an inflated layout through
 * ButterKnife. The constructor first lets the base page binding do its own lookups. It then finds
 * each required view by id, casts the ones kept as fragment fields, and gives five buttons
 * debounced listeners that call the fragment's handler methods. unbind undoes all of this once: it
 * clears the target, nulls the fragment fields, detaches the listeners and finally calls the base
 * unbind.
 */
package peldavan.shudder.view.fragment.main.featured;

import peldavan.shudder.R;
import peldavan.shudder.view.fragment.base.BasePageFragment_ViewBinding;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lib.widget.RestrictedButton;

public class FeaturedLibraryFragment_ViewBinding extends BasePageFragment_ViewBinding {
  /**
   * Fragment being bound; set to null by unbind so that a second unbind can be detected.
   */
  private FeaturedLibraryFragment target;

  /**
   * These view references exist only so unbind can remove click listeners, including those on
   * buttons the fragment keeps no field for.
   */
  private View playButtonView;

  private View playFromStartButtonView;

  private View addToMyListButtonView;

  private View moreInfoButtonView;

  private View trailerButtonView;

  public FeaturedLibraryFragment_ViewBinding(final FeaturedLibraryFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field from the
    // description string in its message.
    view = Utils.findRequiredView(source, R.id.grid_hero, "field 'gridHero'");
    target.gridHero = Utils.castView(view, R.id.grid_hero, "field 'gridHero'", HorizontalGridView.class);
    // These two are stored as plain View, so no cast step is needed.
    target.markerCarouselsExpanded = Utils.findRequiredView(source, R.id.marker_carousels_expanded, "field 'markerCarouselsExpanded'");
    target.bgFeatured = Utils.findRequiredView(source, R.id.bg_featured, "field 'bgFeatured'");
    view = Utils.findRequiredView(source, R.id.btn_play, "field 'playButton' and method 'onPlayVideoClick'");
    target.playButton = Utils.castView(view, R.id.btn_play, "field 'playButton'", RestrictedButton.class);
    playButtonView = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding the click to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayVideoClick();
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
    // A method-only binding: the click is wired, but no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_add_to_my_list, "method 'onAddToMyListClick'");
    addToMyListButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToMyListClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more_info, "method 'onMoreInfoClick'");
    moreInfoButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreInfoClick();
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
    FeaturedLibraryFragment target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridHero = null;
    target.markerCarouselsExpanded = null;
    target.bgFeatured = null;
    target.playButton = null;
    target.playFromStartButton = null;

    // Detaching the listeners drops the anonymous classes that hold the fragment, so the views no
    // longer reference it.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    playFromStartButtonView.setOnClickListener(null);
    playFromStartButtonView = null;
    addToMyListButtonView.setOnClickListener(null);
    addToMyListButtonView = null;
    moreInfoButtonView.setOnClickListener(null);
    moreInfoButtonView = null;
    trailerButtonView.setOnClickListener(null);
    trailerButtonView = null;

    // The base unbind runs last, after this level's fields are cleared.
    super.unbind();
  }
}
