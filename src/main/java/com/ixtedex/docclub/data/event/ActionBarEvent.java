/*
 * Defines the action-bar event type, which carries a new title string for the bar.
 */
package com.ixtedex.docclub.data.event;

public class ActionBarEvent {
    public static class ChangeTitleEvent {
        private final String title;

        public ChangeTitleEvent(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }
    }
}
