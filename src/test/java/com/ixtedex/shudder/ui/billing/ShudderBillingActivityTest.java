/*
 * Opens the purchase screen and checks its plan cards, the trial date, the refusal of Subscribe
 * and where Back leads. One test reaches the screen through register, which returns the Intent the
 * app started. The other builds it from BillingActivity.newIntent and loads whatever activity
 * class that Intent names. Prices come from each card's memberPriceText, while the latest dialog
 * and the next started activity come from Robolectric's shadows. A PlatformServer is started once
 * for the class, and the user is signed out after each test.
 */
package com.ixtedex.shudder.ui.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.amc.ui.billing.BillingActivity;
import com.ixtedex.shudder.common.amc.ui.billing.BillingPlanCardView;
import com.ixtedex.shudder.ui.MainActivity;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * The purchase screen as the phone app opens it (BillingActivity.newIntent): after registration it
 * shows the Play Store's plans (the billing stand-in's) and refuses Subscribe, as Play services is
 * missing; Back after a first-time registration goes to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ShudderBillingActivityTest {
    /**
     * Shared by both tests; startServer assigns it before the first test.
     */
    private static PlatformServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = PhoneTestApp.startPlatform();
    }

    @AfterClass
    public static void stopServer() {
        PhoneTestApp.stopPlatform(server);
    }

    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    /**
     * Resolves the class named in the Intent by reflection, so the test follows whichever subclass
     * newIntent picks. asSubclass throws ClassCastException if that class isn't an Activity.
     */
    private FragmentActivity open(boolean firstTimeRegister) throws Exception {
        Intent intent = BillingActivity.newIntent(RuntimeEnvironment.getApplication(), firstTimeRegister);
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (FragmentActivity) Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Reads the card's own price field, so callers must pass the card view itself and not a child
     * of it.
     */
    private static String price(View card) {
        return ((TextView) card.findViewById(R.id.memberPriceText)).getText().toString();
    }

    @Test
    public void aNewAccountIsOfferedTheStorePlansAndItsSubscribeIsRefused() throws Exception {
        Intent purchase = PhoneTestApp.register("buyer@example.com");
        // register's returned Intent must already point at ShudderBillingActivity before that
        // screen is built from it.
        assertEquals(ShudderBillingActivity.class.getName(), purchase.getComponent().getClassName());
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(ShudderBillingActivity.class, purchase).setup().get();

        // The annual card leads with its monthly share, rounded down; the trial ends a week on.
        View annual = PhoneTestApp.find(activity, "$56.99 per year");
        // Walks up the parents from the text showing the yearly price until it reaches the
        // BillingPlanCardView that holds it, so price() reads that card.
        while (!(annual instanceof BillingPlanCardView)) {
            annual = (View) annual.getParent();
        }
        // 56.99 / 12 = 4.749..., which becomes $4.74 rather than $4.75.
        assertEquals("$4.74", price(annual));
        // requireView throws if the fragment in R.id.container has no view yet.
        View view = activity.getSupportFragmentManager().findFragmentById(R.id.container).requireView();
        assertEquals("$5.99", price(view.findViewById(R.id.monthly_membership_view)));
        // The trial text must contain the date seven days from today, formatted as
        // day/month/four-digit year.
        assertTrue(((TextView) view.findViewById(R.id.trialDescriptionText)).getText().toString()
                .contains(LocalDate.now().plusDays(7).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

        PhoneTestApp.click(view.findViewById(R.id.monthly_membership_view));
        // Selecting the monthly card makes its highlight view visible.
        assertEquals(View.VISIBLE, view.findViewById(R.id.highlightmonthly_membership_view).getVisibility());
        PhoneTestApp.click(activity, "Subscribe");
        // Without Play services the app refuses to start the purchase, and the user stays unpaid.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            PhoneTestApp.idle();
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Its words say why the purchase can't go on, and where to subscribe instead.
        CharSequence refusal = ((TextView) PhoneTestApp.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), server.baseUrl("upgrade"))).getText();
        assertTrue(refusal.toString(), refusal.toString().contains("needs Google Play services"));
        // get() throws if no user is held. The user must still be present and have no active
        // subscription.
        assertFalse(((ShudderApp) RuntimeEnvironment.getApplication()).getRepository().getUserHolder().getUser().get()
                .hasActiveSubscription());
        // Nothing may be started by the refused purchase; a null next activity shows none was.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void backAfterFirstTimeRegistrationOpensTheMainScreen() throws Exception {
        FragmentActivity activity = open(true);

        // The activity was opened with firstTimeRegister true, which is the case where Back should
        // lead to the main screen.
        activity.onBackPressed();

        // getNextStartedActivity takes the Intent off Robolectric's queue of started activities.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The flags are compared as an exact value, so any extra or missing flag fails.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
    }
}
