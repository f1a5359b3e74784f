/*
 * Declares the binding type for the welcome-screen skip-button layout and exposes its
 * AppCompatButton as buttonSkip. Static factories inflate R.layout.view_welcome_skip_button or
 * bind an existing view. The overloads that are not deprecated pass DataBindingUtil's default
 * component to the deprecated ones, which call into ViewDataBinding.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewWelcomeSkipButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonSkip;

  /**
   * The slot count given by subclasses goes to ViewDataBinding; the button is the view already
   * found by the subclass.
   */
  protected ViewWelcomeSkipButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSkip = buttonSkip;
  }

  @NonNull
  public static ViewWelcomeSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWelcomeSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true; the returned binding wraps the
    // inflated tree either way.
    return ViewDataBinding.<ViewWelcomeSkipButtonBinding>inflateInternal(inflater, R.layout.view_welcome_skip_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWelcomeSkipButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWelcomeSkipButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the caller gets a detached view that it must place in a
    // hierarchy itself.
    return ViewDataBinding.<ViewWelcomeSkipButtonBinding>inflateInternal(inflater, R.layout.view_welcome_skip_button, null, false, component);
  }

  public static ViewWelcomeSkipButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWelcomeSkipButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the base bind creates for the view; the cast
    // depends on that being a ViewWelcomeSkipButtonBinding.
    return (ViewWelcomeSkipButtonBinding)bind(component, view, R.layout.view_welcome_skip_button);
  }
}
