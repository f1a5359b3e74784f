package com.ixtedex.docclub.ui.launch;

import com.common.android.lib.cache.AppCache;
import com.google.android.gms.appinvite.AppInviteInvitationResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;


/**
 * Play Services callback for the app-invite lookup. It keeps the AppCache captured before the
 * asynchronous call, so the handler receives it together with the result.
 */
final class LaunchActivity$$Lambda$5 implements ResultCallback {
    private final LaunchActivity arg$1;
    private final AppCache arg$2;

    private LaunchActivity$$Lambda$5(LaunchActivity launchActivity, AppCache appCache) {
        this.arg$1 = launchActivity;
        this.arg$2 = appCache;
    }

    public static ResultCallback lambdaFactory$(LaunchActivity launchActivity, AppCache appCache) {
        return new LaunchActivity$$Lambda$5(launchActivity, appCache);
    }

    public void onResult(Result result) {
        // The result is cast to AppInviteInvitationResult; any other Result type throws
        // ClassCastException.
        this.arg$1._lambda$launchDeepLinkOrContinue$2(this.arg$2, (AppInviteInvitationResult) result);
    }
}
