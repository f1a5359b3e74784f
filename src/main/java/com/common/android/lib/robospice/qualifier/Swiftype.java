/*
 * Runtime-retained javax.inject qualifier that lets an injector tell apart bindings of one type
 * marked @Swiftype.
 */
package com.common.android.lib.robospice.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Swiftype {

}
