/*
 * Abstract binding for the collection library layout, holding its five views and a bindable
 * MainVM. The inflate overloads all end in inflateInternal with fragment_collection_library, and
 * the bind overloads wrap a view that is already inflated. Reacting to the view model is left to a
 * subclass through the abstract setViewModel, as FragmentCollectionLibraryBindingImpl does.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.MainVM;
import peldavan.shudder.widget.leanback.VerticalGridView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCollectionLibraryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bgCollection;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final VerticalGridView verticalGrid;

  /**
   * Read back through getViewModel; it is null until a setViewModel implementation stores a value.
   */
  @Bindable
  protected MainVM mViewModel;

  /**
   * The local field count is handed to ViewDataBinding, which sizes its table of observed fields
   * from it.
   */
  protected FragmentCollectionLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bgCollection, ImageView image, TextView textSubtitle, TextView textTitle,
      VerticalGridView verticalGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCollection = bgCollection;
    this.image = image;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.verticalGrid = verticalGrid;
  }

  public abstract void setViewModel(@Nullable MainVM viewModel);

  @Nullable
  public MainVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCollectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionLibraryBinding>inflateInternal(inflater, R.layout.fragment_collection_library, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the tree is inflated detached, so no parent layout params are applied to its
    // root.
    return ViewDataBinding.<FragmentCollectionLibraryBinding>inflateInternal(inflater, R.layout.fragment_collection_library, null, false, component);
  }

  public static FragmentCollectionLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionLibraryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_collection_library.
    return (FragmentCollectionLibraryBinding)bind(component, view, R.layout.fragment_collection_library);
  }
}
