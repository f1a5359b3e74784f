/*
 * Combines all API groups into one AuthContext and adds an upgrade check. The check sends the
 * market, the platform and a version derived from the app version string to the upgrade API.
 */
package app.repository;

import peldavan.shudder.data.repo.api.AMCUpgradeApi;
import peldavan.shudder.data.repo.api.models.upgrade.UpgradeRequest;

import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;

import auth.AuthContext;
import auth.AuthSettings;

import app.common.Validators;

import io.reactivex.Observable;

public abstract class UpgradeRepository extends AuthContext {

    public UpgradeRepository(AuthSettings authSettings,
                     UserAuthApis authApis,
                     UserDataApis userDataApis,
                     ContentApis contentApis,
                     EntitlementControllerApi entitlementApi,
                     AMCUpgradeApi upgradeApi) {
        super(authSettings, authApis, userDataApis, contentApis, entitlementApi, upgradeApi);
    }

    public Observable checkForUpgrade(String platform, String appVersion, String market) {
        // Only the result of Validators.extractVersion is sent, never the raw appVersion; note the
        // request takes market first, unlike this method's parameters.
        String shortlineVersion = Validators.extractVersion(appVersion);
        return getUpgradeApi().checkForUpgrade(
            new UpgradeRequest(market, platform, shortlineVersion));
    }
}
