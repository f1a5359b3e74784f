/*
 * Qualifier kept at runtime to mark this binding among several injectable same-typed values.
 */
package com.ixtedex.shudder.common.amc.di.typeface;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface RobotoLight { }
