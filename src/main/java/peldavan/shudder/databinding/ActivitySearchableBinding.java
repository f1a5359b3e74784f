/*
 * Gives static entry points that inflate or bind the activity_searchable layout and return it
 * typed as ActivitySearchableBinding. The short overloads fill in DataBindingUtil's default
 * component and forward to the deprecated overloads that take an explicit component. Those
 * overloads call the ViewDataBinding helpers and cast the result. The class adds no view fields or
 * variables of its own.
 */
package peldavan.shudder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivitySearchableBinding extends ViewDataBinding {
    @NonNull
    public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_searchable under root, attaching it only when
        // attachToRoot is true, and the result is cast to this type.
        return (ActivitySearchableBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_searchable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the new view comes back unattached and
        // its root layout params are not resolved against any parent.
        return (ActivitySearchableBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_searchable, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySearchableBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_searchable layout for the cast to hold.
        return (ActivitySearchableBinding)bind(bindingComponent, view, peldavan.shudder.R.layout.activity_searchable);
    }

    protected ActivitySearchableBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount
            );
    }
}
