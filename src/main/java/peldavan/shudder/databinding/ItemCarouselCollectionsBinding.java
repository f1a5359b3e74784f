/*
 * Declares the binding for the item_carousel_collections layout: two public views, a text and a
 * tint view, and two bindable inputs, the item and a first-row flag, with static factories that
 * inflate the layout or attach to a view already inflated. The subclass implements both setters
 * and decides from the inputs what the image and text show.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.base.BaseVisualItem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The base class for a binding of the item_carousel_collections layout.
 */
public abstract class ItemCarouselCollectionsBinding extends ViewDataBinding {

    /**
     * Receives the item's title; its visibility is driven by the negated isFirstRaw flag.
     */
    @NonNull
    public final TextView text;
    /**
     * No expression in the subclass writes to this view; it is exposed only for code holding this
     * binding.
     */
    @NonNull
    public final View tint;

    @Bindable
    protected BaseVisualItem mVideo;

    /**
     * A boxed Boolean, so null is possible; the subclass unboxes null as false.
     */
    @Bindable
    protected Boolean mIsFirstRaw;

    /**
     * Subclasses pass the views resolved from the layout; the fields are final, so these
     * references stay fixed for the binding's life.
     */
    protected ItemCarouselCollectionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
        , View tint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
        this.tint = tint;
    }

    public abstract void setVideo(@Nullable BaseVisualItem video);

    @Nullable
    public BaseVisualItem getVideo() {
        return mVideo;
    }

    public abstract void setIsFirstRaw(@Nullable Boolean isFirstRaw);

    @Nullable
    public Boolean getIsFirstRaw() {
        return mIsFirstRaw;
    }

    /**
     * Every inflate and bind variant ends in inflateInternal or bind with the
     * item_carousel_collections layout id and casts the result to this class.
     */
    public static ItemCarouselCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
     */
    @Deprecated
    public static ItemCarouselCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCarouselCollectionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_collections, root, attachToRoot, component);
    }

    public static ItemCarouselCollectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)} instead
     */
    @Deprecated
    public static ItemCarouselCollectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemCarouselCollectionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_carousel_collections, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_carousel_collections instead of inflating a new one.
     */
    public static ItemCarouselCollectionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ItemCarouselCollectionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCarouselCollectionsBinding) bind(component, view, R.layout.item_carousel_collections);
    }

}
