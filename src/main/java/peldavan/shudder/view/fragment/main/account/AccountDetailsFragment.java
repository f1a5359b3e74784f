/*
 * Account screen that shows the user's most recently updated subscription. It shows the renewal
 * frequency with any remaining trial time, an active or inactive status, and billing text. The
 * billing text depends on cancellation, renewal settings, provider and renewal date, and the
 * manage link is chosen by platform. When there is no user, no account info or no subscription,
 * the billing rows are hidden and "none" texts are shown. Any key press pops the parent back
 * stack, and each resume reports a screen-view analytics event.
 */
package peldavan.shudder.view.fragment.main.account;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.databinding.FragmentAccountDetailsBinding;
import peldavan.shudder.viewModel.AccountVm;

import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.screen.AccountDetailsScreenEvent;
import app.api.models.User2;
import app.api.models.Platform;
import app.api.models.Subscription;
import com.peldavan.common.userauthapi.model.Sku;
import com.lib.ui.base.BaseFragment;

import java.util.Arrays;

import org.threeten.bp.Duration;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import timber.log.Timber;

public class AccountDetailsFragment extends BaseFragment<FragmentAccountDetailsBinding> implements View.OnKeyListener {

    @BindView(R.id.root)
    ConstraintLayout root;

    @BindView(R.id.subscription)
    TextView subscription;

    @BindView(R.id.status)
    TextView status;

    @BindView(R.id.subscription_inactive_label)
    TextView subscriptionInactive;

    @BindView(R.id.billing_information_label)
    TextView billingInformationLabel;

    @BindView(R.id.billing_information_value)
    TextView billingInformation;

    @BindView(R.id.manage_subscriptions)
    TextView manageSubscriptions;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Key handling starts on the root view, so onKey only receives keys while the root or one
        // of its children holds focus.
        root.setOnKeyListener(this);

        binding.setViewModel(ViewModelProviders.of(this).get(AccountVm.class));

        AccountVm viewModel = binding.getViewModel();
        User user = viewModel.getUser();
        // A missing user and a user without account info are treated the same way, and both lead
        // to resetBillingInformation.
        User2 peldaVanUserInfo = user != null ? user.getPeldaVanUserInfo() : null;
        if (peldaVanUserInfo != null) {
            Subscription subscription = SubscriptionHelper.getRecentlyUpdatedSubscription(peldaVanUserInfo);
            if (subscription != null) {
                bindSubscription(subscription);
            } else {
                resetBillingInformation();
            }
        } else {
            resetBillingInformation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not once per view. Returning to this screen reports another screen
        // event to the mParticle provider for both services.
        App.getAnalyticManager().reportEvent(new AccountDetailsScreenEvent(),
                Arrays.asList(Analytic.Provider.Type.MPARTICLE),
                Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE));
    }

    /**
     * Does nothing when the subscription has no SKU. In that case the text views keep whatever the
     * layout set, and the billing rows stay visible.
     */
    private void bindSubscription(Subscription recentSubscription) {
        Sku sku = recentSubscription.getSku();
        if (sku != null) {

            bindFrequency(recentSubscription, sku.getFrequency().getValue());

            // Only the exact status "active" counts as active. Any other value, including null,
            // shows the inactive label.
            if ("active".equals(recentSubscription.getStatus())) {
                status.setText(R.string.account_subscription_status_active);
                subscriptionInactive.setVisibility(View.GONE);
            } else {
                status.setText(R.string.account_subscription_status_inactive);
                subscriptionInactive.setVisibility(View.VISIBLE);
            }

            Platform provider = recentSubscription.getPlatform();
            updateSubscriptionPlatform(provider);

            String providerName = provider != null ? provider.getDisplayName() : "";

            // If the end date is missing or fails ISO date-time parsing, renewalDate stays null.
            // The billing text is then built with an empty date.
            LocalDateTime renewalDate = null;
            if (recentSubscription.getCurrentPeriodEndDate() != null) {
                try {
                    renewalDate = LocalDateTime.parse(recentSubscription.getCurrentPeriodEndDate(), DateTimeFormatter.ISO_DATE_TIME);
                } catch (DateTimeParseException e) {
                    Timber.e(e);
                }
            }
            // Covers both a null platform, which produced "", and a platform with a null or empty
            // display name.
            if (providerName == null || providerName.isEmpty()) {
                providerName = getString(R.string.account_subscription_status_provider_unknown);
            }

            String formattedRenewalDate = "";
            if (renewalDate != null) {
                // Month and day are not zero-padded and come month first, so single-digit months
                // and days print as one digit.
                formattedRenewalDate = renewalDate.format(DateTimeFormatter.ofPattern("M/d/yyyy"));
            }

            // A cancelled subscription takes precedence. The expired text is shown even if
            // cancelAtPeriodEnd is also set.
            if (recentSubscription.isCancelled()) {
                billingInformation.setText(Html.fromHtml(getString(R.string.account_billing_information_expired, getString(R.string.app_name))));
            } else {
                if (recentSubscription.getCancelAtPeriodEnd()) {
                    billingInformation.setText(Html.fromHtml(getString(
                            R.string.account_billing_information_value_renewal_disabled,
                            getString(R.string.app_name),
                            providerName,
                            formattedRenewalDate)
                    ));
                } else {
                    billingInformation.setText(Html.fromHtml(getString(
                            R.string.account_billing_information_value,
                            getString(R.string.app_name),
                            providerName,
                            formattedRenewalDate)
                    ));
                }
            }
        }
    }

    /**
     * Only a platform named exactly "google" gets the Play store text. A null platform or any
     * other name gets the external-management text.
     */
    private void updateSubscriptionPlatform(Platform platform) {
        if (platform != null && platform.getName() != null && platform.getName().equals("google")) {
            manageSubscriptions.setText(Html.fromHtml(getString(R.string.account_billing_information_manage_play_market)));
        } else {
            manageSubscriptions.setText(R.string.account_billing_information_manage_external);
        }
    }

    /**
     * Builds the subscription line. It starts from the frequency label, where any frequency other
     * than "monthly" or "annual" maps to the "none" label. While a trial end date exists and a
     * remaining duration can be computed, it wraps that label in the trial string.
     */
    private void bindFrequency(Subscription recentSubscription, String frequency) {
        String subscriptionFrequency;
        switch (frequency) {
            case "monthly":
                subscriptionFrequency = getString(R.string.account_subscription_renew_monthly);
                break;
            case "annual":
                subscriptionFrequency = getString(R.string.account_subscription_renew_annual);
                break;
            default:
                subscriptionFrequency = getString(R.string.account_subscription_renew_none);
                break;
        }

        if (recentSubscription.getFreeTrialEndDate() != null) {
            LocalDateTime endTrialDate = SubscriptionHelper.getEndTrialDate(recentSubscription);
            if (endTrialDate != null) {
                Duration remainingTrialPeriod = SubscriptionHelper.getTrialRemainingDuration(endTrialDate);

                if (remainingTrialPeriod != null) {
                    long daysRemaining = remainingTrialPeriod.toDays();
                    // Hours left over after whole days. For example, 2 days 13 hours gives
                    // daysRemaining 2 and hoursRemaining 13.
                    long hoursRemaining = remainingTrialPeriod.minusDays(daysRemaining).toHours();

                    String daysRemainingString = "";
                    if (daysRemaining > 0) {
                        // Rounds up when more than 12 hours are left over, so 2 days 13 hours
                        // shows as 3 days while 2 days 12 hours shows as 2.
                        if (hoursRemaining > 12) {
                            daysRemaining++;
                        }
                        daysRemainingString = getResources().getQuantityString(R.plurals.account_subscription_trial_days_remaining, (int) daysRemaining, daysRemaining);
                    } else if (hoursRemaining > 0) {
                        daysRemainingString = getResources().getQuantityString(R.plurals.account_subscription_trial_hours_remaining, (int) hoursRemaining, hoursRemaining);
                    }

                    subscriptionFrequency = getString(R.string.account_subscription_trial, subscriptionFrequency, daysRemainingString);
                }
            }
        }

        subscription.setText(subscriptionFrequency);
    }

    /**
     * Used when there is no subscription to show. It hides the billing label, the billing value
     * and the manage link, and sets "none" texts. The inactive label's visibility is left as it
     * is.
     */
    private void resetBillingInformation() {
        billingInformationLabel.setVisibility(View.GONE);
        billingInformation.setVisibility(View.GONE);
        manageSubscriptions.setVisibility(View.GONE);
        subscription.setText(R.string.account_subscription_renew_none);
        status.setText(R.string.account_subscription_status_none);
    }

    @Override
    public int getResId() {
        return R.layout.fragment_account_details;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Any key pops the parent back stack once, on its down, and is consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            getParentFragmentManager().popBackStack();
        }
        // Key-up and any other action are consumed as well, so no key passes through to other
        // handlers.
        return true;
    }
}
