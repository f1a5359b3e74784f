/*
 * Immutable cache lifetime: an amount kept in the unit it was created with and converted on
 * demand. Instances come only from create or the three presets.
 */
package com.ixtedex.shudder.common.network;

import java.util.concurrent.TimeUnit;

public class CacheExpiration {

    public static final CacheExpiration NO_CACHE = CacheExpiration.create(-1, TimeUnit.MILLISECONDS);
    public static final CacheExpiration ONE_HOUR = CacheExpiration.create(1, TimeUnit.HOURS);
    public static final CacheExpiration ONE_DAY = CacheExpiration.create(1, TimeUnit.DAYS);

    private final long duration;
    private final TimeUnit sourceUnit;

    private CacheExpiration(long duration, TimeUnit sourceUnit) {
        this.duration = duration;
        this.sourceUnit = sourceUnit;
    }

    public static CacheExpiration create(long duration, TimeUnit sourceUnit) {
        return new CacheExpiration(duration, sourceUnit);
    }

    /**
     * equals is not overridden, so only the NO_CACHE instance itself counts, not another
     * create(-1, MILLISECONDS).
     */
    public boolean noCache() {
        return equals(NO_CACHE);
    }

    public long getDuration(TimeUnit targetUnit) {
        // TimeUnit.convert truncates; ONE_HOUR asked for in SECONDS gives 3600.
        return targetUnit.convert(duration, sourceUnit);
    }
}
