/*
 * Records a campaign event whose only parameter is the campaign name.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic

class BrazeCampaign(campaignName:String):BaseEvent(
    Analytic.Event.Type.BRAZE_CAMPAIGN, mapOf(
        Analytic.Parameter.CAMPAIGN to campaignName
    )
)
