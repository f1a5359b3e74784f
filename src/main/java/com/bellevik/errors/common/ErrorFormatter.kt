/*
 * Declares a single conversion from an Error model to text.
 */
package com.bellevik.errors.common

import com.bellevik.errors.common.models.Error

interface ErrorFormatter {
    fun format(error: Error): String
}
