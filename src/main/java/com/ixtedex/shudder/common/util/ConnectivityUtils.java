/*
 * Tracks whether the device has a usable network and publishes the result as LiveData<Boolean>.
 * The constructor first posts false. On API 21 and later it then registers a callback for
 * Ethernet, Wi-Fi or cellular networks that have internet capability. The callback keeps a set of
 * reported networks and posts true whenever that set is non-empty. Values are posted rather than
 * set, so observers and isConnected see a change only after the main thread processes it.
 */
package com.ixtedex.shudder.common.util;

import android.Manifest;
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

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashSet;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ConnectivityUtils {

    private ConnectivityManager mConnectivityManager;
    /**
     * Holds networks the callback has reported and not lost. As a set, it does not grow on repeat
     * reports of one network, and only its size is read.
     */
    private HashSet<Network> mActiveNetworks = new HashSet<>();
    private MutableLiveData<Boolean> mIsConnected = new MutableLiveData<>();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class LoggingNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            Timber.d("onAvailable");
            mActiveNetworks.add(network);
            // onAvailable and both change handlers add the network, so a network first seen
            // through a change report still counts as connected.
            updateConnectedState(network);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            Timber.d("onLosing");
        }

        @Override
        public void onLost(Network network) {
            Timber.d("onLost");
            // Losing the last recorded network posts false, while losing one of two leaves the
            // value true.
            mActiveNetworks.remove(network);
            updateConnectedState(network);
        }

        @Override
        public void onUnavailable() {
            Timber.d("onUnavailable");
            // Posts false without clearing the set, so the next report from any recorded network
            // posts true again.
            updateConnectedState();
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            Timber.d("onCapabilitiesChanged");
            mActiveNetworks.add(network);
            updateConnectedState(network);
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            Timber.d("onLinkPropertiesChanged");
            mActiveNetworks.add(network);
            updateConnectedState(network);
        }
    }

    @Inject
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConnectivityUtils(Application context) {
        updateConnectedState();
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                // Without ACCESS_NETWORK_STATE, or if registration throws, no callback exists and
                // the value stays false.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    mConnectivityManager.registerNetworkCallback(
                            new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
                            new LoggingNetworkCallback());
                }
            } catch (Exception e) {
                //Eat it here we don't care
            }
        }
    }

    public LiveData <Boolean> getIsConnected() {
        return mIsConnected;
    }

    public boolean isConnected() {
        // Comparing with Boolean.TRUE treats null, the value before the first post is delivered,
        // as disconnected.
        return Boolean.TRUE.equals(mIsConnected.getValue());
    }

    private void updateConnectedState(Network network) {
        Timber.d("updateConnectedState " + mActiveNetworks.size());
        mIsConnected.postValue(mActiveNetworks.size() > 0);
    }

    private void updateConnectedState() {
        Timber.d("updateConnectedState");
        mIsConnected.postValue(false);
    }

}
