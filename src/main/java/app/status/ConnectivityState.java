/*
 * Maps a ConnectivityManager to CONNECTED or DISCONNECTED by looking only at Wi-Fi; other networks
 * count as disconnected.
 */
package app.status;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public enum ConnectivityState {
  CONNECTED,
  DISCONNECTED;

  public static ConnectivityState fromManager(ConnectivityManager cm) {
    NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
    return wifi != null && wifi.isConnected()
        ? CONNECTED
        : DISCONNECTED;
  }
}
