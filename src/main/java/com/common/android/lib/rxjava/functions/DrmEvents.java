/*
 * Functions over Android DrmEvent objects for RxJava map and filter steps. EXTRACT_LICENSE_URL
 * reads the DrmInfo attached to an event and returns the value stored under a fixed string key.
 * typeEquals builds a predicate that matches one event type.
 */
package com.common.android.lib.rxjava.functions;

import android.drm.DrmEvent;
import android.drm.DrmInfo;

import rx.functions.Func1;

public class DrmEvents {

    public static final Func1<DrmEvent, String>EXTRACT_LICENSE_URL = new Func1<DrmEvent, String>() {
        @Override
        public String call(final DrmEvent drmEvent) {
            // The event must carry a DrmInfo under DRM_INFO_OBJECT. If it does not, drmInfo is
            // null and the next line throws NullPointerException. A stored value that is not a
            // String throws ClassCastException.
            final DrmInfo drmInfo = (DrmInfo) drmEvent.getAttribute
                    (DrmEvent.DRM_INFO_OBJECT);
            return (String) drmInfo.get("WVAssetURIKey");
        }
    };

    public static final Func1<DrmEvent, Boolean> typeEquals(final int type) {
        return new Func1<DrmEvent, Boolean>() {
            @Override
            public Boolean call(DrmEvent event) {
                // A null event yields false instead of throwing, so a filter using this predicate
                // simply drops it.
                return event != null && event.getType() == type;
            }
        };
    }


}
