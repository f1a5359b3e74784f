/*
 * Records account creation with email, name, country and an optional customer ID as parameters.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class CreateAccountEvent
    (
    customerId: String?,
    email: String,
    userName: String?,
    country: String
) :         BaseEvent(
    Analytic.Event.Type.CREATE_ACCOUNT,
    mapOf(
        Analytic.Parameter.USER_EMAIL to email,
        Analytic.Parameter.USER_NAME to userName,
        Analytic.Parameter.USER_COUNTRY to country,
        Analytic.Parameter.USER_ID to customerId
    ),
) {
    // Used when no customer ID is known. It passes null, so the USER_ID key stays in the map with
    // a null value.
    constructor(
        email: String,
        userName: String?,
        country: String
    ) :
        this(null, email, userName, country)
}
