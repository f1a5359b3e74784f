/*
 * Reports user details. Email, customer id (sent as USER_ID) and name default to null, and all
 * three keys stay in the map even when null.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class UpdateUserEvent(
    email: String? = null,
    customerId: String? = null,
    userName: String? = null
) : BaseEvent(Analytic.Event.Type.UPDATE_USER, mapOf(
        Analytic.Parameter.USER_EMAIL to email,
        Analytic.Parameter.USER_ID to customerId,
        Analytic.Parameter.USER_NAME to userName
    ))
