/*
 * Picks a random generator by Android API level: ModernRandom at level 34 or higher, otherwise the
 * superclass's generator. BuildInfo supplies the level, reading it once by reflection when that
 * class first loads.
 */
package app.compat;

import kotlin.random.c_2;

import org.jetbrains.annotations.NotNull;

import platform.PlatformSupport;
import random.ModernRandom;

public class RandomCompat extends PlatformSupport {
    private final boolean isSdkAtLeast(int level) {
        Integer num = RandomCompat.BuildInfo.sdkInt;
        // Treats a null level as meeting any threshold, so when BuildInfo could not read a level,
        // createRandom picks ModernRandom.
        return num == null || num.intValue() >= level;
    }

    @Override
    public c_2 createRandom() {
        return isSdkAtLeast(34) ? new ModernRandom() : super.createRandom();
    }

    private static final class BuildInfo {
        @NotNull
        public static final RandomCompat.BuildInfo instance = new RandomCompat.BuildInfo();
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when not running on Android.
        static {
            Integer num;
            Integer num2 = null;
            try {
                Object v = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                num = v instanceof Integer ? (Integer) v : null;
            } catch (Throwable unused) {
                num = null;
            }
            // Discards zero or negative readings, leaving sdkInt null, which isSdkAtLeast then
            // treats as new enough.
            if (num != null && num.intValue() > 0) {
                num2 = num;
            }
            sdkInt = num2;
        }
    }
}
