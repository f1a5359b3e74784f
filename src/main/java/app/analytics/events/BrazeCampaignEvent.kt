package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.BRAZE_CAMPAIGN
import app.analytics2.Analytics.ParamKey.CAMPAIGN
import app.alverel.pairOf

/**
 * This event reports the Braze campaign a user came from.
 *
 * @param campaignName The name of the campaign
 */
class BrazeCampaignEvent(campaignName: String) :
    AnalyticsEvent(
        BRAZE_CAMPAIGN,
        mapOf(
            CAMPAIGN.pairOf(campaignName),
        )
    )
