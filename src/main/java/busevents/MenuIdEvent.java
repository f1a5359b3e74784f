package busevents;

/**
 * Posted on the event bus with the menu item of the screen that is shown.
 */
public class MenuIdEvent {
    public final int menuId;

    public MenuIdEvent(int menuId) {
        this.menuId = menuId;
    }
}
