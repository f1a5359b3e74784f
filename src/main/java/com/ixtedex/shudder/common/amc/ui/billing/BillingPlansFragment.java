/*
 * Abstract screen that offers an annual and a monthly subscription plan and starts the purchase.
 * When the activity is created, it gets a SubscriptionBillingViewModel scoped to the activity and
 * waits for in-app billing to be ready before querying both SKUs. When the SKU map arrives, it
 * shows prices and trial text and preselects the annual plan. A debounced tap on the subscribe
 * button reports an analytics event and launches the billing flow, and the outcome comes back
 * through the ItemListener callbacks. Subclasses supply the layout, SKUs, titles and string
 * resources.
 */
package com.ixtedex.shudder.common.amc.ui.billing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import com.ixtedex.shudder.common.R;
import com.common.android.lib.R2;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.amc.ui.base.BaseVideoFragment;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseButton;
import com.ixtedex.shudder.common.amc.ui.base.widget.BaseTextView;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.ixtedex.shudder.common.util.BillingUtils;
import com.peldavan.android.common.ui.views.BaseLoadingView;
import com.jakewharton.rxbinding3.view.RxView;

import alerts.AlertDialogFactory;

import analytics.AppConfig;

import app.analytics.events.AnnualPurchaseEvent;
import app.analytics.events.MonthlyPurchaseEvent;
import app.analytics.events.PurchaseEvent;
import app.analytics2.Analytics;
import app.billing.model.BillingResult;
import app.billing.model.PurchaseRecord;
import app.state.ItemListener;

import billing.AndroidPurchase;
import billing.AndroidSubscription;

import dagger.Lazy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Currency;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import timber.log.Timber;

public abstract class BillingPlansFragment extends BaseVideoFragment implements ItemListener {

    /**
     * This is only the starting value of freeTrialPeriod. onSkuDetailsResponse replaces it with
     * the monthly SKU's trial days, or 0 when that SKU is missing.
     */
    public static final int DEFAULT_FREE_TRIAL_PERIOD = 7;

    @BindView(R2.id.root)
    View content_root;
    @BindView(R2.id.membership_screen_title)
    BaseTextView titleText;
    @BindView(R2.id.upgrade_trial_description)
    BaseTextView trialDescriptionText;
    @BindView(R2.id.annual_membership)
    BillingPlanCardView annualMembershipView;
    @BindView(R2.id.annual_membership_highlight)
    BillingPlanCardView highlightAnnualMembershipView;
    @BindView(R2.id.monthly_membership)
    BillingPlanCardView monthlyMembershipView;
    @BindView(R2.id.monthly_membership_highlight)
    BillingPlanCardView highlightMonthlyMembershipView;
    @BindView(R2.id.upgrade_tv_error)
    BaseTextView errorText;
    @BindView(R2.id.btn_upgrade)
    public BaseButton subscribeBtn;
    @BindView(R2.id.loading)
    BaseLoadingView loadingView;
    @BindView(R2.id.view_choose_plan)
    View viewChoosePlan;
    @BindView(R2.id.view_cart_abandonment)
    View viewCartAbandonment;
    // Set by BillingPlansFragment_ViewBinding and BillingPlansFragment_MembersInjector.
    public BaseTextView trialTitle;
    TextView legalTextCancel;
    TextView legalTextTitleCancel;
    TextView legalTextWatch;
    TextView legalTextTitleWatch;
    TextView legalText;
    /**
     * Supplies the upgrade URL for the no-Play-Services dialog and the yearly SKU used in purchase
     * analytics.
     */
    protected AppConfig appConfig;
    Lazy<AlertDialogFactory> lazyDependency;
    AccountRepository accountRepository;
    Analytics.AnalyticsTracker analyticsTracker;

    /**
     * Uses the locale's default currency until onSkuDetailsResponse switches it to the monthly
     * SKU's currency. The same formatter prints both plans.
     */
    private final NumberFormat numberFormat = NumberFormat.getCurrencyInstance(Locale.getDefault());
    private AndroidSubscription monthlySkuDetails;
    private AndroidSubscription annualSkuDetails;
    private Disposable disposable;
    private Disposable clickSubscription;
    private String selectedProductId;
    /**
     * 0 means annual and 1 means monthly. onSubscribeClicked picks the analytics event class by
     * this value.
     */
    private int selectedSku = 0;
    protected AndroidSubscription selectedSkuDetails;
    protected int freeTrialPeriod = DEFAULT_FREE_TRIAL_PERIOD;
    /**
     * Assigned in onActivityCreated. updateTitleText and the purchase path read it, so they need
     * that step to have run first.
     */
    protected SubscriptionBillingViewModel billingVM;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // The 250 ms debounce turns a quick burst of taps into one event, the last one. Debounce
        // emits on a timer thread, so results move back to the main thread. After an error is
        // logged, this subscription ends.
        clickSubscription = RxView.clicks(subscribeBtn)
                .debounce(250, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> onSubscribeClicked(),
                        throwable -> Timber.e("error subscribing %s", throwable.getMessage()));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Timber.d("## onActivityCreated");

        // Scoped to the activity, so the same instance is shared with the activity and outlives
        // this fragment's views.
        billingVM = ViewModelProviders.of(getActivity()).get(SubscriptionBillingViewModel.class);
        billingVM.init(getActivity(), BaseAmcApplication.getInstance().getNavigator());
        // The fragment is the lifecycle owner, so SKU maps arrive only while it is at least
        // started.
        billingVM.getSubscriptionCache().observe(this, BillingPlansFragment.this::onSkuDetailsResponse);
        // Each readiness value goes to onIabReady, and only true triggers the SKU query.
        disposable = billingVM.getIabReadySubject()
                .subscribe(aBoolean -> BillingPlansFragment.this.onIabReady(aBoolean));
        // Content stays hidden until the SKU map arrives and showPlanInfo reveals it.
        showLoading();
    }

    @Override
    public void onDestroyView() {
        Timber.d("## onDestroyView");
        RxUtils.unSubscribeIfNeeded(clickSubscription);
        // Both subscriptions are made per view, in onCreateView and onActivityCreated, so they end
        // together with the view.
        disposable.dispose();
        super.onDestroyView();
    }

    // region Helpers

    private void onIabReady(boolean isReady) {
        Timber.d("## onIabReady - %s", isReady);
        if (isReady) {
            // Both SKUs are queried together. The result comes back through the subscription cache
            // observed in onActivityCreated.
            billingVM.querySkuDetails(getMonthlyPlanSku(), getAnnualPlanSku());
        }
    }

    private void onSkuDetailsResponse(Map<String, AndroidSubscription> skuDetailsMap) {
        Timber.d("## onSkuDetailsResponse - %s", skuDetailsMap);
        // Either lookup is null when the map lacks that SKU.
        monthlySkuDetails = skuDetailsMap.get(getMonthlyPlanSku());
        annualSkuDetails = skuDetailsMap.get(getAnnualPlanSku());
        // Trial length comes only from the monthly SKU. For example, 7 trial days there puts the
        // trial end 7 days from now in setupTrialText. A missing monthly SKU gives 0, which means
        // now.
        freeTrialPeriod = monthlySkuDetails == null ? 0 : monthlySkuDetails.getTrialDays();

        if (monthlySkuDetails != null) {
            // Both plans are formatted in the monthly SKU's currency code. Without a monthly SKU,
            // the locale default stays.
            numberFormat.setCurrency(Currency.getInstance(monthlySkuDetails.getCurrencyCode()));
        }

        showPlanInfo();
    }

    private void showPlanInfo() {
        loadingView.dismiss();
        content_root.setVisibility(View.VISIBLE);
        subscribeBtn.setVisibility(View.VISIBLE);
        if (shouldSetTrialDate()) {
            setupTrialText();
        }
        // The cards are filled before selectAnnualPlan runs, and that call may overwrite the trial
        // text set just above through updateTitleText.
        setupAnnualViews(getAnnualPlanPrice(annualSkuDetails));
        setupMonthlyViews(getMonthlyPlanPrice(monthlySkuDetails));
        // Annual is preselected every time plans are shown, which replaces any earlier choice.
        selectAnnualPlan();
    }

    private void showLoading() {
        loadingView.show();
        subscribeBtn.setVisibility(View.GONE);
        content_root.setVisibility(View.GONE);
    }

    protected BigDecimal getEstimatedMonthlyPrice(BigDecimal annualPrice) {
        return BillingUtils.estimatedMonthlyPrice(annualPrice);
    }

    private void setupAnnualViews(BigDecimal annualPrice) {
        // The annual card shows the estimated monthly amount as its main price and puts the full
        // annual price inside the sign-up description.
        BigDecimal monthlyPrice = getEstimatedMonthlyPrice(annualPrice);
        String monthlyPriceText = numberFormat.format(monthlyPrice);
        String priceText = numberFormat.format(annualPrice);
        String signUpText = getContext().getString(R.string.annual_price_description, priceText);

        annualMembershipView.bindPlan(getAnnualMembershipTitleText(), monthlyPriceText, signUpText);
        highlightAnnualMembershipView.bindPlan(getAnnualMembershipTitleText(), monthlyPriceText, signUpText);
    }

    private void setupMonthlyViews(BigDecimal monthlyPrice) {
        String priceText = numberFormat.format(monthlyPrice);
        // Monthly cards get no description. Only the annual ones carry one.
        monthlyMembershipView.bindPlan(getMonthlyMembershipTitleText(), priceText, null);
        highlightMonthlyMembershipView.bindPlan(getMonthlyMembershipTitleText(), priceText, null);
    }

    private void setupTrialText() {
        // Dates are month first when the cached region check matches "us", and day first
        // otherwise.
        DateTimeFormatter dtf = accountRepository.getIvAppCache().is("us") ? DateTimeFormatter.ofPattern("MM/dd/yyyy") : DateTimeFormatter.ofPattern("dd/MM/yyyy");
        Activity activity = getActivity();
        if (activity != null) {
            // The trial ends at the current local time plus freeTrialPeriod days.
            LocalDateTime localDateTime = LocalDateTime.now().plusDays(freeTrialPeriod);
            String signUpText = activity.getString(getSignUpText());
            // The date is inserted only when the resource contains a %s placeholder. Otherwise the
            // string is shown as it is.
            trialDescriptionText.setText(signUpText.contains("%s") ?
                    activity.getString(getSignUpText(), localDateTime.format(dtf)) :
                    signUpText);
        } else {
            Timber.e("BillingPlansFragment -> setupTrialText -> activity is null, unable to set trial description text.");
        }
    }

    /**
     * This handles taps on the annual card and is also called by showPlanInfo. Only the plain
     * cards are enabled or disabled; the highlight cards are shown or hidden instead.
     */
    @OnClick(R2.id.annual_membership)
    void selectAnnualPlan() {
        annualMembershipView.setCardEnabled(true);
        monthlyMembershipView.setCardEnabled(false);
        selectedSku = 0;
        selectedProductId = getAnnualPlanSku();
        selectedSkuDetails = annualSkuDetails;
        highlightAnnualMembershipView.setVisibility(View.VISIBLE);
        highlightMonthlyMembershipView.setVisibility(View.GONE);
        // This must follow the assignment of selectedSkuDetails, because the trial check reads it.
        updateTitleText();
    }

    @OnClick(R2.id.monthly_membership)
    void selectMonthlyPlan() {
        annualMembershipView.setCardEnabled(false);
        monthlyMembershipView.setCardEnabled(true);
        selectedSku = 1;
        selectedProductId = getMonthlyPlanSku();
        selectedSkuDetails = monthlySkuDetails;
        highlightAnnualMembershipView.setVisibility(View.GONE);
        highlightMonthlyMembershipView.setVisibility(View.VISIBLE);
        updateTitleText();
    }

    protected void updateTitleText() {
        // The check uses the purchase history held by the view model, and a null list counts as no
        // history.
        boolean isFreeTrailAllowed = hasTrialPeriod(selectedSkuDetails, billingVM.getPurchases());
        if (isFreeTrailAllowed) {
            Timber.d("## Free trial period is not used!");
            setupTrialText();
            titleText.setText(R.string.choose_your_membership);
        } else {
            Timber.d("## Free trial period is expired!");
            trialDescriptionText.setText(getSignUpTextWithoutTrial());
            titleText.setText(R.string.choose_your_membership_without_trial);
        }
    }

    @OnClick(R2.id.try_different_plan)
    void selectDifferentPlan() {
        // Page 0 is the plan chooser. This returns there from the cart-abandonment page shown
        // after a cancelled purchase.
        showPage(0);
    }

    private void onSubscribeClicked() {
        Timber.d("## start free trial clicked -> sku is %s", selectedSku);
        // The price uses getRoundMode, the same rounding as the prices on the cards. The currency
        // is the formatter's, which is the monthly SKU's when one was loaded.
        String price = BillingUtilities.getSkuPrice(selectedSkuDetails, getRoundMode()).toString();
        analyticsTracker.reportEvent(selectedSku == 0 ? new AnnualPurchaseEvent(price, numberFormat.getCurrency())
                : new MonthlyPurchaseEvent(price, numberFormat.getCurrency()), Collections.emptyList(), Collections.emptyList());
        launchIabProcess(selectedSkuDetails);
    }

    private void launchIabProcess(@NonNull AndroidSubscription skuDetails) {
        // The checks run in this order: billing not ready, Play Services missing, payments not
        // allowed by AppCache, then an empty product id. The flow launches only when all of them
        // pass.
        if (!Boolean.TRUE.equals(billingVM.getIabReadySubject().getValue())) {
            lazyDependency.get().createMessageDialog(getString(R.string.message_iab_not_ready)).show();
        } else if (!isPlayServicesAvailable()) {
            // A TextView with LinkMovementMethod is the dialog body, so links in the message,
            // which includes the upgrade URL, can be tapped.
            TextView messageView = new TextView(getActivity());
            messageView.setText(getString(R.string.message_no_iab_error, appConfig.getUpgradeUrl()));
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            new AlertDialog.Builder(getActivity())
                    .setPositiveButton(android.R.string.ok, null)
                    .setView(messageView)
                    .create()
                    .show();
        } else if (AppCache.getInstance().isAppPaymentsAllowed()) {
            if (TextUtils.isEmpty(selectedProductId)) {
                upgradeLaunchError("API did not return a product, cannot allow user to purchase premium");
            } else {
                // The flow's result comes back through this ItemListener; its errors go to the
                // error manager.
                billingVM.launchBillingFlow(getActivity(), selectedSkuDetails, this);
            }
        } else {
            Timber.w("[Account] Failed Payment");
            Toast.makeText(getActivity(), getString(R.string.message_no_payments_on_consumer), Toast.LENGTH_LONG).show();
        }
    }


    public void upgradeLaunchError(String message) {
        // The reason is logged, and the user sees a generic payment-error dialog instead of the
        // message itself.
        Timber.e(message, " error launch payment process");
        lazyDependency.get().createMessageDialog(getString(R.string.message_google_payment_error)).show();
    }

    // endregion

    // region Listener

    /**
     * The purchase is made and the platform has not yet taken its checkout.
     */
    @Override
    public void onItemBound(PurchaseRecord purchase) {
    }

    /**
     * The platform took the checkout of the purchase.
     */
    @Override
    public void onItemChanged(PurchaseRecord purchase) {
        // Compared with the yearly SKU from AppConfig, ignoring case, not with
        // getAnnualPlanSku().
        String sku = purchase.getSkus().get(0).toLowerCase();
        boolean yearly = sku.equalsIgnoreCase(appConfig.getYearlySku());
        // Price, currency and trial flag come from the view model's selected SKU, not from this
        // fragment's selectedSkuDetails.
        AndroidSubscription skuDetails = billingVM.getSelectedSku();
        // This price is rounded half up, while displayed prices use getRoundMode (ROUND_DOWN by
        // default), so the two can differ in the last digit.
        BigDecimal price = BillingUtilities.getSkuPrice(skuDetails, BigDecimal.ROUND_HALF_UP);
        Timber.d("## price = %s", price);
        Timber.d("## skuDetails: %s", skuDetails.toString());

        // The record is cast to AndroidPurchase to read its raw JSON and signature.
        AndroidPurchase androidPurchase = (AndroidPurchase) purchase;
        // The trial flag is true whenever the SKU has any trial days, whether or not this user's
        // trial was still available.
        analyticsTracker.reportEvent(new PurchaseEvent(sku, yearly ? "Annual Subscription" : "Monthly Subscription",
                        yearly ? "Annual Membership" : "Monthly Membership", price, Currency.getInstance(skuDetails.getCurrencyCode()),
                        androidPurchase.getOriginalJson(), androidPurchase.getSignature(), skuDetails.getTrialDays() > 0),
                Collections.emptyList(), Collections.emptyList());
        AppCache.getInstance().clearBrazeCampaign();
        // Navigation is skipped when the fragment is no longer attached. The application context,
        // NEW_TASK and the clear flags replace the whole task with the main screen.
        if (getContext() != null) {
            startActivity(new Intent(getContext().getApplicationContext(), getMainActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        }
    }

    @Override
    public void onItemRemoved(@NonNull BillingResult<?> billingResult) {
        // Only a user cancel shows the cart-abandonment page. Other results change nothing here.
        if (billingResult.getResultCode() == BillingResult.ResultCode.USER_CANCELED) {
            showPage(1);
        }
    }

    private void showPage(int page) {
        // Any page other than 0 shows the cart-abandonment view.
        boolean showChoosePage = page == 0;
        viewChoosePlan.setVisibility(showChoosePage ? View.VISIBLE : View.GONE);
        viewCartAbandonment.setVisibility(showChoosePage ? View.GONE : View.VISIBLE);
    }

    protected BigDecimal getMonthlyPlanPrice(AndroidSubscription monthlySkuDetails) {
        return BillingUtilities.getSkuPrice(monthlySkuDetails, getRoundMode());
    }

    protected BigDecimal getAnnualPlanPrice(AndroidSubscription annualSkuDetails) {
        return BillingUtilities.getSkuPrice(annualSkuDetails, getRoundMode());
    }

    /**
     * The trial is offered while the SKU has trial days and no purchase of it with a quantity is
     * in the user's history.
     */
    private static boolean hasTrialPeriod(AndroidSubscription product, List<PurchaseRecord> purchases) {
        if (purchases != null) {
            for (PurchaseRecord purchase : purchases) {
                // A purchase counts when its quantity is above 0 and its first SKU matches the
                // product's, ignoring case. For example, an owned monthly purchase removes the
                // trial only for the monthly SKU.
                if (((AndroidPurchase) purchase).getQuantity() > 0 && purchase.getSkus().get(0).equalsIgnoreCase(product.getSku())) {
                    return false;
                }
            }
        }
        // With no matching purchase, the result depends only on the SKU's trial days, so 0 days
        // means no trial.
        return product.getTrialDays() > 0;
    }

    // endregion

    // region Abstract methods

    protected abstract boolean shouldSetTrialDate();

    protected abstract int getLayoutId();

    protected abstract String getMonthlyPlanSku();

    protected abstract String getAnnualPlanSku();

    protected abstract String getMonthlyMembershipTitleText();

    protected abstract String getAnnualMembershipTitleText();

    protected abstract int getSignUpText();

    protected abstract int getSignUpTextWithoutTrial();

    protected abstract Class<?> getMainActivityClass();

    /**
     * Default rounding for displayed prices and the subscribe-click analytics price. Subclasses
     * may override it.
     */
    protected int getRoundMode() {
        return BigDecimal.ROUND_DOWN;
    }

    // endregion
}
