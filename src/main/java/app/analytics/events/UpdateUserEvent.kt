package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.UPDATE_USER
import app.analytics2.Analytics.ParamKey.USER_EMAIL
import app.analytics2.Analytics.ParamKey.USER_ID
import app.analytics2.Analytics.ParamKey.USER_NAME
import app.alverel.pairOf

/**
 * This event is triggered when the user's details are updated.
 *
 * @param userEmail An email address that the user has signed in with if it exists
 * @param userId The user's ID if it exists
 * @param userName A user name if that has been established during the workflow
 */
class UpdateUserEvent(
    userEmail: String? = null,
    userId: String? = null,
    userName: String? = null
) :
    AnalyticsEvent(
        UPDATE_USER,
        mapOf(
            USER_EMAIL.pairOf(userEmail),
            USER_ID.pairOf(userId),
            USER_NAME.pairOf(userName)
        )
    )
