/*
 * Holds the literal names sent to Facebook analytics. Each constant carries the exact event or
 * parameter string in key.
 */
package com.ixtedex.shudder.common.amc.data.analytics

class FacebookKeys {

    enum class Parameter(val key: String) {
        VIDEO_ID("Video Id"),
        VIDEO_TITLE("Video Title"),
        FRANCHISE_NAME("Franchise Name"),
        SEARCH_STRING("Search String");
    }

    enum class Event(val key: String) {
        START_TRIAL("StartTrial"),
        VIEWED_CONTENT("View Content"),
        SEARCH("Search"),
        UNLOCKED_ACHIEVEMENT("UnlockedAchievement")
    }
}
