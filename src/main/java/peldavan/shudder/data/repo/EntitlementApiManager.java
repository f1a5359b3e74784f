/*
 * Wraps the entitlement API client that is taken from the repository at construction.
 * getEntitlement fills the service, authorization, platform, device, environment and
 * viewer-country arguments from BaseApiManager helpers, adds the content id, and passes null for
 * two other arguments. checkEntitlementResponse can be chained after it: a successful response
 * passes through, and any other becomes an EntitlementException error.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.exceptions.EntitlementException;
import peldavan.shudder.data.repo.base.BaseApiManager;
import peldavan.shudder.data.repo.base.BaseRepository;

import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;

import io.reactivex.Observable;

import retrofit2.Response;

public class EntitlementApiManager extends BaseApiManager {
	
	private final EntitlementControllerApi entitlementApi;
	
	public EntitlementApiManager(final BaseRepository baseRepository) {
		super(baseRepository);
		entitlementApi = baseRepository.getEntitlementApi();
	}
	
	public Observable<Response<BrightcoveResponse>> getEntitlement(final String contentId) {
		return entitlementApi.getEntitlementUsingGET(getServiceNameShort(), getAuthorization(), getServiceName(), getPlatform(), 
				getDeviceIdString(), getServerEnvironment(), contentId, null, getCloudFrontViewerCountry(), null);
	}
	
	public static Observable<Response<BrightcoveResponse>> checkEntitlementResponse(final Response<BrightcoveResponse> response) {
		// A non-2xx response is never emitted as a value; the error carries the whole Response for
		// the exception to read.
		if (response.isSuccessful()) {
			return Observable.just(response);
		}
		return Observable.error(new EntitlementException(response));
	}
}
