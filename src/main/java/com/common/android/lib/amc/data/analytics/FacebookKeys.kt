/*
 * Holds the exact strings sent to Facebook analytics, as event names and parameter names, each
 * carried in the key property of an enum constant.
 */
package com.common.android.lib.amc.data.analytics

class FacebookKeys {
    enum class Event(val key: String) {
        START_TRIAL("StartTrial"),
        VIEWED_CONTENT("ViewedContent"),
        SEARCH("Search"),
        UNLOCKED_ACHIEVEMENT("UnlockedAchievement")
    }

    enum class Parameter(val key: String) {
        VIDEO_ID("Video Id"),
        VIDEO_TITLE("Video Title"),
        FRANCHISE_NAME("Franchise Name"),
        SEARCH_STRING("Search String"),
    }
}
