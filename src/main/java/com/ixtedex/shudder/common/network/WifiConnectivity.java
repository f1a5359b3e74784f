/*
 * Reports whether the Wi-Fi network is connected, as a two-value enum.
 */
package com.ixtedex.shudder.common.network;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public enum WifiConnectivity {
    CONNECTED, DISCONNECTED;

    public static WifiConnectivity check(ConnectivityManager connectivityManager) {
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A missing Wi-Fi NetworkInfo counts as DISCONNECTED, as does one that is not connected.
        return wifi != null && wifi.isConnected()
                ? CONNECTED
                : DISCONNECTED;
    }
}
