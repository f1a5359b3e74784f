/*
 * Plain event objects for showing or hiding the top video overlay while casting; the hide event
 * also carries whether to animate.
 */
package com.common.android.lib.amc.ui.cast;

/**
 * Class for holding chromecast related events.
 */
public class ChromecastEvent {
    public static class ShowTopVideoOverlay{}

    public static class HideTopVideoOverlay{
        private boolean animate;

        public HideTopVideoOverlay(boolean animate) {
            this.animate = animate;
        }

        public boolean isAnimate() {
            return animate;
        }
    }
}
