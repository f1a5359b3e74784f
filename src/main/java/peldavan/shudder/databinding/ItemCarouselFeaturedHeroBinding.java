/*
 * Declares the typed binding for the featured-hero carousel item layout. It holds the layout's
 * ImageView and the bindable video item, and offers static factories that either inflate the
 * layout or wrap a view that is already inflated. Every factory passes
 * R.layout.item_carousel_featured_hero to ViewDataBinding's inflateInternal or bind, which picks
 * the concrete subclass, and the overloads without a component pass DataBindingUtil's default one.
 * setVideo is abstract so that the subclass can mark the binding dirty and schedule a rebind,
 * while getVideo just reads the stored field.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCarouselFeaturedHeroBinding extends ViewDataBinding {
  @NonNull
  public final ImageView root;

  /**
   * Holds the last item given to setVideo, and may be null; the subclass reads it when it rebinds.
   */
  @Bindable
  protected BaseVisualItem mVideo;

  protected ItemCarouselFeaturedHeroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
  }

  public abstract void setVideo(@Nullable BaseVisualItem video);

  @Nullable
  public BaseVisualItem getVideo() {
    return mVideo;
  }

  @NonNull
  public static ItemCarouselFeaturedHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselFeaturedHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCarouselFeaturedHeroBinding>inflateInternal(inflater, R.layout.item_carousel_featured_hero, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselFeaturedHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarouselFeaturedHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the returned root view itself.
    return ViewDataBinding.<ItemCarouselFeaturedHeroBinding>inflateInternal(inflater, R.layout.item_carousel_featured_hero, null, false, component);
  }

  public static ItemCarouselFeaturedHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarouselFeaturedHeroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding by the layout id given here, so the view must come from this
    // layout for the cast to hold.
    return (ItemCarouselFeaturedHeroBinding)bind(component, view, R.layout.item_carousel_featured_hero);
  }
}
