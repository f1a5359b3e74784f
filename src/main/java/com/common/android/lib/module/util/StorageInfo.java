/*
 * Reports free space on the device's data partition, as a byte count and as a low-storage check.
 * Both methods read a fresh StatFs for Environment.getDataDirectory(). They use the int-returning
 * StatFs calls before API 18 and the long variants from API 18 on, and isStorageLow reuses
 * getAvailableInternalMemorySize for the free byte count.
 */
package com.common.android.lib.module.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageInfo {
    /**
     * The platform version is checked once, when the class loads, and decides which StatFs calls
     * both methods use.
     */
    private static final boolean useDeprecatedMethods = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2; 

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static long getAvailableInternalMemorySize() {
    	final File path = Environment.getDataDirectory();
    	final StatFs stat = new StatFs(path.getPath());
    	// The int results from the older calls are widened to long before the multiplication
    	// below, so the returned byte count is computed in long arithmetic.
    	final long blockSize = useDeprecatedMethods 
    			? stat.getBlockSize() 
    			: stat.getBlockSizeLong();
    	final long availableBlocks = useDeprecatedMethods 
    			? stat.getAvailableBlocks() 
    			: stat.getAvailableBlocksLong();
    
    	return availableBlocks * blockSize;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    public static boolean isStorageLow() {
    	final File path = Environment.getDataDirectory();
    	final StatFs stat = new StatFs(path.getPath());
    	
    	// The cast to long happens before the multiplication, so block count times block size is
    	// not first calculated in int and wrapped.
    	final long totalMemory = useDeprecatedMethods 
    			? (long) stat.getBlockCount() * stat.getBlockSize() 
    					: stat.getTotalBytes();
    	final long freeMemory = getAvailableInternalMemorySize();
    	
    	// Integer division truncates, so 500 MB free of 8192 MB gives 6, which is low, and 10.9
    	// percent free gives 10, which is not below the margin of 10.
    	final long freePercent = freeMemory * 100 / totalMemory;
    	final int warningMargin = 10;
    	
    	return freePercent < warningMargin;
    }
    
}
