/*
 * Process-wide store of session state built on RepositoryCache: the device country code, the auth
 * token, the auth and show responses, and a launch flag. A single instance is shared through
 * getInstance and is created by the holder class the first time it is used. Token, auth and show
 * writes are synchronized, and country codes are normalised on the way in, so "at" is stored as
 * "de".
 */
package com.common.android.lib.infinitevideo;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.ShowResponse;

import peldavan.shudder.data.repo.base.RepositoryCache;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class IvAppCache extends RepositoryCache
{
    private boolean isAppboyLaunched = false;
    private String token;
    private IvAuthResponse auths;
    private ShowResponse show;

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
        // A code matching "at" in any case, for example "AT", is stored as "de" before the parent
        // class keeps it.
        if (countryCode.equalsIgnoreCase("at"))
        {
            countryCode = "de";
        }
        super.setDeviceCountryCode(countryCode);
    }

    public boolean is(String countryCode)
    {
        // This is false when no code is stored or the stored code is empty. Otherwise the
        // comparison ignores case, so after setCountryCode("at") both is("de") and is("DE") are
        // true.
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

    public synchronized void writeToken(String token) {
        this.token = token;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized void writeAuths(IvAuthResponse auths) {
        this.auths = auths;
    }

    public synchronized void writeShow(ShowResponse show) {
        this.show = show;
    }

    /**
     * 0 until a show response is written.
     */
    public int getUserConcTimeout() {
        return show != null ? show.getUserConcTimeout() : 0;
    }

    public void setCountryCode(String countryCode) {
        // Goes through the overridden setter, so the "at" to "de" mapping applies here too.
        setDeviceCountryCode(countryCode);
    }

    public String getCountryCode() {
        return getDeviceCountryCode();
    }
}
