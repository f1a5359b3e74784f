/*
 * Reports a login tap with the user name, which defaults to an empty string when omitted.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class TapLoginOnLoginScreenEvent(
    userName: String = ""
) : BaseEvent(Analytic.Event.Type.TAP_LOGIN_ON_LOGIN_SCREEN, mapOf(
        Analytic.Parameter.USER_NAME to userName
    ))
{
}
