/*
 * Process-wide RepositoryCache singleton, created lazily through a holder class. It normalizes
 * device country codes before storing them, answers case-insensitive country checks, and keeps a
 * logged flag for whether Appboy has been launched.
 */
package com.ixtedex.shudder.common.infinitevideo;

import peldavan.shudder.data.repo.base.RepositoryCache;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class IvAppCache extends RepositoryCache {

    private boolean isAppboyLaunched = false;

    @Override
    public synchronized void setDeviceCountryCode(String deviceCountryCode) {
        // Austria is treated as Germany
        super.setDeviceCountryCode(deviceCountryCode.equalsIgnoreCase("at") ?
                 "de" : deviceCountryCode);
    }

    public boolean is(String deviceCountryCode) {
        // Returns false while no code is stored or the stored code is empty; otherwise it compares
        // ignoring case, so is("DE") is true after "at" was set.
        return !StringUtils.isEmpty(getDeviceCountryCode()) && getDeviceCountryCode().equalsIgnoreCase(deviceCountryCode);
    }

    public boolean isAppboyLaunched() {
        Timber.e("##appboy isAppboyLaunched(): %s", isAppboyLaunched);
        return isAppboyLaunched;
    }

    public void setAppboyLaunched(boolean appboyLaunched) {
        Timber.e("##appboy setAppboyLaunched( %s )", appboyLaunched);
        isAppboyLaunched = appboyLaunched;
    }

    /**
     * Holder is loaded on the first getInstance call, and the JVM's class initialization creates
     * the instance exactly once.
     */
    private static class Holder {
        static final IvAppCache instance = new IvAppCache();
    }

    /**
     * Package-private, so code outside this package reaches the cache only through getInstance.
     */
    IvAppCache() {

    }

    public static IvAppCache getInstance() {
        return Holder.instance;
    }
}
