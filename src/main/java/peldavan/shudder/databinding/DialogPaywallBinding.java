/*
 * Declares typed, non-null references to the paywall dialog's two buttons, logo, two text views
 * and three LinearLayout containers. It also provides static factories that inflate
 * R.layout.dialog_paywall or attach to an already inflated view. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass supplies the actual views from its bindings
 * array.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPaywallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnOkay;

  @NonNull
  public final LinearLayout end;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final LinearLayout mid;

  @NonNull
  public final LinearLayout start;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass will watch. The view arguments
   * are stored as passed into the public final fields.
   */
  protected DialogPaywallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBack, AppCompatButton btnOkay, LinearLayout end, ImageView imageLogo,
      LinearLayout mid, LinearLayout start, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnOkay = btnOkay;
    this.end = end;
    this.imageLogo = imageLogo;
    this.mid = mid;
    this.start = start;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The result may be attached to root, depending on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaywallBinding>inflateInternal(inflater, R.layout.dialog_paywall, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, inflation passes null and attachToRoot false, so the returned root is not
    // added to any ViewGroup.
    return ViewDataBinding.<DialogPaywallBinding>inflateInternal(inflater, R.layout.dialog_paywall, null, false, component);
  }

  public static DialogPaywallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPaywallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create for the view; the cast relies on
    // the view coming from dialog_paywall.
    return (DialogPaywallBinding)bind(component, view, R.layout.dialog_paywall);
  }
}
