package navigation;

/**
 * Posted when a navigation destination becomes the current one, so that each navigation item can
 * show whether it is selected. The type is the item's navType.
 */
public class NavigationSelectedEvent {
    private final int navType;

    public NavigationSelectedEvent(int navType) {
        this.navType = navType;
    }

    public int getNavType() {
        return navType;
    }
}
