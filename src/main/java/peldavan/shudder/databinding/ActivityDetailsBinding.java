/*
 * Binds the activity_details layout and exposes one view, the FrameLayout detailsRoot. The static
 * inflate and bind methods create or attach a binding through ViewDataBinding. A concrete subclass
 * supplies setDetailsVm, which stores the model that getDetailsVm reads back.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.DetailsVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the activity_details layout. It exposes the views that have ids and the variables detailsVm.
 */
public abstract class ActivityDetailsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout detailsRoot;

  /**
   * Null until a subclass's setDetailsVm stores a model.
   */
  @Bindable
  protected DetailsVM mDetailsVm;

  protected ActivityDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout detailsRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsRoot = detailsRoot;
  }

  public abstract void setDetailsVm(@Nullable DetailsVM detailsVm);

  @Nullable
  public DetailsVM getDetailsVm() {
    return mDetailsVm;
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; a null root with attachToRoot false leaves the view
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument path with no parent, but with a component the caller chooses.
    return ViewDataBinding.<ActivityDetailsBinding>inflateInternal(inflater, R.layout.activity_details, null, false, component);
  }

  public static ActivityDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to ActivityDetailsBinding, so the view passed should be the root of an
    // activity_details layout.
    return (ActivityDetailsBinding)bind(component, view, R.layout.activity_details);
  }
}
