/*
 * Runtime-retained javax.inject qualifier annotation, used to tell apart injected bindings that
 * share one type.
 */
package com.common.android.lib.InfiniteVideo.robospice.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Cisco {
}
