/*
 * Holds the title text and menu id that fragments post through TitlePoster.
 */
package com.ixtedex.shudder.common.amc.ui.base;

public class ActionBarTitle {

    public final String title;
    public final int menuId;
    /**
     * One space passes TextUtils.isEmpty, so posting EMPTY blanks the action bar title, with menu
     * id -1.
     */
    public static final ActionBarTitle EMPTY = new ActionBarTitle(" ");

    public ActionBarTitle(String title) {
        this.title = title;
        this.menuId = -1;
    }

    public ActionBarTitle(String title, int menuId) {
        this.title = title;
        this.menuId = menuId;
    }
}
