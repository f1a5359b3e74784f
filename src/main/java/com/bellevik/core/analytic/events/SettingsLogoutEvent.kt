/*
 * Reports a logout from settings with the user name, which may be null in the map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class SettingsLogoutEvent(
    userName: String?
): BaseEvent(Analytic.Event.Type.SETTINGS_LOGOUT, mapOf(
        Analytic.Parameter.USER_NAME to userName
    ))
