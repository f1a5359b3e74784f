package com.ixtedex.docclub.ui.launch;

import com.common.android.lib.cache.AppCache;


import rx.functions.Action1;

/**
 * Success callback used in continueLaunch. It casts the emitted item to AppCache before handing it
 * to the activity.
 */
final class LaunchActivity$$Lambda$3 implements Action1 {
    private final LaunchActivity arg$1;

    private LaunchActivity$$Lambda$3(LaunchActivity launchActivity) {
        this.arg$1 = launchActivity;
    }

    public static Action1 lambdaFactory$(LaunchActivity launchActivity) {
        return new LaunchActivity$$Lambda$3(launchActivity);
    }

    public void call(Object obj) {
        this.arg$1._lambda$continueLaunch$1((AppCache) obj);
    }
}
