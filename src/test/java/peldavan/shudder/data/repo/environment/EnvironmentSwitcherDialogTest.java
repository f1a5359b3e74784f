package peldavan.shudder.data.repo.environment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;
import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.view.activity.MainActivity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.TvStart;

/**
 * The environment switch of a debug build: in the account menu, the user picks Stage in the
 * switcher and sets it, and the app's base URLs become Stage's (taken by the app's restart, which
 * the notice's OK starts).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class, qualifiers = "w960dp-h540dp-land-television")
public class EnvironmentSwitcherDialogTest {

    @After
    public void signOut() {
        TvStart.signOut();
    }

    @Test
    public void choosingStageSwitchesBaseUrls() throws Exception {
        ActivityController<MainActivity> main = openSwitcher("switcher@example.com");
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView environments = chooser.getListView();
        for (int i = 0; i < environments.getCount(); i++) {
            if (Environment.STAGE.toString().equals(environments.getItemAtPosition(i))) {
                environments.performItemClick(environments.getChildAt(i), i, i);
            }
        }
        chooser.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("https://staging-metadata.service.example/", App.getInstance().getMetadataBaseUrl());
        main.pause().stop().destroy();
    }

    /**
     * With the switcher open, the screen is recreated (as on a configuration change): the restored
     * switcher is built again, and the screen comes back on its first tab, as each create opens.
     */
    @Test
    public void screenWithTheSwitcherOpenIsRecreated() throws Exception {
        ActivityController<MainActivity> main = openSwitcher("rotation@example.com");
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.get().findViewById(R.id.nav_shudder_tv).isActivated());
        main.pause().stop().destroy();
    }

    /** Signs the account in on a debug build, and opens the environment switcher from Account. */
    private static ActivityController<MainActivity> openSwitcher(String email) throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        TvStart.signIn(TvStart.platform(), email);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.nav_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.get().findViewById(R.id.button_switch_environment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}
