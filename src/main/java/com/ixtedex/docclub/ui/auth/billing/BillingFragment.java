/*
 * Shows a signed-in user who has no subscription a message with their email and buttons to log
 * out, subscribe or go on to the main screen. onActivityCreated records the screen view and
 * creates the Billing object with this fragment as its listener. subscribe checks, in order,
 * billing readiness (set through iabReady by the hosting activity), Play services, whether
 * payments are allowed, and whether a product id exists, before starting the purchase flow. When
 * Billing reports a finished payment, the purchase is logged as an app event and the main activity
 * opens in a cleared task.
 */
package com.ixtedex.docclub.ui.auth.billing;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.android.lib.authentication.AuthenticationClient;
import com.common.android.lib.billing.Billing;
import com.common.android.lib.cache.AppCache;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;
import java8.util.Optional;
import com.common.android.lib.iab.util.IabException;
import com.common.android.lib.iab.util.SkuDetails;
import com.common.android.lib.logging.ILogger;
import peldavan.shudder.data.repo.api.models.user.User;
import com.ixtedex.shudder.common.views.ModalErrorView;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.MainActivity;
import com.ixtedex.docclub.ui.base.DocClubFragment;
import com.ixtedex.docclub.ui.base.widget.BaseTextView;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import dagger.Lazy;

import java.math.BigDecimal;
import java.util.Currency;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Fragment that lets a user without a subscription buy one.
 * It starts the in-app billing process and, once payment has finished, starts the main activity.
 */

public class BillingFragment extends DocClubFragment implements Billing.Listener {

	@Inject ILogger logger;
	@Inject Lazy<ErrorDialogFactory> errorDialogFactory;
	@Inject Tracker tracker;
	@Inject AppCache appCache;
	@Inject AuthenticationClient authenticationClient;

	@BindView(R.id.tv_not_subcriber_sub_message) BaseTextView notSubscriber;

	private Billing billing;

	/**
	 * Stays false until the activity's billing setup callback calls iabReady.
	 */
	private boolean isIabReady = false;

	/**
	 * The hosting activity compares result codes against this value before forwarding them to the
	 * billing helper.
	 */
	public static final int IAB_REQUEST_CODE_REQUEST = 10001;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_not_subscriber, container, false);
		ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		tracker.setScreenName("/android_native/views/upgrade_to_premium/");
		tracker.send(new HitBuilders.AppViewBuilder().build());

		Optional<User> user = appCache.getUser();
		// Falls back to an empty string so the message still formats when no user is cached.
		String userEmail = (user.isPresent()) ? user.get().getEmail() : "";
		notSubscriber.setText(getString(R.string.no_sub_for_account, userEmail));

		// billing is only assigned here, which is why finishedPaymentProcess checks it for null.
		billing = new Billing(getActivityScope(), this);
	}


	@OnClick(R.id.bt_logout)
	void logout(View v) {
		User user = appCache.getUser().get();
		tracker.send(new HitBuilders.EventBuilder().setCategory("Authentication").setAction("logout").setLabel(user.getAlias()).build());
		authenticationClient.logout(v);
	}

	@OnClick(R.id.bt_subscribe)
	void subscribe() {
		if (!isIabReady) {
			errorDialogFactory.get().build(
					getString(R.string.message_iab_not_ready)
			).show();
		} else {
			User user = appCache.getUser().get();
			tracker.send(new HitBuilders.EventBuilder().setCategory("Premium").setAction("go_premium_google").setLabel(user.getAlias()).build());

			// The dialog's TextView gets LinkMovementMethod so links in the message text can be
			// tapped.
			if (!hasGms()) {
				TextView dialogTextView = new TextView(getActivity());
				dialogTextView.setText(R.string.message_no_iab_error);
				dialogTextView.setMovementMethod(LinkMovementMethod.getInstance());

				AlertDialog noGms = new AlertDialog.Builder(getActivity())
						.setPositiveButton(android.R.string.ok, null)
						.setView(dialogTextView)
						.create();
				noGms.show();
			} else if (appCache.isAppPaymentsAllowed()) {
				String pId = appCache.getIvMonthlyProductId();
				// A null or empty product id is reported through the same error dialog as a failed
				// launch.
				if (TextUtils.isEmpty(pId)) {
					upgradeLaunchError(new Exception("API did not return a product, cannot allow user to purchase premium"));
				} else {
					// Both NullPointerException and IllegalStateException from starting the flow
					// end in upgradeLaunchError instead of crashing the screen.
					try {
						billing.startPurchaseFlow(pId);
					} catch (NullPointerException e) {
						upgradeLaunchError(e);
					} catch (IllegalStateException e) {
						upgradeLaunchError(e);
					}
				}
			} else {
				Toast.makeText(getActivity(), getString(R.string.message_no_payments_on_consumer), Toast.LENGTH_LONG).show();
			}
		}
	}

	@OnClick(R.id.bt_explore_as_registered)
	void exploreAsRegistered() {
		startActivity(MainActivity.createIntent(getActivity()));
	}

	/**
	 * Logs the error and shows a dialog about the failed payment.
	 * @param e the error that stopped the purchase
	 */
	public void upgradeLaunchError(Exception e) {
		logger.e(e);
		ModalErrorView errorDialog = errorDialogFactory.get().build(getString(R.string.message_google_payment_error));
		errorDialog.show();
	}

	@Override public void finishedPaymentProcess(String productId) {
		// If billing or its helper is missing, event logging is skipped but navigation below still
		// runs.
		if (billing != null && billing.getHelper() != null) {
			try {
				AppEventsLogger logger = AppEventsLogger.newLogger(getActivity());
				Bundle params = new Bundle();
				// Queries the inventory with SKU details so the price and currency code for the
				// bought product can be read.
				SkuDetails skuDetails = billing.getHelper().queryInventory(true, null, null).getSkuDetails(productId);
				Timber.d("## skuDetails: %s", skuDetails.toString());
				params.putString("fb_content_id", productId);
				params.putString("Product Title", "Sundance Now Monthly Subscription");
				params.putString("Converted Price", skuDetails.getPrice());
				params.putString("fb_content_type", "Monthly Membership");

				// The currency comes from the SKU details; an IabException from the query is only
				// logged and does not block navigation.
				logger.logPurchase(BigDecimal.valueOf(6.99), Currency.getInstance(skuDetails.getCurrencyCode()), params);
			} catch (IabException e) {
				Timber.e(e, "exception logging facebook purchase");
			}
		} else {
			Timber.e("## Billing or BillingHelper is null");
		}

		// CLEAR_TASK with NEW_TASK makes the main activity the root, so Back cannot return to this
		// billing screen.
		getActivity().startActivity(new Intent(getActivity(), MainActivity.class)
				.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
	}

	public void iabReady() {
		// Invoked from the activity's setup callback whether setup succeeded or not.
		isIabReady = true;
	}
}
