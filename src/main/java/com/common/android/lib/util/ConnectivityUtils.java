/*
 * Tracks whether any internet-capable Ethernet, Wi-Fi or cellular network is up, and exposes the
 * answer as LiveData. A ConnectivityManager callback adds networks to a set or removes them, and
 * each change posts whether the set is non-empty. The state starts as false until the first
 * callback arrives. Registration happens only once, in the constructor, and the @Singleton scope
 * gives the graph a single instance.
 */
package com.common.android.lib.util;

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
     * postValue is used throughout because the callbacks arrive off the main thread, and posted
     * values reach observers and getValue only after the main thread processes them.
     */
    private MutableLiveData<Boolean> mIsConnected = new MutableLiveData();

    /**
     * A set, so repeated onAvailable or onCapabilitiesChanged calls for one network count it only
     * once.
     */
    private HashSet<Network> mActiveNetworks = new HashSet();

    @Inject
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ConnectivityUtils(Application application) {
        // Runs before registration so that observers see false rather than no value; the field
        // initializers have already run, so mIsConnected is not null here.
        updateConnectedState();
        mConnectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {

                // Without the permission, or if registration throws, no callback is registered and
                // the value stays false.
                if (ContextCompat.checkSelfPermission(application, android.Manifest.permission.ACCESS_NETWORK_STATE) ==
                        PackageManager.PERMISSION_GRANTED) {
                    mConnectivityManager.registerNetworkCallback(
                            new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
                            , new LoggingNetworkCallback());
                }
            } catch (Exception e) {
            }
        }
    }

    public LiveData<Boolean> getIsConnected() {
        return mIsConnected;
    }

    /**
     * A null value, seen before the first post is applied, reads as false.
     */
    public boolean isConnected() {
        return Boolean.TRUE.equals(mIsConnected.getValue());
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    class LoggingNetworkCallback extends ConnectivityManager.NetworkCallback {
        @Override
        public void onAvailable(Network network) {
            Timber.d("onAvailable");
            mActiveNetworks.add(network);
            updateConnectedState(network);
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            Timber.d("onLosing");
        }

        @Override
        public void onLost(Network network) {
            Timber.d("onLost");
            mActiveNetworks.remove(network);
            updateConnectedState(network);
        }

        @Override
        public void onUnavailable() {
            Timber.d("onUnavailable");
            // Posts false whatever the set holds.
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

    /**
     * The network argument is not read, and the result depends only on the set size, so losing one
     * network out of two still posts true.
     */
    private void updateConnectedState(Network network) {
        Timber.d("updateConnectedState " + mActiveNetworks.size());
        mIsConnected.postValue(mActiveNetworks.size() > 0);
    }

    private void updateConnectedState() {
        Timber.d("updateConnectedState");
        mIsConnected.postValue(false);
    }
}
