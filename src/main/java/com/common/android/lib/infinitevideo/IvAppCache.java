package com.common.android.lib.infinitevideo;

import peldavan.shudder.data.repo.base.RepositoryCache;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * Process-wide cache, reached through getInstance().
 */
public class IvAppCache extends RepositoryCache
{
    private boolean isAppboyLaunched = false;

    /**
     * Package-private, so only this package can make instances besides the singleton.
     */
    IvAppCache() { }

    // Singleton
    private static class Holder
    {
        static final IvAppCache instance = new IvAppCache();
    }

    public static IvAppCache getInstance()
    {
        return IvAppCache.Holder.instance;
    }

    @Override
    public synchronized void setDeviceCountryCode(String countryCode)
    {
        // A null code throws here. "at" is stored as "de", so is("de") also holds for those
        // devices.
        if (countryCode.equalsIgnoreCase("at"))
        {
            countryCode = "de";
        }
        super.setDeviceCountryCode(countryCode);
    }

    public boolean is(String countryCode)
    {
        // Case-insensitive. False when no country code is set.
        return !StringUtils.isEmpty(getDeviceCountryCode()) && getDeviceCountryCode().equalsIgnoreCase(countryCode);
    }

    /**
     * For Appboy. Know if Appboy SDK has been launched already.
     * @return whether Appboy has been launched
     */
    public boolean isAppboyLaunched() {
        Timber.e("##appboy isAppboyLaunched(): %s", isAppboyLaunched);
        return isAppboyLaunched;
    }

    public void setAppboyLaunched(boolean appboyLaunched) {
        Timber.e("##appboy setAppboyLaunched( %s )", appboyLaunched);
        isAppboyLaunched = appboyLaunched;
    }
}
