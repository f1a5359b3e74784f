/*
 * Holds an app-wide singleton that extends AuthCredentials with locale handling and a launched
 * flag. setLocale stores "at" as "de", and isLocale and getDeviceId both read the stored value
 * back through getNormalizedLocale. The launched flag is a plain field that is logged on every
 * read and write.
 */
package com.ixtedex.shudder.common.infinitevideo;

import logging.Logger2;
import auth.AuthCredentials;

import org.apache.commons.lang3.StringUtils;

public class AppboyManager extends AuthCredentials{

    private boolean appboyLaunched = false;

    /**
     * Holder idiom: INSTANCE is built only when getInstance first touches this nested class, and
     * class initialisation guarantees that happens once.
     */
    private static class InstanceHolder {
        final static AppboyManager INSTANCE = new AppboyManager();
    }

    public static AppboyManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    AppboyManager(){}

    @Override
    public synchronized void setLocale(String value){
        // value must not be null, because equalsIgnoreCase is called on it; "AT" and "At" are
        // mapped to "de" as well.
        if(value.equalsIgnoreCase("at"))
            value = "de";
        super.setLocale(value);

    }

    public boolean isLocale(String value){
        // Returns false when no locale is stored; otherwise compares ignoring case.
        return StringUtils.isEmpty(getNormalizedLocale()) ? false : getNormalizedLocale().equalsIgnoreCase(value);
    }

    public boolean isAppboyLaunched() {

        Logger2.e("##appboy isAppboyLaunched(): %s", appboyLaunched);
        return appboyLaunched;
    }

    public void setAppboyLaunched(boolean enabled) {
        Logger2.e("##appboy setAppboyLaunched( %s )", enabled);

        this.appboyLaunched = enabled;
    }

    /**
     * The country that the device's registration gave (setLocale), as the account events report it.
     */
    public String getDeviceId() {
        return getNormalizedLocale();
    }
}
