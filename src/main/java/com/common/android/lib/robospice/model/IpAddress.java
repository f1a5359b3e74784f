package com.common.android.lib.robospice.model;

/**
 * Model object for Ip endpoint.
 */
public class IpAddress {

    private String ip;

    public String getIp(){
       return ip;
    }

    /**
     * Returns the bare address, which is null when the field was never set.
     */
    @Override
    public String toString(){
        return getIp();
    }
}
