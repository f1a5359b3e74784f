/*
 * Reports a login with the user id, email, optional name and a page string as parameters.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

/**
 * Only userName is nullable, and a null name is stored as a null value under USER_NAME. The
 * Facebook event converter maps LOGIN to fb_mobile_achievement_unlocked.
 */
class LoginEvent(userId: String, userEmail: String, userName: String?, page: String) : AnalyticsEvent(
    Analytics.AnalyticsEvent.EventType.LOGIN, mapOf(
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_ID, userId),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_EMAIL, userEmail),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_NAME, userName),
        PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.PAGE, page)
    )
)
