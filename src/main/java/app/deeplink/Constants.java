/*
 * Holds a shared size constant: MEGABYTE is 1024 × 1024 = 1,048,576 bytes.
 */
package app.deeplink;

public class Constants {
    public static long MEGABYTE = 1024L * 1024L;
}
