/*
 * Maps a DrmInfoRequest to the string stored in it under the same fixed key that DrmEvents reads,
 * for use as an RxJava map function. A missing entry yields null, and a non-String value throws
 * ClassCastException.
 */
package com.common.android.lib.rxjava.functions;

import android.drm.DrmInfoRequest;

import rx.functions.Func1;

public class DrmInfoRequests {

    public static final Func1<DrmInfoRequest, String> EXTRACT_LICENSE_URL = new Func1<DrmInfoRequest, String>() {
        @Override
        public String call(final DrmInfoRequest drmInfoRequest) {
            return (String) drmInfoRequest.get("WVAssetURIKey");
        }
    };
}
