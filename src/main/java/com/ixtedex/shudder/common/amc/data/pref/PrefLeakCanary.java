package com.ixtedex.shudder.common.amc.data.pref;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifies the preference that turns LeakCanary on.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface PrefLeakCanary {
}
