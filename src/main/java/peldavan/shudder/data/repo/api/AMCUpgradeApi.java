/*
 * Retrofit interface that posts an upgrade request as the JSON body to the relative path "check"
 * and emits the decoded response through an RxJava Observable.
 */
package peldavan.shudder.data.repo.api;

import peldavan.shudder.data.repo.api.models.upgrade.UpgradeRequest;
import peldavan.shudder.data.repo.api.models.upgrade.UpgradeResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AMCUpgradeApi {
    @POST("check")
    Observable<UpgradeResponse> checkForUpgrade(@Body UpgradeRequest upgradeRequest);
}
