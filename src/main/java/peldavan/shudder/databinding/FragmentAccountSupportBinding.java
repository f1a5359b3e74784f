/*
 * Declares the typed binding for the account support layout, which holds no bindable variables. It
 * exposes the top guideline and the root ConstraintLayout as fields. The static inflate and bind
 * methods create or attach an instance, and the concrete subclass fills in the text.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountSupportBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideTop;

  /**
   * The ConstraintLayout at the top of the layout, held as a field separate from the View that the
   * base class keeps as its root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both views are looked up by the subclass before this runs; this constructor only stores them.
   */
  protected FragmentAccountSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideTop, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideTop = guideTop;
    this.root = root;
  }

  /**
   * Inflates fragment_account_support with the default component; attachToRoot controls whether
   * the new tree is added to root.
   */
  @NonNull
  public static FragmentAccountSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSupportBinding>inflateInternal(inflater, R.layout.fragment_account_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountSupportBinding>inflateInternal(inflater, R.layout.fragment_account_support, null, false, component);
  }

  /**
   * Assumes the view was inflated from fragment_account_support, since the overload below casts
   * the result to this type.
   */
  @NonNull
  public static FragmentAccountSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountSupportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAccountSupportBinding)bind(component, view, R.layout.fragment_account_support);
  }
}
