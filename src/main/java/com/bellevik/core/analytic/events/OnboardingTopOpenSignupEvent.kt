/*
 * Reports a top signup tap, with the same type as the other signup events.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class OnboardingTopOpenSignupEvent : BaseEvent(Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP)
