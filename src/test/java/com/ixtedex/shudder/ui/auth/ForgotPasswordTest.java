/*
 * Runs password-reset flows from the login screen against a PlatformServer started once for the
 * class. Login is reached through LaunchActivity and the landing screen, and the forgot-password
 * fragment is then driven with clicks. After each request the test polls idle() up to 100 times
 * for the dialog or view that follows the server's reply. One test stops the server partway to
 * force a network error and starts a new one, reassigning the shared field so stopServer stops the
 * running instance. The rotation test recreates the activity and checks which fragment fills the
 * root container.
 */
package com.ixtedex.shudder.ui.auth;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static start.PhoneTestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragment;
import com.ixtedex.shudder.ui.auth.forgotpassword.ForgotPasswordFragmentNext;
import com.ixtedex.shudder.ui.launch.FirstTimeLaunchActivityV2;
import com.ixtedex.shudder.ui.launch.LaunchActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A user with an account, signed out, asks for a password reset from the login screen: a malformed
 * email is refused on the field, an unknown one gets the default error, and the account's email
 * gets the reset (the stand-in prints its code) and the next screen. An account with no password
 * yet is sent from its login to the warning screen, whose OK requests the reset and returns to login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ForgotPasswordTest {
    /**
     * Static and reassigned inside accountWithoutPasswordRequestsResetFromWarning. stopServer
     * stops whichever instance it holds at the end.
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

    @Test
    public void resetFromLoginScreenOpensNextScreen() throws InterruptedException {
        // register leaves the new account signed in, so signOut is needed to reach the login
        // screen as a signed-out user.
        register("forgetful@example.com");
        PhoneTestApp.signOut();

        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity landing = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get();
        landing.findViewById(R.id.btn_login).performClick();
        Intent login = awaitStarted();
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        activity.findViewById(R.id.forgot_password_button).performClick();
        // Lets the fragment transaction to the reset form run before its email field is looked up.
        idle();
        TextView email = activity.findViewById(R.id.email_input);

        // A value without a domain is refused through setError on the field. The assertion
        // compares the error's string form with R.string.error_email.
        email.setText("forgetful");
        activity.findViewById(R.id.forgot_btn).performClick();
        assertEquals(activity.getString(R.string.error_email), String.valueOf(email.getError()));
        idle();

        // A well-formed email with no account reaches the server, and the refusal shows as a
        // dialog holding R.string.error_default.
        email.setText("nobody@example.com");
        activity.findViewById(R.id.forgot_btn).performClick();
        Dialog dialog = null;
        // getLatestDialog stays null until the reply arrives, so it is polled for up to 100 idle
        // passes.
        for (int i = 0; i < 100 && dialog == null; i++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        ArrayList<View> message = new ArrayList<>();
        // findViewsWithText collects the views in the dialog whose text contains the default
        // error, and exactly one must match.
        dialog.getWindow().getDecorView().findViewsWithText(message, activity.getString(R.string.error_default), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, message.size());
        // Dismissed so it doesn't sit over the form when the next reset is clicked.
        dialog.dismiss();
        idle();

        email.setText("forgetful@example.com");
        activity.findViewById(R.id.forgot_btn).performClick();
        // The OK button belongs to the next screen, so its appearance marks the switch. The
        // fragment in the root container must then be ForgotPasswordFragmentNext.
        for (int i = 0; i < 100 && activity.findViewById(R.id.ok_btn) == null; i++) {
            idle();
        }
        assertNotNull(activity.findViewById(R.id.ok_btn));
        assertEquals(ForgotPasswordFragmentNext.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_root_container_layout).getClass());
    }

    @Test
    public void accountWithoutPasswordRequestsResetFromWarning() throws InterruptedException, IOException {
        Robolectric.buildActivity(LaunchActivity.class).setup();
        Activity landing = Robolectric.buildActivity(FirstTimeLaunchActivityV2.class, awaitStarted()).setup().get();
        landing.findViewById(R.id.btn_login).performClick();
        Activity login = Robolectric.buildActivity(LoginActivity.class, awaitStarted()).setup().get();
        // The warning's text must equal R.string.tv_update_password_description exactly.
        TextView warning = signInWithoutPassword(login);
        assertEquals(login.getString(R.string.tv_update_password_description), warning.getText().toString());
        login.findViewById(R.id.ok_btn).performClick();
        // OK requests the reset and starts LoginActivity again, read from the next started Intent.
        assertEquals(LoginActivity.class.getName(), awaitStarted().getComponent().getClassName());

        // The reset can't reach the platform: the network error shows, and the warning stays.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh login screen is built without an Intent and signed in the same way, so the
        // warning shows before the server goes down.
        signInWithoutPassword(login);
        // Stopping the server only after the warning opens makes the reset request fail while the
        // sign-in still succeeds.
        server.stop();
        login.findViewById(R.id.ok_btn).performClick();
        Dialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        // A new server starts right after the dialog appears and before the assertions, so a
        // failing assertion still leaves one running for stopServer. The static field now refers
        // to it.
        server = PhoneTestApp.startPlatform();
        ArrayList<View> message = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(message, login.getString(R.string.error_network), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, message.size());
        // The warning's text view still being present shows the screen stayed after the error.
        assertNotNull(login.findViewById(R.id.tv_recover_pass_sub_next));
    }

    @Test
    public void rotationKeepsTheResetScreen() throws InterruptedException {
        // setup takes the activity through create, start and resume. recreate then destroys and
        // rebuilds it the way a configuration change does.
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        controller.get().findViewById(R.id.forgot_password_button).performClick();
        idle();
        // The check goes through the rebuilt activity's fragment manager, which is where the
        // restored fragment lives.
        FragmentActivity activity = controller.recreate().get();
        assertEquals(ForgotPasswordFragment.class,
                activity.getSupportFragmentManager().findFragmentById(R.id.fragment_root_container_layout).getClass());
    }

    /** Signs in as catalog.json's account with no password yet, which opens the warning screen; returns its text. */
    private static TextView signInWithoutPassword(Activity login) throws InterruptedException {
        // The email must name the server's account that has no password yet, which sends the login
        // to the warning screen.
        signIn(login, "nopassword@example.com", "whatever1");
        // Returns the warning's text view once it exists, or null if 100 idle passes go by without
        // it.
        for (int i = 0; i < 100 && login.findViewById(R.id.tv_recover_pass_sub_next) == null; i++) {
            idle();
        }
        return login.findViewById(R.id.tv_recover_pass_sub_next);
    }
}
