/*
 * Holds typed references to the views of the fragment_series_details layout together with three
 * bindable variables, a DetailsVM, a SeriesVm and a MyListCategoryManager, and offers static
 * factories that inflate that layout or wrap an existing view tree. All factories resolve through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_series_details, and the concrete
 * subclass obtained there implements the three setters and pushes values into the views. Each
 * getter only returns its protected field, which stays null until a subclass assigns it.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.viewModel.details.SeriesVm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;
import com.lib.widget.VerticalViewPager;

public abstract class FragmentSeriesDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsFeatured;

  @NonNull
  public final RestrictedButton btnAddToMyList;

  @NonNull
  public final RestrictedButton btnPlay;

  @NonNull
  public final RestrictedButton btnPlayFromStart;

  @NonNull
  public final RestrictedButton btnTrailer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingReason;

  @NonNull
  public final VerticalViewPager vpSeriesDetails;

  @Bindable
  protected DetailsVM mViewModel;

  /**
   * Bindable separately from the DetailsVM, so the series data can be replaced without touching
   * the other two variables.
   */
  @Bindable
  protected SeriesVm mSeriesVm;

  @Bindable
  protected MyListCategoryManager mMyListManager;

  /**
   * The fields are final, so these view references are fixed for the life of the binding;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentSeriesDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionsFeatured, RestrictedButton btnAddToMyList,
      RestrictedButton btnPlay, RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer,
      ImageView image, TextView textSubtitle, TextView textTitle, TextView tvRating,
      TextView tvRatingReason, VerticalViewPager vpSeriesDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsFeatured = actionsFeatured;
    this.btnAddToMyList = btnAddToMyList;
    this.btnPlay = btnPlay;
    this.btnPlayFromStart = btnPlayFromStart;
    this.btnTrailer = btnTrailer;
    this.image = image;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.tvRating = tvRating;
    this.tvRatingReason = tvRatingReason;
    this.vpSeriesDetails = vpSeriesDetails;
  }

  /**
   * Abstract so the concrete binding decides which views depend on the model and schedules their
   * refresh.
   */
  public abstract void setViewModel(@Nullable DetailsVM viewModel);

  @Nullable
  public DetailsVM getViewModel() {
    return mViewModel;
  }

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
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent before delegating to the component-taking
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSeriesDetailsBinding>inflateInternal(inflater, R.layout.fragment_series_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSeriesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<FragmentSeriesDetailsBinding>inflateInternal(inflater, R.layout.fragment_series_details, null, false, component);
  }

  public static FragmentSeriesDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from fragment_series_details rather than creating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSeriesDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result to this binding type.
    return (FragmentSeriesDetailsBinding)bind(component, view, R.layout.fragment_series_details);
  }
}
