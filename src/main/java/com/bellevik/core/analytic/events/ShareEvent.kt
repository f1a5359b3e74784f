/*
 * Reports a share action, sending the franchise name as its only parameter.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class ShareEvent(
    franchiseName: String
): BaseEvent(Analytic.Event.Type.SHARE, mapOf(
        Analytic.Parameter.FRANCHISE_NAME to franchiseName
    ))
