// Stand-in for the Penthera Virtuoso SDK (a DRM and download SDK, not served here, not rebuilt): the download settings.
package com.penthera.virtuososdk.client;

public interface ISettings {
    /** The battery level (0 to 1) below which downloads wait, unless charging. */
    ISettings setBatteryThreshold(float threshold);

    /** Megabytes of cellular data allowed; -1 for no limit. */
    ISettings setCellularDataQuota(long megabytes);

    /** Megabytes of storage to leave free. */
    ISettings setHeadroom(long megabytes);

    /** Megabytes the downloads may take; -1 for no limit. */
    ISettings setMaxStorageAllowed(long megabytes);

    void save();
}
