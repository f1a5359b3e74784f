/*
 * Reports a completed registration with email, name and country, each defaulting to null. A null
 * value is still stored in the map under its key.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

    class CompleteRegistrationEvent(name: String? = null, email: String? = null, country: String? = null) : AnalyticsEvent(
        Analytics.AnalyticsEvent.EventType.COMPLETE_REGISTRATION, mapOf(
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_EMAIL, email),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_NAME, name),
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.USER_COUNTRY, country)
    ))
