/*
 * Declares the binding for the item_carousel layout: it holds the bindable item a carousel cell
 * shows and offers static factories that inflate the layout or attach to a view already inflated.
 * Setting the item and drawing it are left to the subclass ItemCarouselBindingImpl.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The base class for a binding of the item_carousel layout.
 */
public abstract class ItemCarouselBinding extends ViewDataBinding {

    /**
     * Read by getVideo and written by the subclass's setVideo; null is allowed and leads to a null
     * image URL.
     */
    @Bindable
    protected BaseVisualItem mVideo;

    protected ItemCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVideo(@Nullable BaseVisualItem video);

    @Nullable
    public BaseVisualItem getVideo() {
        return mVideo;
    }

    /**
     * Every inflate and bind variant ends in inflateInternal or bind with the item_carousel layout
     * id, and casts the result, so that layout must be bound to this class.
     */
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, root, attachToRoot, component);
    }

    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */
    @Deprecated
    public static ItemCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCarouselBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_carousel instead of inflating a new one.
     */
    public static ItemCarouselBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCarouselBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarouselBinding) bind(component, view, R.layout.item_carousel);
    }

}
