/*
 * A concrete tracker that takes all of its behavior from AbstractAnalyticsTracker.
 */
package app.analytics2

internal class DefaultAnalyticsTracker(service: Analytics.StreamingService) : AbstractAnalyticsTracker(service)
