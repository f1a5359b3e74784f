/*
 * Runtime-retained javax.inject qualifier that tells one injection binding apart from same-typed
 * peers.
 */
package com.common.android.lib.amc.di.typeface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RobotoCondensedLight {
}
