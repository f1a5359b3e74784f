package com.common.android.lib.module.sharedpreferences;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Marks the app-wide SharedPreferences, as opposed to a screen's or a library's own file.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Global {
}
