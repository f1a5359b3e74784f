/*
 * Declares the binding type for the fragment_manager_shudder_tv layout, whose root FrameLayout is
 * exposed as fragmentManagerRootId. Each static inflate or bind method passes that layout id to
 * ViewDataBinding, which returns the concrete binding. The overloads without a component supply
 * DataBindingUtil's default component and forward to the deprecated ones that accept a component.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentManagerShudderTvBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentManagerRootId;

    /**
     * _localFieldCount tells the base class how many observed value slots the concrete subclass
     * tracks. The FrameLayout is the one found at the layout's root.
     */
    protected FragmentManagerShudderTvBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentManagerRootId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentManagerRootId = fragmentManagerRootId;
    }
    @NonNull
    public static FragmentManagerShudderTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagerShudderTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root, or whether root is used
        // only for layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentManagerShudderTvBinding>inflateInternal(inflater, R.layout.fragment_manager_shudder_tv, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManagerShudderTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagerShudderTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentManagerShudderTvBinding>inflateInternal(inflater, R.layout.fragment_manager_shudder_tv, null, false, component);
    }
    public static FragmentManagerShudderTvBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManagerShudderTvBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view inflated from fragment_manager_shudder_tv. The cast assumes the returned
        // binding is of this type.
        return (FragmentManagerShudderTvBinding)bind(component, view, R.layout.fragment_manager_shudder_tv);
    }
}
