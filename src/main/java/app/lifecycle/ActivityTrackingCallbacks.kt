/*
 * Detects when the app enters the foreground or the background by keeping a stack with one entry
 * for each activity that has started and not yet stopped. When the first activity starts on an
 * empty stack, it reports a foreground event and the current notification permission status, then
 * clears hidden history. When the last stop empties the stack, it reports a background event.
 * Events are sent only while the AppConfig is still reachable and shouldTrack() returns true. The
 * stack itself is updated on every start and stop, so the callbacks must arrive in pairs.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import analytics.AppConfig
import app.analytics.events.AppBackgroundEvent
import app.analytics.events.AppForegroundEvent
import app.analytics.events.NotificationsStatusEvent
import app.analytics2.Analytics
import app.analytics2.Analytics.AnalyticsProvider.ProviderType.APPSFLYER
import app.analytics2.Analytics.AnalyticsProvider.ProviderType.BRAZE
import app.analytics2.Analytics.AnalyticsProvider.ProviderType.MPARTICLE
import app.analytics2.Analytics.StreamingService.SHUDDER
import app.analytics2.Analytics.StreamingService.SUNDANCE
import logging.Logger
import com.ixtedex.shudder.common.infinitevideo.ContinueWatchingManager
import java.lang.ref.WeakReference
import java.util.Stack

class ActivityTrackingCallbacks(
    private val analytic: Analytics.AnalyticsTracker,
    application: AppConfig,
    private val historyManager: ContinueWatchingManager
) : Application.ActivityLifecycleCallbacks {
    /**
     * Held weakly; once the AppConfig is collected, currentApplication() returns null and nothing
     * is reported, while the stack keeps counting.
     */
    private var applicationRef: WeakReference<AppConfig> = WeakReference(application)
    private var activityStack = Stack<String>()

    private fun currentApplication(): AppConfig? = applicationRef?.get()

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {

        // The check runs before the push, so an empty stack means no other activity is visible and
        // the app is coming to the foreground.
        currentApplication()?.let { application ->
            if (activityStack.isEmpty() && application.shouldTrack()) {
                analytic.reportEvent(
                    event = AppForegroundEvent(),
                    to = setOf(APPSFLYER, MPARTICLE),
                    services = setOf(SHUDDER, SUNDANCE)
                )
                val notificationManager = NotificationManagerCompat.from(activity)
                val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
                analytic.reportEvent(
                    event = NotificationsStatusEvent(enabled = areNotificationsEnabled),
                    to = setOf(MPARTICLE, BRAZE),
                    services = setOf(SHUDDER, SUNDANCE)
                )
                historyManager.clearHidden()
            }
        }
        // Pushed even when tracking is off, so that later stops find a matching entry.
        activityStack.push(activity.toString())
        Logger.debug("##@ onStart() : %s", activityStack.toString())
    }

    override fun onActivityStopped(activity: Activity) {
        // Pops before the check, so an empty stack means this was the last visible activity.
        // Popping an empty Stack throws EmptyStackException.
        activityStack.pop()
        currentApplication()?.let { application ->
            if (activityStack.isEmpty() && application.shouldTrack()) {
                analytic.reportEvent(
                    event = AppBackgroundEvent(),
                    to = setOf(MPARTICLE),
                    services = setOf(SHUDDER, SUNDANCE)
                )
            }
        }
        Logger.debug("##@ onStop() : %s", activityStack.toString())
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }
}
