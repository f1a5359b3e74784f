package com.ixtedex.shudder.common.network;

import android.net.ConnectivityManager;

public enum WifiConnectivity {
    CONNECTED, DISCONNECTED;

    public static WifiConnectivity check(ConnectivityManager connectivityManager) {
        // Only the Wi-Fi network is checked. A connected mobile network still yields DISCONNECTED.
        return connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()
                ? CONNECTED
                : DISCONNECTED;
    }
}
