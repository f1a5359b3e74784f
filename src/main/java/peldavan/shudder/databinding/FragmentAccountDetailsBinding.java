/*
 * Gives typed access to the account details layout: fifteen views it names and a bindable
 * AccountVm. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to the overloads that take one, which inflate or bind
 * R.layout.fragment_account_details. The subclass in FragmentAccountDetailsBindingImpl supplies
 * the views to the constructor and implements setViewModel. Its executeBindings reads mViewModel
 * to fill the username and email text.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;
import peldavan.shudder.viewModel.AccountVm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAccountDetailsBinding extends ViewDataBinding {

    public final TextView accountDetailsTxt;

    public final TextView accountEmailTxt;

    public final TextView accountStatusTxt;

    public final TextView accountSubscriptionTxt;

    public final TextView accountUsernameTxt;

    public final TextView billingInformationLabel;

    public final TextView billingInformationValue;

    public final Guideline guideSecondColumn;

    public final Guideline guideStart;

    public final Guideline guideTop;

    public final TextView manageSubscriptions;

    public final ConstraintLayout root;

    public final TextView status;

    public final TextView subscription;

    public final TextView subscriptionInactiveLabel;

    @Bindable
    protected AccountVm mViewModel;

    /**
     * Stores the views the subclass resolved from the layout; all are final, so the set of named
     * views is fixed for the life of the binding.
     */
    protected FragmentAccountDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            TextView accountDetailsTxt, TextView accountEmailTxt, TextView accountStatusTxt, TextView accountSubscriptionTxt,
                                            TextView accountUsernameTxt, TextView billingInformationLabel, TextView billingInformationValue,
                                            Guideline guideSecondColumn, Guideline guideStart, Guideline guideTop, TextView manageSubscriptions,
                                            ConstraintLayout root, TextView status, TextView subscription,
                                            TextView subscriptionInactiveLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountDetailsTxt = accountDetailsTxt;
        this.accountEmailTxt = accountEmailTxt;
        this.accountStatusTxt = accountStatusTxt;
        this.accountSubscriptionTxt = accountSubscriptionTxt;
        this.accountUsernameTxt = accountUsernameTxt;
        this.billingInformationLabel = billingInformationLabel;
        this.billingInformationValue = billingInformationValue;
        this.guideSecondColumn = guideSecondColumn;
        this.guideStart = guideStart;
        this.guideTop = guideTop;
        this.manageSubscriptions = manageSubscriptions;
        this.root = root;
        this.status = status;
        this.subscription = subscription;
        this.subscriptionInactiveLabel = subscriptionInactiveLabel;
    }

    /**
     * The implementation stores the model, dirties the binding and requests a rebind; null is
     * accepted and leaves the username on its default string and the email empty.
     */
    public abstract void setViewModel(@Nullable AccountVm viewModel);

    @Nullable
    public AccountVm getViewModel() {
        return mViewModel;
    }

    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated tree is added to root, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable Object component) {
        // The component argument is passed straight to the library's inflation together with the
        // layout id.
        return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, root, attachToRoot, component);
    }

    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the caller must attach the
        // returned root itself.
        return ViewDataBinding.<FragmentAccountDetailsBinding>inflateInternal(inflater, R.layout.fragment_account_details, null, false, component);
    }

    public static FragmentAccountDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up for this view by layout id, and the result is cast to this
        // type.
        return (FragmentAccountDetailsBinding) bind(component, view, R.layout.fragment_account_details);
    }
}
