/*
 * Hosts the subscription purchase screen. onCreate builds a full-screen container, puts a new
 * BillingFragment in it, and starts setup of the injected billing helper, whose callback tells
 * that fragment billing is ready. The same helper later receives purchase results from
 * onActivityResult and is disposed in onDestroy, so it lives exactly as long as the activity.
 */
package com.ixtedex.docclub.ui.auth.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.iab.util.IabHelper;
import com.ixtedex.docclub.R;
import com.ixtedex.docclub.ui.base.DocClubActivity;
import com.newrelic.agent.android.NewRelic;

import javax.inject.Inject;

import timber.log.Timber;

public class BillingActivity extends DocClubActivity {

	@Inject BillingHelper billingHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		final BillingFragment billingFragment = new BillingFragment();
		NewRelic.startInteraction("Billing Screen");
		// The setup result is ignored, so the fragment is marked ready whatever the outcome; until
		// this callback runs, the fragment's subscribe button shows a not-ready dialog.
		billingHelper.startSetup(result -> billingFragment.iabReady());

		RelativeLayout container = new RelativeLayout(this);
		RelativeLayout.LayoutParams relParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		container.setLayoutParams(relParams);
		// The id must match the one used in the replace call below, or the transaction has no view
		// to put the fragment in.
		container.setId(R.id.container);
		setContentView(container);

		getSupportFragmentManager().beginTransaction().replace(R.id.container, billingFragment).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// dispose can throw while an async billing operation is still running; the error is only
		// logged so destruction completes.
		try {
			billingHelper.dispose();
		} catch (IabHelper.IabAsyncInProgressException e) {
			Timber.e(e, "unable to dispose of billingHelper");
		}
	}

	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, BillingActivity.class);
		// NEW_TASK lets callers start this screen from a context that is not an activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		return intent;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results carrying the fragment's purchase request code are passed on to the billing
		// helper.
		if (requestCode == BillingFragment.IAB_REQUEST_CODE_REQUEST) {
			billingHelper.handleActivityResult(requestCode, resultCode, data);
		}
	}

}
