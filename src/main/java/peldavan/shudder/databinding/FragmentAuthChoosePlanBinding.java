/*
 * Declares the typed binding for the choose-plan layout, exposing its views and two nested plan
 * item bindings as fields. Three bindable values are held here: an AuthVM and two disclaimer
 * strings. Each one is set through an abstract setter and read through a getter. Callers obtain an
 * instance from the static inflate or bind methods and then assign the values before the next
 * rebind.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.AuthVM;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAuthChoosePlanBinding extends ViewDataBinding {
  @NonNull
  public final TextView footerDisclaimer;

  @NonNull
  public final Barrier groupAgreement;

  @NonNull
  public final Guideline guidePlanEnd;

  @NonNull
  public final TextView legalText;

  /**
   * A nested binding for an included plan item layout; the annual and monthly plans share the item
   * binding type but are separate instances.
   */
  @NonNull
  public final FragmentAuthChoosePlanItemBinding planAnnual;

  @NonNull
  public final FragmentAuthChoosePlanItemBinding planMonthly;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Set only through setViewModel and null until then; the concrete subclass decides which views
   * read it.
   */
  @Bindable
  protected AuthVM mViewModel;

  /**
   * The monthly and annual disclaimers are separate strings held as plain fields, so they can be
   * set independently and either may be null.
   */
  @Bindable
  protected String mMonthlyPriceDisclaimer;

  @Bindable
  protected String mAnnualPriceDisclaimer;

  /**
   * The parent base class receives only the binding component, root and observable count; every
   * view and nested binding is stored in a public final field.
   */
  protected FragmentAuthChoosePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footerDisclaimer, Barrier groupAgreement,
      Guideline guidePlanEnd, TextView legalText, FragmentAuthChoosePlanItemBinding planAnnual,
      FragmentAuthChoosePlanItemBinding planMonthly, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerDisclaimer = footerDisclaimer;
    this.groupAgreement = groupAgreement;
    this.guidePlanEnd = guidePlanEnd;
    this.legalText = legalText;
    this.planAnnual = planAnnual;
    this.planMonthly = planMonthly;
    this.progressBar = progressBar;
  }

  /**
   * Implementations store the value and schedule a rebind, so the views show it only after the
   * next binding pass.
   */
  public abstract void setViewModel(@Nullable AuthVM viewModel);

  @Nullable
  public AuthVM getViewModel() {
    return mViewModel;
  }

  public abstract void setMonthlyPriceDisclaimer(@Nullable String monthlyPriceDisclaimer);

  @Nullable
  public String getMonthlyPriceDisclaimer() {
    return mMonthlyPriceDisclaimer;
  }

  public abstract void setAnnualPriceDisclaimer(@Nullable String annualPriceDisclaimer);

  @Nullable
  public String getAnnualPriceDisclaimer() {
    return mAnnualPriceDisclaimer;
  }

  /**
   * Inflates fragment_auth_choose_plan with the default component, adding the tree to root only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentAuthChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_auth_choose_plan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAuthChoosePlanBinding>inflateInternal(inflater, R.layout.fragment_auth_choose_plan, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_auth_choose_plan; the overload below casts the
   * result to this type.
   */
  @NonNull
  public static FragmentAuthChoosePlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthChoosePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAuthChoosePlanBinding)bind(component, view, R.layout.fragment_auth_choose_plan);
  }
}
