/*
 * Page names used in analytics payloads, where toString returns each constant's label. NULL gives
 * an empty string and is the page type Analytics starts with.
 */
package peldavan.shudder.analytics.enums;

import peldavan.shudder.App;
import peldavan.shudder.R;

public enum PageType {
    SHUDDER_TV(R.string.page_type_shudder_tv),
    HOME("Featured"),
    COLLECTIONS("Collections"),
    MOVIES("Movies"),
    SERIES("Series"),
    SEARCH("Search"),
    TITLE("Title"),
    MY_ACCOUNT("Account"),
    LIVE("Live"),
    GUEST_PREVIEW_SCREEN("Guest Preview Screen"),
    AUTO_PLAY("AutoPlay"),
    NULL("");
    
    private final String name;
    
    PageType(String name) {
        this.name = name;
    }
    
    /**
     * SHUDDER_TV's label is read from a string resource through App.getInstance() while the enum
     * class initializes. The app instance must therefore exist before PageType is first used, and
     * the label stays fixed after that.
     */
    PageType(int id) {
        this.name = App.getInstance().getString(id);
    }
    
    @Override
    public String toString() {
        return name;
    }
}
