package com.common.android.lib.module.typeface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Dagger qualifier for the OpenSans font Light.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface OpenSansLight {
}
