/*
 * Declares an interface that receives fully assembled Error values for reporting.
 */
package com.bellevik.errors.common

import com.bellevik.errors.common.models.Error

interface ErrorReporter {
    fun reportError(error: Error)
}
