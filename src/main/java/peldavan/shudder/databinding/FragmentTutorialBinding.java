/*
 * Base type for the tutorial layout. It exposes the next button, logo and the two text views, and
 * offers static factories that either inflate R.layout.fragment_tutorial or bind an already
 * inflated view of that layout. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil's default component. Those twins hand off to
 * ViewDataBinding to build the binding for the layout.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the fragment_tutorial layout. It exposes the views that have ids.
 */
public abstract class FragmentTutorialBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textWelcome;

  /**
   * Called by the concrete binding with views taken from its bindings array. _localFieldCount is
   * the number of observable fields, passed straight to ViewDataBinding.
   */
  protected FragmentTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton buttonNext, ImageView imageLogo, TextView textDescription, TextView textWelcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.imageLogo = imageLogo;
    this.textDescription = textDescription;
    this.textWelcome = textWelcome;
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged. With attachToRoot true the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<FragmentTutorialBinding>inflateInternal(inflater, R.layout.fragment_tutorial, null, false, component);
  }

  public static FragmentTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tutorial layout; the cast relies on the binding
    // built for that layout id.
    return (FragmentTutorialBinding)bind(component, view, R.layout.fragment_tutorial);
  }
}
