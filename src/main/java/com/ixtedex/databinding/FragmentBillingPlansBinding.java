/*
 * Binds the billing plans layout. inflate builds the view tree from the layout resource and hands
 * its root to bind. bind looks up each required child by id, wraps the two nested sections in
 * their own bindings, and returns one object holding them all. Lookups run in a fixed order and
 * stop at the first absent view, which is reported by resource name in a NullPointerException. The
 * root itself must be a ConstraintLayout or the final cast fails.
 */
package com.ixtedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.ui.base.views.LoadingView;

public final class FragmentBillingPlansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseButton btnSubscribe;

  @NonNull
  public final BaseTextView errorText;

  @NonNull
  public final LoadingView fullScreenLoadingView;

  @NonNull
  public final ConstraintLayout scrollView;

  /**
   * Holds a binding built over the included cart-abandonment section, not the raw view.
   */
  @NonNull
  public final ViewBillingCartAbandonmentBinding viewCartAbandonment;

  @NonNull
  public final ViewBillingChoosePlanBinding viewChoosePlan;

  private FragmentBillingPlansBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseButton btnSubscribe, @NonNull BaseTextView errorText,
      @NonNull LoadingView fullScreenLoadingView, @NonNull ConstraintLayout scrollView,
      @NonNull ViewBillingCartAbandonmentBinding viewCartAbandonment,
      @NonNull ViewBillingChoosePlanBinding viewChoosePlan) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.errorText = errorText;
    this.fullScreenLoadingView = fullScreenLoadingView;
    this.scrollView = scrollView;
    this.viewCartAbandonment = viewCartAbandonment;
    this.viewChoosePlan = viewChoosePlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillingPlansBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillingPlansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout params. Attaching is done by hand below, so bind always receives that
    // root. When attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_billing_plans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillingPlansBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this block skips the return and lands on the error path. For example, if
    // btn_subscribe is found but error_text is not, id holds R.id.error_text when the break runs.
    missingId: {
      id = R.id.btn_subscribe;
      BaseButton btnSubscribe = rootView.findViewById(id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.error_text;
      BaseTextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.full_screen_loading_view;
      LoadingView fullScreenLoadingView = rootView.findViewById(id);
      if (fullScreenLoadingView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ConstraintLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_cart_abandonment;
      View viewCartAbandonment = rootView.findViewById(id);
      if (viewCartAbandonment == null) {
        break missingId;
      }
      // The included view is bound as a unit only after its presence is confirmed.
      ViewBillingCartAbandonmentBinding binding_viewCartAbandonment = ViewBillingCartAbandonmentBinding.bind(viewCartAbandonment);

      id = R.id.view_choose_plan;
      View viewChoosePlan = rootView.findViewById(id);
      if (viewChoosePlan == null) {
        break missingId;
      }
      ViewBillingChoosePlanBinding binding_viewChoosePlan = ViewBillingChoosePlanBinding.bind(viewChoosePlan);

      return new FragmentBillingPlansBinding((ConstraintLayout) rootView, btnSubscribe, errorText,
          fullScreenLoadingView, scrollView, binding_viewCartAbandonment, binding_viewChoosePlan);
    }
    // getResourceName gives the package-qualified name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
