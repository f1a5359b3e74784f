/*
 * Reports a newly created account, carrying email, name, country and user id as parameters.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

/**
 * userId and userName are nullable, while email and country are required. A null is kept in the
 * map as the value for its key.
 */
class CreateAccountEvent(
    userId: String?,
    email: String,
    userName: String?, country: String
) :
    AnalyticsEvent(
        Analytics.AnalyticsEvent.EventType.CREATE_ACCOUNT, mapOf(
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_EMAIL, email),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_NAME, userName),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_COUNTRY, country),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_ID, userId)
        ))
