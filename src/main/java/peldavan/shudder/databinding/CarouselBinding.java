/*
 * Declares the typed handle for the carousel layout: a LinearLayout root holding a headline
 * TextView and a HorizontalGridView. Static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They then call ViewDataBinding's inflateInternal or bind
 * with the carousel layout id and cast the result. The three views are final public fields set
 * once in the constructor.
 */
package peldavan.shudder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class CarouselBinding extends ViewDataBinding {
    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated carousel is added to root.
        return (CarouselBinding)inflateInternal(inflater, peldavan.shudder.R.layout.carousel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached: the parent is null and attachToRoot is false.
        return (CarouselBinding)inflateInternal(inflater, peldavan.shudder.R.layout.carousel, null, false, bindingComponent);
    }
    @NonNull
    public static CarouselBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of a carousel layout for the cast to succeed.
        return (CarouselBinding)bind(bindingComponent, view, peldavan.shudder.R.layout.carousel);
    }

    protected CarouselBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull peldavan.shudder.widget.leanback.HorizontalGridView carouselGrid
        , @NonNull android.widget.TextView carouselHeadline
        , @NonNull android.widget.LinearLayout carouselRoot) {
        super(bindingComponent, root, localFieldCount
        );
        // CarouselBindingImpl fills these from its bindings array: the grid comes from slot 2, the
        // headline from slot 1 and the root from slot 0. So the parameter order differs from the
        // slot order.
        this.carouselGrid = carouselGrid;
        this.carouselHeadline = carouselHeadline;
        this.carouselRoot = carouselRoot;
    }
    public final peldavan.shudder.widget.leanback.HorizontalGridView carouselGrid;
    public final android.widget.TextView carouselHeadline;
    public final android.widget.LinearLayout carouselRoot;
}
