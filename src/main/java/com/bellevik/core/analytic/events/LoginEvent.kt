/*
 * Builds the login analytics event from user details; every parameter becomes a map entry, even a
 * null userName or an empty default email or page.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class LoginEvent(
    userId: String,
    userEmail: String = "",
    userName: String? = null,
    page: String = ""
) : BaseEvent(
    type = Analytic.Event.Type.LOGIN,
    parameters = mapOf(
        Analytic.Parameter.USER_ID to userId,
        Analytic.Parameter.USER_EMAIL to userEmail,
        Analytic.Parameter.USER_NAME to userName,
        Analytic.Parameter.PAGE to page
    )
)
