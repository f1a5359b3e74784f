/*
 * Declares the typed handle for the activity_video_player layout: static factories that inflate or
 * bind it, the root ConstraintLayout exposed as container, and a VideoVM variable. The short
 * factory overloads add DataBindingUtil's default component and forward to the deprecated ones.
 * Those call ViewDataBinding's inflateInternal or bind with the activity_video_player id and cast
 * the result. Setting the VideoVM goes through the abstract setViewModel, while getViewModel reads
 * the protected mViewModel field directly.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.viewModel.VideoVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityVideoPlayerBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_video_player, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the view comes back detached for the caller
        // to add.
        return (ActivityVideoPlayerBinding)inflateInternal(inflater, peldavan.shudder.R.layout.activity_video_player, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // view must be the root of an activity_video_player layout, or the cast fails.
        return (ActivityVideoPlayerBinding)bind(bindingComponent, view, peldavan.shudder.R.layout.activity_video_player);
    }

    protected ActivityVideoPlayerBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount
        );
        // ActivityVideoPlayerBindingImpl passes bindings[0] here, so container is the layout's
        // root view.
        this.container = container;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Bindable
    protected VideoVM mViewModel;
    public abstract void setViewModel(@Nullable VideoVM ViewModel);

    @Nullable
    public VideoVM getViewModel() {
        return mViewModel;
    }
}
