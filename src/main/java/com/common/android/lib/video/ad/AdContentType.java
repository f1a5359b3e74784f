package com.common.android.lib.video.ad;

/**
 * The kind of content an ad is, as a stream log event reports it ("ad_content_type").
 */
public enum AdContentType {
}
