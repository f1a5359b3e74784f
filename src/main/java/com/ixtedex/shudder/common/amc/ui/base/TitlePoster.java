/*
 * Turns an ActionBarTitle into bus events: for a non-null title, a title change when the text is
 * non-empty, and the menu id in every case.
 */
package com.ixtedex.shudder.common.amc.ui.base;

import android.text.TextUtils;

import com.squareup.otto.Bus;

import com.ixtedex.shudder.common.amc.data.event.ActionBarEvent;
import busevents.MenuIdEvent;

public class TitlePoster {

    public static void postTitle(Bus eventBus, ActionBarTitle titleInfo) {
        // A null title posts nothing.
        if (titleInfo != null) {
            String newTitle = titleInfo.title;

            if(!TextUtils.isEmpty(newTitle)) {
                eventBus.post(new ActionBarEvent.ChangeTitleEvent(newTitle));
            }

            eventBus.post(new MenuIdEvent(titleInfo.menuId));
        }
    }
}
