/*
 * Binds the choose-plan screen: a root layout, a footer text, a progress bar and two included
 * plan-item bindings, fed from an AuthVM and two disclaimer strings. Setters and observer
 * callbacks only record what changed, as bits in mDirtyFlags, and ask for a rebind.
 * executeBindings later takes and clears those bits, reads the view model, and writes only the
 * views and child bindings whose inputs changed. The annual and monthly item bindings get their
 * title, popularity, plan, disclaimer and loading state from here and are run in the same pass.
 * The progress bar shows while plans are neither loaded nor failed, or while a purchase status is
 * AppState.Loading.
 */
package peldavan.shudder.databinding;

import peldavan.shudder.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentAuthChoosePlanBindingImpl extends FragmentAuthChoosePlanBinding  {

    /**
     * Declares the two item layouts included into the root view (slot 0) at binding slots 3 and 4.
     * The size 8 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_auth_choose_plan_item", "fragment_auth_choose_plan_item"},
            new int[] {3, 4},
            new int[] {R.layout.fragment_auth_choose_plan_item,
                R.layout.fragment_auth_choose_plan_item});
        // Views that carry an id but no binding expression are placed at slots 5 to 7, so the
        // constructor can cast them out of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.legal_text, 5);
        sViewsWithIds.put(R.id.groupAgreement, 6);
        sViewsWithIds.put(R.id.guide_plan_end, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks the inflated view tree once with mapBindings, filling an 8-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentAuthChoosePlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAuthChoosePlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching cases 0 to 5 of onFieldChange. The
        // slot order here must match the indices in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding) bindings[3]
            , (peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[2]
            );
        // Bound views have their tags cleared after mapping, while setRootTag stores this binding
        // as the root's tag.
        this.footerDisclaimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included item bindings as contained children of this binding.
        setContainedBinding(this.planAnnual);
        setContainedBinding(this.planMonthly);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view, including the
        // static texts under flag 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        planAnnual.invalidateAll();
        planMonthly.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (planAnnual.hasPendingBindings()) {
            return true;
        }
        if (planMonthly.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAnnualPriceDisclaimer((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setViewModel((peldavan.shudder.viewModel.AuthVM) variable);
        }
        else if (14 == variableId) {
            setMonthlyPriceDisclaimer((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnualPriceDisclaimer(@Nullable java.lang.String AnnualPriceDisclaimer) {
        this.mAnnualPriceDisclaimer = AnnualPriceDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting a new view model sets 0x80, which is part of every mask that reads the model, so all
     * model-derived values and observer registrations are refreshed.
     */
    @Override
    public void setViewModel(@Nullable peldavan.shudder.viewModel.AuthVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setMonthlyPriceDisclaimer(@Nullable java.lang.String MonthlyPriceDisclaimer) {
        this.mMonthlyPriceDisclaimer = MonthlyPriceDisclaimer;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        planAnnual.setLifecycleOwner(lifecycleOwner);
        planMonthly.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPurchaseStatus((androidx.lifecycle.MutableLiveData<peldavan.shudder.utils.AppState<kotlin.Unit, peldavan.shudder.viewModel.PurchasingError>>) object, fieldId);
            case 1 :
                return onChangeViewModelMonthlyPlan((androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan>) object, fieldId);
            case 2 :
                return onChangeViewModelAnnualPlan((androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan>) object, fieldId);
            case 3 :
                return onChangePlanAnnual((peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding) object, fieldId);
            case 4 :
                return onChangeViewModelPlansLoadingState((androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState>) object, fieldId);
            case 5 :
                return onChangePlanMonthly((peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPurchaseStatus(androidx.lifecycle.MutableLiveData<peldavan.shudder.utils.AppState<kotlin.Unit, peldavan.shudder.viewModel.PurchasingError>> ViewModelPurchaseStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMonthlyPlan(androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan> ViewModelMonthlyPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnnualPlan(androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan> ViewModelAnnualPlan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanAnnual(peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding planAnnual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlansLoadingState(androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> ViewModelPlansLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanMonthly(peldavan.shudder.databinding.FragmentAuthChoosePlanItemBinding planMonthly, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String annualPriceDisclaimer = mAnnualPriceDisclaimer;
        peldavan.shudder.data.repo.api.enums.NetworkState viewModelPlansLoadingStateGetValue = null;
        androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan> viewModelMonthlyPlan = null;
        boolean viewModelPlansLoadingStateNotLoaded = false;
        peldavan.shudder.viewModel.AuthVM viewModel = mViewModel;
        peldavan.shudder.subscription.SubscriptionPlan viewModelAnnualPlanGet = null;
        peldavan.shudder.subscription.SubscriptionPlan viewModelMonthlyPlanGet = null;
        androidx.lifecycle.LiveData<peldavan.shudder.data.repo.api.enums.NetworkState> viewModelPlansLoadingState = null;
        androidx.databinding.ObservableField<peldavan.shudder.subscription.SubscriptionPlan> viewModelAnnualPlan = null;
        java.lang.String monthlyPriceDisclaimer = mMonthlyPriceDisclaimer;
        peldavan.shudder.utils.AppState<kotlin.Unit, peldavan.shudder.viewModel.PurchasingError> viewModelPurchaseStatusValue = null;
        boolean viewModelPlansLoadingStateNotFailed = false;
        boolean viewModelPlansLoading = false;
        androidx.lifecycle.MutableLiveData<peldavan.shudder.utils.AppState<kotlin.Unit, peldavan.shudder.viewModel.PurchasingError>> viewModelPurchaseStatus = null;
        boolean viewModelPurchaseStatusValueIsLoading = false;
        boolean progressBarVisible = false;

        // 0x297 is the union of every flag that requires reading the view model: full invalidate,
        // viewModel, plansLoadingState, annualPlan, monthlyPlan and purchaseStatus.
        if ((dirtyFlags & 0x297L) != 0) {


            if ((dirtyFlags & 0x282L) != 0) {
                    // read viewModel.monthlyPlan
                    viewModelMonthlyPlan = null;
                if (viewModel != null) {
                    // read viewModel.monthlyPlan
                    viewModelMonthlyPlan = viewModel.getMonthlyPlan();
                }
                // Re-registering local field 1 moves the observer to the current monthlyPlan
                // field, or drops it when the model or field is null; in that case the plan stays
                // null.
                updateRegistration(1, viewModelMonthlyPlan);


                if (viewModelMonthlyPlan != null) {
                    // read viewModel.monthlyPlan.get()
                    viewModelMonthlyPlanGet = viewModelMonthlyPlan.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    // read viewModel.annualPlan
                    viewModelAnnualPlan = null;
                if (viewModel != null) {
                    // read viewModel.annualPlan
                    viewModelAnnualPlan = viewModel.getAnnualPlan();
                }
                // Same pattern as the monthly plan, under local field 2 for the annual plan.
                updateRegistration(2, viewModelAnnualPlan);


                if (viewModelAnnualPlan != null) {
                    // read viewModel.annualPlan.get()
                    viewModelAnnualPlanGet = viewModelAnnualPlan.get();
                }
            }
            // 0x291 includes purchaseStatus (0x1), so a purchase-status change also re-reads
            // plansLoadingState, because progress bar visibility depends on both.
            if ((dirtyFlags & 0x291L) != 0) {

                    // read viewModel.plansLoadingState
                    viewModelPlansLoadingState = null;
                if (viewModel != null) {
                    // read viewModel.plansLoadingState
                    viewModelPlansLoadingState = viewModel.getPlansLoadingState();
                }
                // The LiveData is observed through the lifecycle owner set on this binding.
                updateLiveDataRegistration(4, viewModelPlansLoadingState);


                if (viewModelPlansLoadingState != null) {
                    // read viewModel.plansLoadingState.getValue()
                    viewModelPlansLoadingStateGetValue = viewModelPlansLoadingState.getValue();
                }


                    // read !viewModel.plansLoadingState.getValue().isLoaded()
                    viewModelPlansLoadingStateNotLoaded = !(viewModelPlansLoadingStateGetValue != null ? viewModelPlansLoadingStateGetValue.isLoaded() : false);
                // Records in the branch bits whether the state is not loaded; 0x2000 lets the
                // isFailed read below run only in that case. A null state counts as not loaded.
                if((dirtyFlags & 0x291L) != 0) {
                    if(viewModelPlansLoadingStateNotLoaded) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }

        // Example: a null state gives isLoaded false, so notLoaded is true, and isFailed defaults
        // to false, so notFailed is true. Plans then count as loading. A failed state gives
        // notFailed false, so plans do not.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read !viewModel.plansLoadingState.getValue().isFailed()
                viewModelPlansLoadingStateNotFailed = !(viewModelPlansLoadingStateGetValue != null ? viewModelPlansLoadingStateGetValue.isFailed() : false);
        }

        // plansLoading equals notLoaded && notFailed, so a loaded state skips the failed check
        // entirely and yields false.
        if ((dirtyFlags & 0x291L) != 0) {

                // plans are loading when neither loaded nor failed
                viewModelPlansLoading = viewModelPlansLoadingStateNotLoaded ? viewModelPlansLoadingStateNotFailed : false;
            // 0x400 marks "plans not loading", and only then is the purchase status read. While
            // plans load, the bar is shown regardless of the purchase status.
            if((dirtyFlags & 0x291L) != 0) {
                if(viewModelPlansLoading) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // read viewModel.purchaseStatus
                viewModelPurchaseStatus = null;
            if (viewModel != null) {
                // read viewModel.purchaseStatus
                viewModelPurchaseStatus = viewModel.getPurchaseStatus();
            }
            // Local field 0 is registered only on this branch, so purchaseStatus is first observed
            // in a pass that finds plans not loading.
            updateLiveDataRegistration(0, viewModelPurchaseStatus);


            if (viewModelPurchaseStatus != null) {
                // read viewModel.purchaseStatus.getValue()
                viewModelPurchaseStatusValue = viewModelPurchaseStatus.getValue();
            }


            // Only an AppState.Loading instance counts; a null value, any other state or a null
            // model gives false.
            if (viewModelPurchaseStatusValue instanceof peldavan.shudder.utils.AppState.Loading) {
                viewModelPurchaseStatusValueIsLoading = true;
            } else
            {
                viewModelPurchaseStatusValueIsLoading = false;
            }
        }

        if ((dirtyFlags & 0x291L) != 0) {

                // Example: plans loaded and purchaseStatus holding AppState.Loading gives true.
                // Plans loaded and any other purchase value gives false.
                progressBarVisible = viewModelPlansLoading ? true : viewModelPurchaseStatusValueIsLoading;
        }
        // Static content is written only on a full invalidation: the footer text is parsed as HTML
        // from a string resource, the titles are fixed, and the annual plan is marked popular
        // while the monthly plan is not.
        if ((dirtyFlags & 0x200L) != 0) {

            this.footerDisclaimer.setText(android.text.Html.fromHtml(footerDisclaimer.getResources().getString(R.string.disclaimer_choose_plan)));
            this.planAnnual.setIsPopular(true);
            this.planAnnual.setTitle(getRoot().getResources().getString(R.string.title_plan_annual));
            this.planMonthly.setIsPopular(false);
            this.planMonthly.setTitle(getRoot().getResources().getString(R.string.title_plan_monthly));
        }
        // Each remaining block writes a view or child variable only when its inputs' flags are
        // set. For example, 0x240 is a full invalidate or a new annualPriceDisclaimer.
        if ((dirtyFlags & 0x240L) != 0) {

                this.planAnnual.setDisclaimer(annualPriceDisclaimer);
        }
        // Both items share the raw plansLoadingState value, which may be null. 0x290 leaves out
        // purchaseStatus because that does not affect this value.
        if ((dirtyFlags & 0x290L) != 0) {

                this.planAnnual.setLoadingState(viewModelPlansLoadingStateGetValue);
                this.planMonthly.setLoadingState(viewModelPlansLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

                this.planAnnual.setSubscriptionPlan(viewModelAnnualPlanGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

                this.planMonthly.setDisclaimer(monthlyPriceDisclaimer);
        }
        if ((dirtyFlags & 0x282L) != 0) {

                this.planMonthly.setSubscriptionPlan(viewModelMonthlyPlanGet);
        }
        if ((dirtyFlags & 0x291L) != 0) {

                peldavan.shudder.view.databinding.ViewAdapter.bindVisibilityToBoolGone(this.progressBar, progressBarVisible);
        }
        // The child setters above only marked the children's own flags; running the children here
        // applies those values in this same pass.
        executeBindingsOn(planAnnual);
        executeBindingsOn(planMonthly);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.purchaseStatus
        flag 1 (0x2L): viewModel.monthlyPlan
        flag 2 (0x4L): viewModel.annualPlan
        flag 3 (0x8L): planAnnual
        flag 4 (0x10L): viewModel.plansLoadingState
        flag 5 (0x20L): planMonthly
        flag 6 (0x40L): annualPriceDisclaimer
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): monthlyPriceDisclaimer
        flag 9 (0x200L): null
        flag 10 (0x400L): plans not loading
        flag 11 (0x800L): plans loading
        flag 12 (0x1000L): viewModel.plansLoadingState.getValue().isLoaded()
        flag 13 (0x2000L): !viewModel.plansLoadingState.getValue().isLoaded()
    flag mapping end*/
}
