/*
 * Injectable singleton that builds an upgrade request from an app name and current version, posts
 * it, and returns the reply stream through the shared scheduleInBackground transformer.
 */
package com.common.android.lib.amc.data.api;

import com.common.android.lib.rxjava.Operators;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

@Singleton
public class AMCApiClient {
    private final AMCUpgradeApi api;

    @Inject
    public AMCApiClient(final AMCUpgradeApi api) {
        this.api = api;
    }

    public Observable<Responses.UpgradeResponse> checkForUpgrade(final String app, final String currentVersion) {
        return api.checkForUpgrade(new Requests.UpgradeRequest(app, currentVersion)).compose(Operators.<Responses.UpgradeResponse>scheduleInBackground());
    }
}
