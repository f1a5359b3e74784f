/*
 * Holds typed references to the views of the fragment_series_library layout, including a
 * RatingView, a VerticalGridView and three guidelines, plus three bindable variables: a MainVM, a
 * SeriesVm and a MyListCategoryManager. Static factories inflate the layout or wrap an existing
 * view tree, always through ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_series_library, and the concrete subclass obtained there implements the
 * setters and the view updates. Callers reach the views through the final fields and read the
 * variables back through the getters, which return null until a subclass assigns them.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.viewModel.details.SeriesVm;
import peldavan.shudder.widget.RatingView;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;

public abstract class FragmentSeriesLibraryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsFeatured;

  @NonNull
  public final ConstraintLayout bgSeries;

  @NonNull
  public final RestrictedButton btnAddToMyList;

  @NonNull
  public final RestrictedButton btnMoreInfo;

  @NonNull
  public final RestrictedButton btnPlay;

  @NonNull
  public final RestrictedButton btnPlayFromStart;

  @NonNull
  public final RestrictedButton btnTrailer;

  @NonNull
  public final Guideline guideBot;

  @NonNull
  public final Guideline guideEnd;

  /**
   * Kept as a field like the other guidelines, so code can read or adjust its position through the
   * binding.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RatingView ratingView;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingReason;

  @NonNull
  public final TextView tvShortInfo;

  /**
   * The grid that the layout places beside the featured series area; the binding only exposes it
   * and does not fill it.
   */
  @NonNull
  public final VerticalGridView verticalGrid;

  /**
   * Typed as MainVM here, while the details layout binds a DetailsVM, so the two bindings are not
   * interchangeable for their model.
   */
  @Bindable
  protected MainVM mViewModel;

  @Bindable
  protected SeriesVm mSeriesVm;

  @Bindable
  protected MyListCategoryManager mMyListManager;

  /**
   * All eighteen view arguments are stored once in final fields; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected FragmentSeriesLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionsFeatured, ConstraintLayout bgSeries,
      RestrictedButton btnAddToMyList, RestrictedButton btnMoreInfo, RestrictedButton btnPlay,
      RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer, Guideline guideBot,
      Guideline guideEnd, Guideline guideline2, ImageView image, RatingView ratingView,
      TextView textSubtitle, TextView textTitle, TextView tvRating, TextView tvRatingReason,
      TextView tvShortInfo, VerticalGridView verticalGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsFeatured = actionsFeatured;
    this.bgSeries = bgSeries;
    this.btnAddToMyList = btnAddToMyList;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPlay = btnPlay;
    this.btnPlayFromStart = btnPlayFromStart;
    this.btnTrailer = btnTrailer;
    this.guideBot = guideBot;
    this.guideEnd = guideEnd;
    this.guideline2 = guideline2;
    this.image = image;
    this.ratingView = ratingView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.tvRating = tvRating;
    this.tvRatingReason = tvRatingReason;
    this.tvShortInfo = tvShortInfo;
    this.verticalGrid = verticalGrid;
  }

  /**
   * Abstract so the concrete binding records the change and schedules a refresh of the views that
   * depend on the model.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract for the same reason as setViewModel, letting the subclass refresh only what depends
   * on the series.
   */
  public abstract void setSeriesVm(@Nullable SeriesVm seriesVm);

  @Nullable
  public SeriesVm getSeriesVm() {
    return mSeriesVm;
  }

  public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

  @Nullable
  public MyListCategoryManager getMyListManager() {
    return mMyListManager;
  }

  @NonNull
  public static FragmentSeriesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent before delegating to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSeriesLibraryBinding>inflateInternal(inflater, R.layout.fragment_series_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentSeriesLibraryBinding>inflateInternal(inflater, R.layout.fragment_series_library, null, false, component);
  }

  public static FragmentSeriesLibraryBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_series_library rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (FragmentSeriesLibraryBinding)bind(component, view, R.layout.fragment_series_library);
  }
}
