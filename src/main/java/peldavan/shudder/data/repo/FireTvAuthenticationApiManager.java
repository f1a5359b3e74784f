/*
 * Fire TV variant of AuthenticationApiManagerV2 that changes how registration and login failures
 * are classified. A 409 registration response is passed on as a value instead of being checked by
 * the parent. A failed login that follows a failed registration is reported as a
 * RegistrationException when its subcode is "null_password". clearCache does nothing here, and the
 * remaining overrides only delegate to the parent.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.exceptions.LoginException;
import peldavan.shudder.data.repo.api.exceptions.RegistrationException;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.base.BaseRepository;

import app.api.models.User2;
import app.api.models.RegistrationResponse;

import io.reactivex.Observable;

import org.javatuples.Pair;

import retrofit2.Response;

public class FireTvAuthenticationApiManager extends AuthenticationApiManagerV2 {

	/**
	 * checkRegistrationResponse compares response codes against this 409 value.
	 */
	public static int HTTP_CONFLICT_USER_IS_ALREADY_EXISTS = 409;
	public static int HTTP_UNPROCESSABLE_ENTITY_UPDATE_PASSWORD = 422;

	public FireTvAuthenticationApiManager(final BaseRepository baseRepository, final BaseRepository.IUserAuthApisV2 userAuthApisV2) {
		super(baseRepository, userAuthApisV2);
	}

	@Override
	protected void updateUserData(final UserLoginData userLoginData, final String accessToken, final String refreshToken) {
		super.updateUserData(userLoginData, accessToken, refreshToken);
	}

	@Override
	protected String onUserDataResponse(final Pair<String, User2> pair) {
		return super.onUserDataResponse(pair);
	}

	@Override
	public <T> Observable<Response<T>> checkRegistrationResponse(final Response<T> response) {
		// Only a failed 409 is let through; every other response goes to the parent's check.
		if (!response.isSuccessful() && response.code() == HTTP_CONFLICT_USER_IS_ALREADY_EXISTS) {
			return Observable.just(response);
		}
		return super.checkRegistrationResponse(response);
	}

	/**
	 * No action, so calling clearCache on this manager has no effect.
	 */
	@Override
	protected void clearCache() {
	}

	@Override
	protected void updateDeviceData(final DeviceInfo deviceInfo, final RegistrationResponse registrationResponse) {
		super.updateDeviceData(deviceInfo, registrationResponse);
	}

	@Override
	protected <L, R> Observable<Response<L>> checkLoginResponseAndRegistrationResponse(final Response<L> loginResponse,
																					   final Response<R> registrationResponse) {
		// Applies only when a registration response exists and both requests failed; otherwise, or
		// when the subcode differs, the parent decides.
		if (registrationResponse != null && !registrationResponse.isSuccessful() && !loginResponse.isSuccessful()) {
			// The LoginException is built only to read the login response's subcode; the error
			// that is emitted wraps the same login response in a RegistrationException instead.
			final LoginException loginException = new LoginException(loginResponse);
			if (loginException.isSubcode("null_password")) {
				return Observable.error(new RegistrationException(loginResponse));
			}
		}
		return super.checkLoginResponseAndRegistrationResponse(loginResponse, registrationResponse);
	}
}
