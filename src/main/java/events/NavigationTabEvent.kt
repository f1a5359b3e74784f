package events

/**
 * A tab of the main navigation came into view.
 */
class NavigationTabEvent(val tab: NavigationTab) {
    enum class NavigationTab {
        FEATURED
    }
}
