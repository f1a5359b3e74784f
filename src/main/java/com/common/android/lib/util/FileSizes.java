/*
 * Holds one size constant: 1024 × 1024 = 1,048,576 bytes per megabyte.
 */
package com.common.android.lib.util;

public class FileSizes {
    public static long ONE_MEGABYTE = 1024 * 1024;
}
