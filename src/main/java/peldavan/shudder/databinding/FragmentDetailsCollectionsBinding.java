/*
 * Abstract binding for the details collections layout, exposing its eleven views, five
 * RestrictedButtons, a HorizontalGridView, an image and four text views, plus two bindable
 * variables, a DetailsVM and a MyListCategoryManager. The two setters are abstract and left to a
 * subclass; the getters return whatever was stored, which can be null. Every inflate overload
 * resolves to inflateInternal with fragment_details_collections, passing the default component
 * when none is given, and bind wraps an already inflated view of that layout.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.viewModel.DetailsVM;
import peldavan.shudder.widget.leanback.HorizontalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lib.widget.RestrictedButton;

public abstract class FragmentDetailsCollectionsBinding extends ViewDataBinding {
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
  public final HorizontalGridView collectionGrid;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRatingReason;

  @Bindable
  protected DetailsVM mViewModel;

  /**
   * Independent of mViewModel; each variable has its own abstract setter and plain getter.
   */
  @Bindable
  protected MyListCategoryManager mMyListManager;

  /**
   * Views are passed in ready-made and only stored here; the local field count goes to
   * ViewDataBinding, which sizes its observed field table from it.
   */
  protected FragmentDetailsCollectionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RestrictedButton btnAddToMyList, RestrictedButton btnMoreInfo,
      RestrictedButton btnPlay, RestrictedButton btnPlayFromStart, RestrictedButton btnTrailer,
      HorizontalGridView collectionGrid, ImageView image, TextView textDescription, TextView textTitle,
      TextView tvRating, TextView tvRatingReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddToMyList = btnAddToMyList;
    this.btnMoreInfo = btnMoreInfo;
    this.btnPlay = btnPlay;
    this.btnPlayFromStart = btnPlayFromStart;
    this.btnTrailer = btnTrailer;
    this.collectionGrid = collectionGrid;
    this.image = image;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.tvRating = tvRating;
    this.tvRatingReason = tvRatingReason;
  }

  public abstract void setViewModel(@Nullable DetailsVM viewModel);

  @Nullable
  public DetailsVM getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel, so a concrete subclass decides how the manager reaches the views.
   */
  public abstract void setMyListManager(@Nullable MyListCategoryManager myListManager);

  @Nullable
  public MyListCategoryManager getMyListManager() {
    return mMyListManager;
  }

  @NonNull
  public static FragmentDetailsCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same routing as the other overloads: fetch the default component, then call the overload
    // that names the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsCollectionsBinding>inflateInternal(inflater, R.layout.fragment_details_collections, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailsCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsCollectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root becomes the
    // binding's root.
    return ViewDataBinding.<FragmentDetailsCollectionsBinding>inflateInternal(inflater, R.layout.fragment_details_collections, null, false, component);
  }

  public static FragmentDetailsCollectionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailsCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_details_collections.
    return (FragmentDetailsCollectionsBinding)bind(component, view, R.layout.fragment_details_collections);
  }
}
