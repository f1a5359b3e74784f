/*
 * Signs up a subscriber, opens a title page's review form and drives the popup windows it shows,
 * each read from Robolectric's latest popup window. Validation messages are read from the latest
 * toast. One test follows the display-name popup, then the review popup, then the posted review in
 * the page's list. The other closes the name popup while its post is in flight and catches
 * RxJava's global errors, checking that none was reported. The server is started once for the
 * class, so each test registers its own email.
 */
package com.ixtedex.shudder.ui.detail.reviews;

import static start.PhoneTestApp.awaitStarted;
import static start.PhoneTestApp.click;
import static start.PhoneTestApp.find;
import static start.PhoneTestApp.idle;
import static start.PhoneTestApp.register;
import static start.PhoneTestApp.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.R;
import com.ixtedex.shudder.ui.MainActivity;
import com.ixtedex.shudder.ui.auth.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;

import platformserver.PlatformServer;
import start.PhoneTestApp;

/**
 * A subscribed user writes the first review of a title: the page asks for a display name (an
 * empty one is refused), then for the review (an empty one is refused), posts it with its rating,
 * and the page's reviews then show it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PhoneTestApp.class)
public class ReviewsTest {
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

    /**
     * Signs out after each test, so the next one registers and signs in from scratch.
     */
    @After
    public void signOut() {
        PhoneTestApp.signOut();
    }

    @Test
    public void displayNameThenReviewShowsOnTitlePage() throws InterruptedException {
        Activity main = openReviewForm("critic@example.com");
        // Holds the name popup's content view; popup() returns it only while the window is
        // showing.
        View name = popup();
        name.findViewById(R.id.post_review).performClick();
        // Posting with no display name shows the length error as a toast.
        assertEquals(main.getString(R.string.error_display_name_length), ShadowToast.getTextOfLatestToast());
        // Lets the toast and any pending work finish before the name is typed.
        idle();
        ((TextView) name.findViewById(R.id.tv_display_name)).setText("nightowl");
        name.findViewById(R.id.post_review).performClick();

        View review = null;
        // The review popup is recognised only by being a different content view from the name
        // popup. The loop waits up to 100 idle passes for it.
        for (int i = 0; i < 100 && (review == null || review == name); i++) {
            idle();
            review = popup();
        }
        review.findViewById(R.id.post_review).performClick();
        assertEquals(main.getString(R.string.please_enter_your_review), ShadowToast.getTextOfLatestToast());
        idle();
        ((TextView) review.findViewById(R.id.tv_review)).setText("Kept me up all night.");
        ((RatingBar) review.findViewById(R.id.rating_bar)).setRating(4);
        // Posts the review text with a rating of 4.
        review.findViewById(R.id.post_review).performClick();

        View posted = find(main, "Kept me up all night.");
        RecyclerView reviews = main.findViewById(R.id.reviews_recycler_view);
        // The posted text's grandparent must be the reviews RecyclerView, so the text sits in one
        // of its item views rather than in the popup.
        assertTrue(posted.isShown() && ((View) posted.getParent()).getParent() == reviews);
        assertTrue(find(main, "nightowl").isShown());
        // Both popups are closed once the review is posted.
        assertTrue(!popupShowing());
    }

    @Test
    public void closingTheNamePopupWhileItPostsKeepsThePage() throws InterruptedException {
        Activity main = openReviewForm("hasty@example.com");
        View name = popup();
        ((TextView) name.findViewById(R.id.tv_display_name)).setText("nightowl");
        List<Throwable> crashes = new ArrayList<>();
        // Routes undelivered RxJava errors into the list instead of the default handler, which
        // rethrows them. The handler is global, so it is reset to null afterwards.
        RxJavaPlugins.setErrorHandler(crashes::add);
        name.findViewById(R.id.post_review).performClick();
        // Clicking the shade closes the popup right after the post starts, before its reply is
        // handled.
        name.findViewById(R.id.dialog_shade).performClick();
        // A fixed 20 idle passes let the post's reply arrive and be handled after the popup is
        // gone.
        for (int i = 0; i < 20; i++) {
            idle();
        }
        RxJavaPlugins.setErrorHandler(null);
        // An empty list means handling the late reply raised no undelivered error.
        assertEquals(Collections.emptyList(), crashes);
        assertTrue(!popupShowing());
    }

    /** Signs up a subscriber, signs it in and opens a title page's review form; returns the main screen. */
    private static Activity openReviewForm(String email) throws InterruptedException {
        // signIn below uses "secret123", which must match the password register gives the account.
        register(email);
        // The subscription is granted before sign-in, so the signed-in user is a subscriber.
        server.grantSubscription(email, "monthly");
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
        signIn(login, email, "secret123");
        // The Intent the sign-in starts is taken off the queue and not used, and MainActivity is
        // built fresh below.
        awaitStarted();

        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, "Static Lullaby");
        // The form is opened by the localized "write a review" text.
        click(main, main.getString(R.string.reviews_write_a_review));
        return main;
    }

    /**
     * Returns null when no popup has been shown or the latest one is closed.
     */
    private static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /**
     * True only while the latest popup window is showing.
     */
    private static boolean popupShowing() {
        return popup() != null;
    }
}
