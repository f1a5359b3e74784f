/*
 * Wraps the entitlement API so a caller can fetch one entitlement with the session's platform,
 * device, market, region, session, locale and user token filled in from BaseAuthSession. It also
 * turns Retrofit responses into Rx streams that fail on HTTP errors.
 */
package app.repository;

import api.exception.ResponseFailure;

import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;

import auth.AuthContext;
import auth.BaseAuthSession;

import io.reactivex.Observable;

import retrofit2.Response;

public class EntitlementRepository extends BaseAuthSession {

    private final EntitlementControllerApi entitlementApi;

    public EntitlementRepository(AuthContext authContext) {
        super(authContext);
        this.entitlementApi = authContext.getEntitlementApi();
    }

    /**
     * Emits the response itself for a 2xx status; any other status becomes an error that carries
     * the response in a ResponseFailure.
     */
    public static Observable wrapResponse(Response response) {
        return response.isSuccessful() ?
            Observable.just(response)
            : Observable.error(new ResponseFailure(response));
    }

    public Observable getEntitlement(String entitlementId) {
        return entitlementApi.getEntitlementUsingGET(
            getPlatform(),
            getDeviceId(),
            getMarket(),
            getRegion(),
            getSessionId(),
            getLocale(),
            entitlementId,
            null,
            getUserToken(),
            null);
    }
}
