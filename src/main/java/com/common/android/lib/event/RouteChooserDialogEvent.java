package com.common.android.lib.event;

public class RouteChooserDialogEvent {
    /**
     * indicates that the dialog was closed
     */
    public static class DialogClosed {
        private boolean newRouteChosen;

        public DialogClosed(boolean newRouteChosen) {
            this.newRouteChosen = newRouteChosen;
        }

        /**
         * The no-argument form reports that no new route was chosen, since the field defaults to
         * false.
         */
        public DialogClosed() {}

        public boolean isNewRouteChosen() {
            return newRouteChosen;
        }

    }

    /**
     * indicates that the dialog was opened
     */
    public static class DialogOpened {}
}
