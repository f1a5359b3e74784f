/*
 * Binds MainActivity's views from a view tree into the activity's fields by resource id. It also
 * attaches click listeners to seven navigation views, each calling the matching select method on
 * the activity. Every lookup is a required one, so a missing id makes construction fail. The
 * binding keeps its own references to the clickable views, because unbind nulls the activity's
 * fields first and still needs those views to remove their listeners. A binding can be unbound
 * only once; a second unbind throws.
 */
package peldavan.shudder.view.activity;

import peldavan.shudder.R;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MainActivity target;

  /**
   * These click-view fields are kept apart from the activity's fields so listeners can still be
   * removed after unbind has cleared the activity's fields.
   */
  private View shudderTvClickView;

  private View featuredClickView;

  private View collectionsClickView;

  private View moviesClickView;

  private View seriesClickView;

  private View searchClickView;

  private View accountClickView;

  /**
   * Searches from the window's decor view, so any view in the activity's window can be found. The
   * activity's content must already be set when this runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when the id is absent from the
    // tree.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.fl_main, "field 'frameLayout'", FrameLayout.class);
    target.topMenu = Utils.findRequiredView(source, R.id.menu_top, "field 'topMenu'");
    view = Utils.findRequiredView(source, R.id.nav_shudder_tv, "field 'navShudderTv' and method 'onShudderTvSelect'");
    target.navShudderTv = view;
    shudderTvClickView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double press does not run
    // the select handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShudderTvSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_featured, "field 'navFeatured' and method 'onFeaturedSelect'");
    target.navFeatured = view;
    featuredClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFeaturedSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_collections, "field 'navCollections' and method 'onCollectionsSelect'");
    target.navCollections = view;
    collectionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCollectionsSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_movies, "field 'navMovies' and method 'onMoviesSelect'");
    target.navMovies = view;
    moviesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoviesSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_series, "field 'navSeries' and method 'onSeriesSelect'");
    target.navSeries = view;
    seriesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeriesSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_search, "field 'navSearch' and method 'onSearchSelect'");
    target.navSearch = view;
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchSelect();
      }
    });
    view = Utils.findRequiredView(source, R.id.nav_account, "field 'navAccount' and method 'onAccountSelect'");
    target.navAccount = view;
    accountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAccountSelect();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Rejects a second unbind instead of failing later on the already nulled click-view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any further unbind call stops at the guard above.
    this.target = null;

    target.frameLayout = null;
    target.topMenu = null;
    target.navShudderTv = null;
    target.navFeatured = null;
    target.navCollections = null;
    target.navMovies = null;
    target.navSeries = null;
    target.navSearch = null;
    target.navAccount = null;

    // Removing each listener drops the anonymous listener that still refers to the activity, then
    // the field is released.
    shudderTvClickView.setOnClickListener(null);
    shudderTvClickView = null;
    featuredClickView.setOnClickListener(null);
    featuredClickView = null;
    collectionsClickView.setOnClickListener(null);
    collectionsClickView = null;
    moviesClickView.setOnClickListener(null);
    moviesClickView = null;
    seriesClickView.setOnClickListener(null);
    seriesClickView = null;
    searchClickView.setOnClickListener(null);
    searchClickView = null;
    accountClickView.setOnClickListener(null);
    accountClickView = null;
  }
}
