/*
 * Declares the binding type for the fragment_manager_account layout, exposing its root FrameLayout
 * as fragmentManagerRootId. The static inflate and bind methods pass that layout id to
 * ViewDataBinding, which builds the binding instance for the caller. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated overloads that take one.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentManagerAccountBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentManagerRootId;

    /**
     * _localFieldCount is the number of observed value slots the concrete subclass uses. The
     * FrameLayout comes from the subclass's slot lookup.
     */
    protected FragmentManagerAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentManagerRootId
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentManagerRootId = fragmentManagerRootId;
    }
    @NonNull
    public static FragmentManagerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentManagerAccountBinding>inflateInternal(inflater, R.layout.fragment_manager_account, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentManagerAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentManagerAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return androidx.databinding.ViewDataBinding.<FragmentManagerAccountBinding>inflateInternal(inflater, R.layout.fragment_manager_account, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_manager_account, using the default component.
     */
    public static FragmentManagerAccountBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentManagerAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentManagerAccountBinding)bind(component, view, R.layout.fragment_manager_account);
    }
}
