package app.status;

import android.net.ConnectivityManager;

public enum ConnectivityState {
  CONNECTED,
  DISCONNECTED;

  public static ConnectivityState fromManager(ConnectivityManager cm) {
    // Only the Wi-Fi network counts; any other connection reports DISCONNECTED.
    return cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected()
        ? CONNECTED
        : DISCONNECTED;
  }
}
