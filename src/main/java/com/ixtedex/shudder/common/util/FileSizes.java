/*
 * Holds byte-count constants, where one megabyte is 1024 × 1024 = 1,048,576 bytes.
 */
package com.ixtedex.shudder.common.util;

public class FileSizes {
    public static long ONE_MEGABYTE = 1024 * 1024; //bytes
}
