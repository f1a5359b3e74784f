/*
 * Gives typed access to a retry error layout: a retry button, a top guideline and a title text,
 * plus a bindable ErrorVM. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_base_error, and bind wraps a tree inflated from that layout. The library
 * supplies the subclass that implements setViewModel and applies the model to the views. Set the
 * model after obtaining the binding, because getViewModel returns null until then.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.ErrorVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseErrorBinding extends ViewDataBinding {

  @NonNull

  public final AppCompatButton buttonRetry;

  /**
   * A ConstraintLayout guideline, which is a positioning aid and is not drawn.
   */
  @NonNull

  public final Guideline guideTop;

  @NonNull

  public final TextView textTitle;

  @Bindable
  protected ErrorVM mViewModel;


  protected FragmentBaseErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonRetry, Guideline guideTop, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetry = buttonRetry;
    this.guideTop = guideTop;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable ErrorVM viewModel);


  public ErrorVM getViewModel() {
    return mViewModel;
  }


  /**
   * root provides layout params, and when attachToRoot is true the inflated view is also added to
   * it.
   */
  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }


  @NonNull
  @Deprecated
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding
        .<FragmentBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_base_error, root,
            attachToRoot, component);
  }


  @NonNull
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }


  /**
   * Inflates detached with no parent, so the caller must add the root view.
   */
  @NonNull
  @Deprecated
  public static FragmentBaseErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseErrorBinding>inflateInternal(inflater, R.layout.fragment_base_error, null, false, component);
  }


  public static FragmentBaseErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }


  /**
   * The cast relies on view being the root of fragment_base_error.
   */
  @Deprecated
  public static FragmentBaseErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseErrorBinding) bind(component, view, R.layout.fragment_base_error);
  }
}
