/*
 * Declares the views and the two variables of the featured library layout, with factory methods
 * that inflate or bind it. A concrete subclass receives every view through the constructor and
 * implements the two setters that carry out the binding. All inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.fragment_featured_library, and both bind overloads
 * reach ViewDataBinding.bind with the same layout. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.widget.RatingView;
import peldavan.shudder.widget.leanback.HorizontalGridView;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;

public abstract class FragmentFeaturedLibraryBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each keeps referring to the
   * same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout actionsFeatured;
  @NonNull
  public final ConstraintLayout bgFeatured;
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
  public final HorizontalGridView gridHero;
  @NonNull
  public final Guideline guideHorizontal;
  @NonNull
  public final Guideline guideline2;
  @NonNull
  public final ImageView image;
  @NonNull
  public final View markerCarouselsExpanded;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RatingView ratingView;
  @NonNull
  public final TextView tvFranchiseDescription;
  @NonNull
  public final TextView tvFranchiseDirector;
  @NonNull
  public final TextView tvFranchiseTitle;
  @NonNull
  public final TextView tvRating;
  @NonNull
  public final TextView tvRatingReason;
  @NonNull
  public final TextView tvShortInfo;
  @NonNull
  public final VerticalGridView verticalGrid;
  @Bindable
  protected MainVM mViewModel;
  @Bindable
  protected MyListCategoryManager mMyListManager;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is passed
   * straight to ViewDataBinding.
   */
  protected FragmentFeaturedLibraryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout actionsFeatured, ConstraintLayout bgFeatured,
      RestrictedButton btnAddToMyList, RestrictedButton btnMoreInfo, RestrictedButton btnPlay,
      RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer, HorizontalGridView gridHero,
      Guideline guideHorizontal, Guideline guideline2, ImageView image, View markerCarouselsExpanded,
      ProgressBar progressBar, RatingView ratingView, TextView tvFranchiseDescription,
      TextView tvFranchiseDirector, TextView tvFranchiseTitle, TextView tvRating,
      TextView tvRatingReason, TextView tvShortInfo, VerticalGridView verticalGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsFeatured = actionsFeatured;
    this.bgFeatured = bgFeatured;
    this.btnAddToMyList = btnAddToMyList;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPlay = btnPlay;
    this.btnPlayFromStart = btnPlayFromStart;
    this.btnTrailer = btnTrailer;
    this.gridHero = gridHero;
    this.guideHorizontal = guideHorizontal;
    this.guideline2 = guideline2;
    this.image = image;
    this.markerCarouselsExpanded = markerCarouselsExpanded;
    this.progressBar = progressBar;
    this.ratingView = ratingView;
    this.tvFranchiseDescription = tvFranchiseDescription;
    this.tvFranchiseDirector = tvFranchiseDirector;
    this.tvFranchiseTitle = tvFranchiseTitle;
    this.tvRating = tvRating;
    this.tvRatingReason = tvRatingReason;
    this.tvShortInfo = tvShortInfo;
    this.verticalGrid = verticalGrid;
  }

  /**
   * Subclasses store the value and schedule a rebind. The getter below only returns what was
   * stored.
   */
  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

  @Nullable
  public MyListCategoryManager getMyListManager() {
    return mMyListManager;
  }

  /**
   * attachToParent has LayoutInflater's meaning: when it is false, parent may still be supplied so
   * the root receives suitable layout params.
   */
  @NonNull
  public static FragmentFeaturedLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturedLibraryBinding>inflateInternal(inflater, R.layout.fragment_featured_library, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view to a hierarchy
   * itself.
   */
  @NonNull
  public static FragmentFeaturedLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeaturedLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFeaturedLibraryBinding>inflateInternal(inflater, R.layout.fragment_featured_library, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_featured_library layout for the lookup to
   * produce this binding type.
   */
  @NonNull
  public static FragmentFeaturedLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeaturedLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type because the base bind call is tied to the layout id, not to
    // this class.
    return (FragmentFeaturedLibraryBinding)bind(component, view, R.layout.fragment_featured_library);
  }
}
