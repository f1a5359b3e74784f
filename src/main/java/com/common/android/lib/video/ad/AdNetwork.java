package com.common.android.lib.video.ad;

/**
 * The network that served an ad, as a stream log event reports it ("ad_network").
 */
public enum AdNetwork {
}
