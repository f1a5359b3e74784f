/*
 * Declares the typed binding for the landing carousel item layout, which exposes only its
 * ImageView and has no bindable variables. The inflate overloads pass
 * R.layout.item_carousel_landing to ViewDataBinding.inflateInternal, and the bind overloads go to
 * ViewDataBinding.bind. Overloads without a component argument pass DataBindingUtil's default
 * component, and the concrete subclass is chosen from the layout id.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCarouselLandingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView root;

  protected ItemCarouselLandingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  @NonNull
  public static ItemCarouselLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root. When root is non-null it supplies
    // layout params for the inflated view either way.
    return ViewDataBinding.<ItemCarouselLandingBinding>inflateInternal(inflater, R.layout.item_carousel_landing, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller is responsible for placing the returned root view
    // in a container.
    return ViewDataBinding.<ItemCarouselLandingBinding>inflateInternal(inflater, R.layout.item_carousel_landing, null, false, component);
  }

  public static ItemCarouselLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselLandingBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_carousel_landing, and casts the result to this type.
    return (ItemCarouselLandingBinding)bind(component, view, R.layout.item_carousel_landing);
  }
}
