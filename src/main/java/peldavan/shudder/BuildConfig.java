package peldavan.shudder;

/**
 * Build settings of the TV app (the Android TV build, not the SN one), as the build writes them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "peldavan.shudder";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "5.0.2.1";
  // Fields from the build type and product flavor
  public static final int DEFAULT_CAROUSEL_SIZE = 20;
  public static final boolean ENABLE_PLAY_NEXT = true;
  public static final long FULL_SCREEN_VIDEO_TIMEOUT = 10000L;
  public static final boolean IS_A_TV = true;
  public static final boolean IS_SN = false;
  public static final boolean IS_STAGING = false;
  public static final int NEXT_EPIDSODE_COUNTDOWN_DURATION_IN_SEC = 10;
  public static final double RESUME_THRESHOLD = 0.05;
  public static final int RETRY_DEFAULT_TIMEOUT = 1000;
  public static final double VIDEO_FINISHED_PERCENTAGE = 0.95;
}
