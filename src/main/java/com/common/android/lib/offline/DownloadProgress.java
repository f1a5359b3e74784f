/*
 * An immutable snapshot of a download's progress: the fraction done and the bytes read so far,
 * with value equality over both fields. Instances come from the constructor, the START constant,
 * or compute, which divides the bytes read by the expected content length.
 */
package com.common.android.lib.offline;

import java.io.File;

public class DownloadProgress {

    /**
     * Zero ratio and zero bytes.
     */
    public static final DownloadProgress START = new DownloadProgress(0d, 0L);

    public final double completedRatio;
    public final long totalBytesRead;

    public DownloadProgress(double completedRatio, long totalBytesRead) {
        this.completedRatio = completedRatio;
        this.totalBytesRead = totalBytesRead;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadProgress that = (DownloadProgress) o;

        // Double.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, unlike ==,
        // which keeps equals consistent with hashCode.
        return Double.compare(that.completedRatio, completedRatio) == 0 &&
                totalBytesRead == that.totalBytesRead;

    }

    @Override public int hashCode() {
        int result;
        long temp;
        temp = Double.doubleToLongBits(completedRatio);
        result = (int) (temp ^ (temp >>> 32));
        result = 31 * result + (int) (totalBytesRead ^ (totalBytesRead >>> 32));
        return result;
    }

    @Override public String toString() {
        return "DownloadProgress{" +
                "completedRatio=" + completedRatio +
                ", totalBytesRead=" + totalBytesRead +
                '}';
    }

    /**
     * Uses floating-point division: 250 of 1000 bytes gives 0.25. A contentLength of 0 yields NaN
     * or Infinity rather than throwing.
     */
    public static DownloadProgress compute(long contentLength, long totalBytesRead) {
        double progress = (double) totalBytesRead / contentLength;
        return new DownloadProgress(progress, totalBytesRead);
    }

    /**
     * Uses the file's current length on disk as the bytes read.
     */
    public static DownloadProgress compute(long contentLength, File file) {
        return compute(contentLength, file.length());
    }

}
