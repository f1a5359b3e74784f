/*
 * Tracks whether any internet-capable Ethernet, Wi-Fi or cellular network is up and exposes this
 * through LiveData. The constructor first posts false. If ACCESS_NETWORK_STATE is granted, it
 * registers a callback whose handlers add or remove networks in a shared set and post whether that
 * set is non-empty. isConnected reads the LiveData's current value, so a posted change shows only
 * after the main thread applies it.
 */
package app.deeplink;

import android.annotation.TargetApi;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;

import javax.inject.Inject;

import logging.Logger2;

public class NetworkMonitor {

  /**
   * Networks reported by the callback; a network seen through several callbacks is held once,
   * since HashSet compares by equals.
   */
  private final HashSet connectedNetworks = new HashSet();

  /**
   * Holds a Boolean, posted from callback threads and read on demand by isConnected.
   */
  private final MutableLiveData connected;

  @TargetApi(Build.VERSION_CODES.LOLLIPOP)
  @Inject
  public NetworkMonitor(Application application) {
    connected = new MutableLiveData();
    // Posts false so the initial state is disconnected until a network is reported.
    clearConnectedState();

    ConnectivityManager connectivityManager =
        (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);

    // Any exception while registering is swallowed, leaving the state at false.
    try {
      // Without the permission no callback is registered, and the state never leaves false.
      if (androidx.core.content.ContextCompat.checkSelfPermission(application, android.Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
        // The transport types match as any-of, and the INTERNET capability must also be present.
        NetworkRequest networkRequest = new NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build();
        connectivityManager.registerNetworkCallback(
            networkRequest,
            new NetworkStateCallback()
        );
      }
    } catch (Exception ignore) {
    }
  }

  private void clearConnectedState() {
    Logger2.d("updateConnectedState");
    connected.postValue(Boolean.FALSE);
  }

  private void updateConnectedState(Network network) {
    Logger2.d("updateConnectedState %s", connectedNetworks.size());
    // postValue works off the main thread; with two networks up and one lost, size 1 still posts
    // true.
    connected.postValue(connectedNetworks.size() > 0);
  }

  public boolean isConnected() {
    // A null value, before the first post is applied, counts as not connected.
    return Boolean.TRUE.equals(connected.getValue());
  }

  class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
      Logger2.d("onAvailable");

      connectedNetworks.add(network);
      updateConnectedState(network);
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
      Logger2.d("onCapabilitiesChanged");

      // Adding here too counts a network first reported through a capability change.
      connectedNetworks.add(network);
      updateConnectedState(network);
    }

    @Override
    public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
      Logger2.d("onLinkPropertiesChanged");

      connectedNetworks.add(network);
      updateConnectedState(network);
    }

    @Override
    public void onLosing(Network network, int maxMsToLive) {
      // A network that is about to be lost still counts as connected until onLost.
      Logger2.d("onLosing");
    }

    @Override
    public void onLost(Network network) {
      Logger2.d("onLost");

      // Removing an unknown network is a no-op, and the state is recomputed from what remains.
      connectedNetworks.remove(network);
      updateConnectedState(network);
    }

    @Override
    public void onUnavailable() {
      Logger2.d("onUnavailable");

      // Posts false without emptying the set, so the next add or remove recomputes the state from
      // the set.
      clearConnectedState();
    }
  }
}
