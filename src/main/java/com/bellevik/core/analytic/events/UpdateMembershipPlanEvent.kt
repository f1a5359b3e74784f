/*
 * Reports a membership plan change, carrying the plan text under MEMBERSHIP_PLAN.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

internal class UpdateMembershipPlanEvent(
    membershipPlan: String
): BaseEvent(Analytic.Event.Type.UPDATE_MEMBERSHIP_PLAN, mapOf(
        Analytic.Parameter.MEMBERSHIP_PLAN to membershipPlan
    ))
