/*
 * Reports a bottom onboarding signup tap using the ONBOARDING_OPEN_SIGNUP type.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class OnboardingBottomOpenSignupEvent : BaseEvent(Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP)
