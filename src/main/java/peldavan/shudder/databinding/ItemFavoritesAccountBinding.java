/*
 * Declares the typed binding for the favorites account item layout, exposing the layout's
 * imageItem view and a bindable Video. The inflate overloads pass R.layout.item_favorites_account
 * to ViewDataBinding.inflateInternal, and the bind overloads go through ViewDataBinding.bind.
 * Overloads without a component use DataBindingUtil's default one, and the subclass for the layout
 * is picked there. setVideo is abstract so that the subclass can flag the binding dirty and ask
 * for a rebind, while getVideo returns the stored value.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.video.Video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFavoritesAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageItem;

  /**
   * Holds the last Video passed to setVideo and is null until one is set; the subclass reads it
   * when binding.
   */
  @Bindable
  protected Video mVideo;

  protected ItemFavoritesAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageItem = imageItem;
  }

  public abstract void setVideo(@Nullable Video video);

  @Nullable
  public Video getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemFavoritesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<ItemFavoritesAccountBinding>inflateInternal(inflater, R.layout.item_favorites_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFavoritesAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavoritesAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout params until the caller adds
    // it to one.
    return ViewDataBinding.<ItemFavoritesAccountBinding>inflateInternal(inflater, R.layout.item_favorites_account, null, false, component);
  }

  public static ItemFavoritesAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFavoritesAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_favorites_account, because bind resolves the binding by that
    // layout id before the cast.
    return (ItemFavoritesAccountBinding)bind(component, view, R.layout.item_favorites_account);
  }
}
