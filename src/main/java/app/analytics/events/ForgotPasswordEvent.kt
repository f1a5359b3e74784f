/*
 * Reports a forgotten-password request, carrying an email address as its only parameter under
 * USER_EMAIL.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory

class ForgotPasswordEvent(email : String): AnalyticsEvent(Analytics.AnalyticsEvent.EventType.FORGOT_PASSWORD, mapOf(
    PairFactory.pairOf<Analytics.ParamKey, String?>(
        Analytics.ParamKey.USER_EMAIL, email)))
