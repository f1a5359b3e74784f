/*
 * Reports opening explore from onboarding, with an explicit empty map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class OnboardingOpenExploreEvent : BaseEvent(Analytic.Event.Type.ONBOARDING_OPEN_EXPLORE, emptyMap())
