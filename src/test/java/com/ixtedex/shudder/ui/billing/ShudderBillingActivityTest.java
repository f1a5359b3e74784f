package com.ixtedex.shudder.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlanCardView;
import com.ixtedex.shudder.common.amc.ui.billing.SubscriptionBillingViewModel;
import com.ixtedex.shudder.ui.MainActivity;

import billing.AndroidSubscription;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * The purchase screen as the phone app opens it (BillingActivity.newIntent). Play Billing is
 * unavailable under Robolectric: the plans stay out of reach until a test hands the view model the
 * store's plans; Back after a first-time registration goes to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ShudderBillingActivityTest {
    private PlatformServer server;

    @Before
    public void start() throws Exception {
        server = PhoneTestApp.startPlatform();
    }

    @After
    public void stop() {
        PhoneTestApp.stopPlatform(server);
    }

    private FragmentActivity open(boolean firstTimeRegister) throws Exception {
        Intent intent = BillingActivity.newIntent(RuntimeEnvironment.getApplication(), firstTimeRegister);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void plansWaitBehindTheLoadingViewWhileBillingIsUnavailable() throws Exception {
        FragmentActivity activity = open(false);
        SubscriptionBillingViewModel billing = new ViewModelProvider(activity).get(SubscriptionBillingViewModel.class);
        for (int i = 0; i < 200 && !billing.getIabReadySubject().hasValue(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(fragment instanceof SundanceBillingFragment);
        assertEquals(Boolean.FALSE, billing.getIabReadySubject().getValue());
        View view = fragment.requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.loading_view).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.content_root).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.btn_subscribe).getVisibility());
    }

    private static AndroidSubscription plan(String sku, long priceAmountMicros) {
        return new AndroidSubscription(sku, "", priceAmountMicros / 1e6, sku, "", 7, "USD", 30, "P1M", "P1W",
                priceAmountMicros, "", 0, 0L);
    }

    private static String price(View card) {
        return ((TextView) card.findViewById(R.id.memberPriceText)).getText().toString();
    }

    @Test
    public void storePlansShowWithTheAnnualPlanSelected() throws Exception {
        FragmentActivity activity = open(false);
        Map<String, AndroidSubscription> plans = new HashMap<>();
        plans.put("monthly", plan("monthly", 4_990_000L));
        plans.put("yearly", plan("yearly", 47_990_000L));
        new ViewModelProvider(activity).get(SubscriptionBillingViewModel.class).getSubscriptionCache().setValue(plans);
        shadowOf(Looper.getMainLooper()).idle();

        View view = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals(View.VISIBLE, view.findViewById(R.id.content_root).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.btn_subscribe).getVisibility());
        BillingPlanCardView annual = view.findViewById(R.id.annual_membership_view);
        // The annual card leads with the estimated monthly share, rounded down.
        assertEquals("$3.99", price(annual));
        assertEquals("$47.99 per year", ((TextView) annual.findViewById(R.id.disclosureNoteText)).getText().toString());
        assertEquals("$4.99", price(view.findViewById(R.id.monthly_membership_view)));
        assertEquals(View.VISIBLE, view.findViewById(R.id.highlightannual_membership_view).getVisibility());
        assertTrue(((TextView) view.findViewById(R.id.trialDescriptionText)).getText().toString().contains("/"));

        view.findViewById(R.id.monthly_membership_view).performClick();
        // Runs what the click posted: its listener lets clicks through again only then, for the
        // tests after this one too (the flag is static).
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, view.findViewById(R.id.highlightannual_membership_view).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.highlightmonthly_membership_view).getVisibility());
    }

    @Test
    public void backAfterFirstTimeRegistrationOpensTheMainScreen() throws Exception {
        FragmentActivity activity = open(true);

        activity.onBackPressed();

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
