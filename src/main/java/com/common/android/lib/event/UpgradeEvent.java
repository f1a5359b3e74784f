/*
 * Event with one flag: the shared ChromecastUpgrade constant has it set to true, while the public
 * no-argument constructor leaves it false.
 */
package com.common.android.lib.event;

public class UpgradeEvent {
    public static UpgradeEvent ChromecastUpgrade  = new UpgradeEvent(true);

    private boolean chromecastAttempted;

    public UpgradeEvent() {}

    private UpgradeEvent(boolean chromecastAttempted) {
        this.chromecastAttempted = chromecastAttempted;
    }

    public boolean wasChromecastAttempted() {
        return chromecastAttempted;
    }
}
