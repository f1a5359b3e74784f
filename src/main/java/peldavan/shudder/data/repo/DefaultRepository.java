/*
 * Repository base that passes its API clients to BaseRepository and adds an upgrade check.
 * checkForUpgrade builds an UpgradeRequest from the device id, the platform and the app version
 * trimmed by RegexHelper.getSemVerIgnoreSuffix. It returns the upgrade API's Observable unchanged,
 * leaving errors and threading to the subscriber.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.AMCUpgradeApi;
import peldavan.shudder.data.repo.api.models.upgrade.UpgradeRequest;
import peldavan.shudder.data.repo.api.models.upgrade.UpgradeResponse;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryData;
import peldavan.shudder.utils.RegexHelper;

import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;

import io.reactivex.Observable;

public abstract class DefaultRepository extends BaseRepository {

	public DefaultRepository(final RepositoryData repositoryData, final IUserAuthApisV2 userAuthApisV2,
							 final IUserApis userApis, final IMetadataApis metadataApis,
							 final EntitlementControllerApi entitlementControllerApi, final AMCUpgradeApi upgradeApi) {
		super(repositoryData, userAuthApisV2, userApis, metadataApis, entitlementControllerApi, upgradeApi);
	}

	public Observable<UpgradeResponse> checkForUpgrade(final String platform, final String appVersion, final String deviceId) {
		// The request takes device id, platform and version, in a different order from this
		// method's parameters.
		return getUpgradeApi().checkForUpgrade(new UpgradeRequest(deviceId, platform, RegexHelper.getSemVerIgnoreSuffix(appVersion)));
	}
}
