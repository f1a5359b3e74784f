/*
 * Sends the home-channel INITIALIZE_PROGRAMS broadcast and checks what ends up in the TV provider.
 * WorkManager is probed first. If it is not yet initialized in this process, the test sets up
 * device-like conditions and the start-up provider so that the scheduled work can run. The test
 * then polls the content resolver's recorded inserts until two preview programs appear. It checks
 * their titles and poster URLs, and that the channel row was inserted first.
 */
package peldavan.shudder.homePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import peldavan.shudder.AndroidTvApp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.tv.TvContract;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.startup.InitializationProvider;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import start.TvStart;

/**
 * The home screen's channel: the TV sends INITIALIZE_PROGRAMS (with no extras) to the app's
 * receiver, which schedules UpdateDefaultChannelWorker; its run writes the channel and the
 * featured titles, with their poster art, to the TV provider.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AndroidTvApp.class)
public class AndroidHomeReceiverTest {

    @Test
    public void initializeProgramsWritesChannelAndItsPrograms() throws Exception {
        TvStart.platform();
        Application app = RuntimeEnvironment.getApplication();
        // WorkManager.getInstance throws IllegalStateException while WorkManager is uninitialized.
        // When an earlier test in the same process has already initialized it, the setup is
        // skipped.
        try {
            WorkManager.getInstance(app);
        } catch (IllegalStateException notYet) {
            // What a device gives: the process named for the package, a validated network, and the
            // manifest's start-up provider, which initializes WorkManager as the process starts.
            app.getApplicationInfo().processName = app.getPackageName();
            ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            shadowOf(network).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
            shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            // Marks the active Wi-Fi network as validated, so work that requires a connected
            // network can run.
            shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), validated);
            Robolectric.setupContentProvider(InitializationProvider.class, "com.ixtedex.shudder.androidx-startup");
        }
        ShadowContentResolver provider = shadowOf(app.getContentResolver());
        // The package makes the broadcast explicit, so it reaches this app's receiver.
        app.sendBroadcast(new Intent("android.media.tv.action.INITIALIZE_PROGRAMS").setPackage(app.getPackageName()));

        List<String> titles = new ArrayList<>();
        // Up to 200 idle passes, stopping once two preview programs are seen. The list is cleared
        // each pass because the recorded inserts accumulate and are read again from the start.
        for (int i = 0; i < 200 && titles.size() < 2; i++) {
            TvStart.idle();
            titles.clear();
            for (ShadowContentResolver.InsertStatement insert : provider.getInsertStatements()) {
                if (insert.getUri().equals(TvContract.PreviewPrograms.CONTENT_URI)) {
                    titles.add(insert.getContentValues().getAsString(TvContract.PreviewPrograms.COLUMN_TITLE));
                    // Every preview-program insert must carry poster art from the image service.
                    assertTrue(insert.getContentValues().getAsString(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI)
                            .startsWith("https://images.service.example/"));
                }
            }
        }
        // Titles come in insert order, so this also fixes the order in which the programs are
        // written.
        assertEquals(List.of("Static Lullaby", "Ward Nine"), titles);
        // The first recorded insert is the channel row, so the channel is written before any of
        // its programs.
        assertEquals(TvContract.Channels.CONTENT_URI, provider.getInsertStatements().get(0).getUri());
    }
}
