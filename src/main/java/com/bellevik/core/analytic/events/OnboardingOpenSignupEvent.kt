/*
 * Reports an onboarding signup open, passing an explicit empty map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class OnboardingOpenSignupEvent : BaseEvent(Analytic.Event.Type.ONBOARDING_OPEN_SIGNUP, emptyMap())
