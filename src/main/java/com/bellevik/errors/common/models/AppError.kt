/*
 * Base application error that wraps an optional Throwable and stays open for classified
 * subclasses.
 */
package com.bellevik.errors.common.models

open class AppError(
    val throwable: Throwable? = null
)
