/*
 * Checks how VideoPlaybackStrings builds a playback title from a show name and two numbers, using
 * the app's real resources.
 */
package com.common.android.lib.module.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackStringsTest {

    @Test
    public void titleNamesTheEpisodeUnlessTheBundleHoldsOneProgram() {
        VideoPlaybackStrings strings = new VideoPlaybackStrings(RuntimeEnvironment.getApplication().getResources());

        // Of these three cases only 1, 1 yields the bare name; 0, 0 still names Episode 0.
        assertEquals("Creepshow: Episode 2", strings.title("Creepshow", 3, 2));
        assertEquals("Creepshow: Episode 0", strings.title("Creepshow", 0, 0));
        assertEquals("Creepshow", strings.title("Creepshow", 1, 1));
    }
}
