/*
 * Declares the bindable views and variables of a movie details layout and the static ways to
 * obtain a binding for it. The constructor stores each view passed in as a public final field, and
 * the three variables sit in protected fields that the abstract setters fill. The inflate methods
 * inflate R.layout.fragment_details_movie, while bind wraps an existing view; the forms without a
 * component argument pass DataBindingUtil's default component.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.viewModel.details.MovieDetailsVm;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;

public abstract class FragmentDetailsMovieBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final RestrictedButton btnAddToMyList;

  @NonNull
  public final RestrictedButton btnPlay;

  @NonNull
  public final RestrictedButton btnPlayFromStart;

  @NonNull
  public final RestrictedButton btnTrailer;

  @NonNull
  public final TextView cast;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutAdditionalInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final HorizontalGridView relatedGrid;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final LinearLayout textCast;

  @NonNull
  public final TextView textDirectedBy;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSection;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingReason;

  @Bindable
  protected MovieDetailsVm mMovieDetailsVm;

  @Bindable
  protected DetailsVM mViewModel;

  @Bindable
  protected MyListCategoryManager mMyListManager;

  /**
   * _localFieldCount is passed on to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected FragmentDetailsMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actions, RestrictedButton btnAddToMyList, RestrictedButton btnPlay,
      RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer, TextView cast,
      ImageView image, LinearLayout layoutAdditionalInfo, ProgressBar progressBar,
      HorizontalGridView relatedGrid, ScrollView scrollview, LinearLayout textCast,
      TextView textDirectedBy, TextView textSubtitle, TextView textTitle,
      TextView textTitleSection, TextView tvRating, TextView tvRatingReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actions = actions;
    this.btnAddToMyList = btnAddToMyList;
    this.btnPlay = btnPlay;
    this.btnPlayFromStart = btnPlayFromStart;
    this.btnTrailer = btnTrailer;
    this.cast = cast;
    this.image = image;
    this.layoutAdditionalInfo = layoutAdditionalInfo;
    this.progressBar = progressBar;
    this.relatedGrid = relatedGrid;
    this.scrollview = scrollview;
    this.textCast = textCast;
    this.textDirectedBy = textDirectedBy;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textTitleSection = textTitleSection;
    this.tvRating = tvRating;
    this.tvRatingReason = tvRatingReason;
  }

  /**
   * Each abstract setter is left to the subclass, which decides which views are rebound when the
   * variable changes.
   */
  public abstract void setMovieDetailsVm(@Nullable MovieDetailsVm movieDetailsVm);

  @Nullable
  public MovieDetailsVm getMovieDetailsVm() {
    return mMovieDetailsVm;
  }

  public abstract void setViewModel(@Nullable DetailsVM viewModel);

  @Nullable
  public DetailsVM getViewModel() {
    return mViewModel;
  }

  public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

  @Nullable
  public MyListCategoryManager getMyListManager() {
    return mMyListManager;
  }

  @NonNull
  public static FragmentDetailsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_details_movie into the given parent and returns its
    // binding; attachToRoot decides whether the root view is added to that parent.
    return ViewDataBinding.<FragmentDetailsMovieBinding>inflateInternal(inflater, R.layout.fragment_details_movie, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<FragmentDetailsMovieBinding>inflateInternal(inflater, R.layout.fragment_details_movie, null, false, component);
  }

  @NonNull
  public static FragmentDetailsMovieBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDetailsMovieBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding comes from fragment_details_movie.
    return (FragmentDetailsMovieBinding)bind(component, view, R.layout.fragment_details_movie);
  }
}
