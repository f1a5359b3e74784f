/*
 * Outer holder for a nested event type that carries one title string, fixed at construction and
 * read through getTitle.
 */
package com.ixtedex.shudder.common.amc.data.event;

public class ActionBarEvent {

    public static class ChangeTitleEvent {
        private final String title;

        public ChangeTitleEvent(final String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
