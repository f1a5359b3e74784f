/*
 * Strips deprecated analytics events and deprecated event parameters, using rules parsed from the
 * app's fetched settings. enable() sets the flag and loads the rules into the shared rules list
 * and deprecatedEvents set; both removal methods return unchanged input until enable() has run.
 * Each entry point first returns early when the crash shield has flagged this object, and passes
 * any throwable to CrashGuard.handleThrowable instead of letting it escape. The removal methods
 * edit the caller's map or list in place.
 */
package app.analytics

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import org.json.JSONObject

object EventDeprecationManager {
  /**
   * Gates both removal methods; only enable() sets it.
   */
  private var enabled = false
  private val rules = mutableListOf<DeprecatedParamRule>()
  private val deprecatedEvents = mutableSetOf<String>()

  @JvmStatic
  fun enable() {
    if (CrashGuard.isObjectCrashing(EventDeprecationManager::class.java)) {
      return
    }
    try {
      enabled = true
      loadRules()
    } catch (t: Throwable) {
      CrashGuard.handleThrowable(t, EventDeprecationManager::class.java)
    }
  }

  @Synchronized
  private fun loadRules() {
    if (CrashGuard.isObjectCrashing(this)) {
      return
    }
    try {
      // With no settings for the app id, the method returns and any rules loaded earlier stay in
      // place.
      val settings = FetchedAppSettingsManager.queryAppSettings(FacebookSdk.getApplicationId(), false) ?: return
      val rulesFromSetting = settings.restrictiveDataSetting
      // Expected shape is one key per event name, e.g.
      // {"purchase":{"deprecated_param":["card"]},"old":{"is_deprecated_event":true}} gives
      // deprecatedEvents {old} and one rule purchase→[card]; rules is cleared only when the
      // setting is non-empty.
      if (!rulesFromSetting.isNullOrEmpty()) {
        val rulesJSON = JSONObject(rulesFromSetting)
        rules.clear()
        for (eventName in rulesJSON.keys()) {
          // getJSONObject throws for a non-object value; the Exception branch below swallows it
          // and ends the loop, keeping only the entries parsed before it.
          val ruleJSON = rulesJSON.getJSONObject(eventName) ?: continue
          // If event is deprecated
          if (ruleJSON.optBoolean("is_deprecated_event")) {
            // A deprecated event gets no parameter rule, since removeDeprecatedEvents drops the
            // whole event.
            deprecatedEvents.add(eventName)
            continue
          }

          // If event has deprecated params
          val deprecatedParams = ruleJSON.optJSONArray("deprecated_param")
          // An event with neither flag still gets a rule holding this empty list, so it matches
          // its name but removes nothing.
          val cleanParams = mutableListOf<String>()
          val rule = DeprecatedParamRule(eventName, cleanParams)
          if (deprecatedParams != null) {
            rule.deprecateParams = Utility.convertJSONArrayToList(deprecatedParams)
          }
          rules.add(rule)
        }
      }
    } catch (e: Exception) {
      // swallow
    } catch (t: Throwable) {
      CrashGuard.handleThrowable(t, this)
    }
  }

  /**
   * Removes the parameters marked as deprecated for the given event.
   *
   * @param parameters providing parameters for event
   * @param eventName the name of the event whose parameters are checked
   */
  @JvmStatic
  fun removeDeprecatedParams(parameters: MutableMap<String, String>, eventName: String) {
    if (CrashGuard.isObjectCrashing(EventDeprecationManager::class.java)) {
      return
    }
    try {
      if (!enabled) {
        return
      }

      // Avoid ConcurrentModificationException
      val paramsToCheck = ArrayList(parameters.keys)
      // Looping over a copy of rules keeps this loop apart from a reload that clears the list.
      // Example: keys {card, amount} for purchase under the rule [card] leave {amount}.
      for (rule in ArrayList(rules)) {
        if (rule.eventName != eventName) {
          continue
        }
        for (param in paramsToCheck) {
          if (rule.deprecateParams.contains(param)) {
            parameters.remove(param)
          }
        }
      }
    } catch (t: Throwable) {
      CrashGuard.handleThrowable(t, EventDeprecationManager::class.java)
    }
  }

  /**
   * Removes the events whose names are marked as deprecated.
   *
   * @param events the events to filter
   */
  @JvmStatic
  fun removeDeprecatedEvents(events: MutableList<AppEvent>) {
    if (CrashGuard.isObjectCrashing(EventDeprecationManager::class.java)) {
      return
    }
    try {
      if (!enabled) {
        return
      }
      // Removing through the iterator drops every event whose name is in deprecatedEvents without
      // a copy of the list.
      val iter: MutableIterator<AppEvent> = events.iterator()
      while (iter.hasNext()) {
        val event = iter.next()
        if (deprecatedEvents.contains(event.name)) {
          iter.remove()
        }
      }
    } catch (t: Throwable) {
      CrashGuard.handleThrowable(t, EventDeprecationManager::class.java)
    }
  }

  /**
   * Pairs one event name with the parameter keys to strip; the list is var so loadRules can
   * replace the empty default.
   */
  class DeprecatedParamRule(
      val eventName: String,
      var deprecateParams: List<String>,
  )
}
