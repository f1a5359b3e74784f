/*
 * Collects string key constants in one place so that every reader and writer of a value uses the
 * same literal. The constants are compile-time values, so they are copied into the classes that
 * use them; changing one means recompiling those callers, and anything matched against the old
 * text no longer matches.
 */
package com.common.android.lib.util;

public class BasePreferenceKeys {
  public static final String UID = "uid";
  public static final String DFS = "dfs";
  public static final String COUNTRY_CODE = "country_code";
  public static final String IV_TOKEN = "ivToken";
  public static final String HAS_REGISTERED = "has_registered";
  /**
   * The keys from here on are uppercase, unlike the ones above.
   */
  public static final String EXTRA_VIDEO = "VIDEO";
  public static final String EXTRA_STREAM = "STREAM";
  public static final String EXTRA_STREAM_RESPONSE = "STREAM_RESPONSE";
  public static final String EXTRA_VIDEO_POSITION = "VIDEO_POSITION";
  public static final String EXTRA_LICENSE = "LICENSE";
  public static final String EXTRA_PLAYREADY_LICENSE = "PLAYREADY_LICENSE";
  public static final String EXTRA_VIDEO_ID = "VIDEO_ID";
  public static final String EXTRA_VIDEO_IS_PODCAST = "VIDEO_IS_PODCAST";
  public static final String EXTRA_VIDEO_SERIES_TITLE = "VIDEO_SERIES_TITLE";
  public static final String IS_CAPTIONS_ON = "is_captions_on";
  public static final String SKU_DETAILS = "sku_details";
  public static final String PURCHASE = "purchase";
  public static final String PURCHASE_HISTORY_RECORDS = "purchase_history_records";
  public static final String IS_USER_DATA_OPTED_OUT = "is_user_data_opted_out";
}
