/*
 * Declares the typed handle for the activity_welcome layout, exposing its root ConstraintLayout as
 * fragmentContainer and offering static ways to inflate or bind it. The no-component overloads
 * pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding's inflateInternal or bind with the activity_welcome id and cast the result. No
 * variables are declared.
 */
package peldavan.shudder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; root may be null.
        return (ActivityWelcomeBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_welcome, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached view, since no parent is given and attachToRoot is false.
        return (ActivityWelcomeBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_welcome, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast only holds when view is the root of an activity_welcome layout.
        return (ActivityWelcomeBinding)bind(bindingComponent, view, peldavan.shudder.R.layout.activity_welcome);
    }

    protected ActivityWelcomeBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout fragmentContainer) {
        super(bindingComponent, root, localFieldCount
        );
        // ActivityWelcomeBindingImpl passes bindings[0], the layout root, so fragmentContainer and
        // getRoot refer to the same view.
        this.fragmentContainer = fragmentContainer;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout fragmentContainer;
}
