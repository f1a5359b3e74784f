/*
 * Turns login and device registration responses into cached session state and events. toAuthResult
 * and toAccessToken take the access token from the Authorization header and the refresh token from
 * a custom header, decode the JWT payload and pass all three to storeUserSession, which fills the
 * shared user field and tells the listener. toDeviceInfo decodes the device token and notifies
 * both the listener and AppState. toAuthToken then copies profile fields into the same cached
 * user, so a session must be stored before it runs. The remaining methods send password and
 * display-name requests through authExternalApi.
 */
package app.repository;

import app.api.models.RegistrationResponse;
import app.api.models.User2;
import app.common.TokenUtils;
import analytics.AppConfig;
import app.tuple.Pair2;

import com.peldavan.common.userauthapi.model.DisplayNameOnly;
import com.peldavan.common.userauthapi.model.UsernameOnly;

import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.device.RegistrationDeviceData;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.state.AppState;

import android.text.TextUtils;
import android.util.Log;

import auth.AuthContext;
import auth.AuthRepository;

import retrofit2.Response;

/**
 * Base class that handles authentication with the server and manages the login state.
 */
public abstract class LoginRepository extends AuthRepository {

    private static final String TAG = "a";

    /**
     * Callbacks for login and device registration events. The constructor picks up an
     * implementation only through an instanceof check on the AuthContext, so a context that does
     * not implement it gets no callbacks.
     */
    public interface LoginListener {

        void onUserLoggedIn(UserLoginData userData, String accessToken, String refreshToken);

        void onDeviceRegistered(DeviceInfo info, RegistrationResponse response);
    }

    // Data source for network operations
    private final RemoteDataSource dataSource = new RemoteDataSource<>();

    // Cached user data
    protected User user;

    private final AppConfig config;

    private final AppState appState;

    // Listener for login and device registration events
    private LoginListener listener;

    private final io.reactivex.disposables.CompositeDisposable loadingState;

    public final io.reactivex.disposables.CompositeDisposable state;

    public LoginRepository(AuthContext authContext, AuthContext.UserAuthApis userAuthApis) {
        super(authContext, userAuthApis);
        // The settings object is cast to AppConfig, so a context whose settings are of another
        // type fails here with ClassCastException.
        this.config = (AppConfig) authContext.getSettings();
        this.appState = authContext.getAppState();

        if (authContext instanceof LoginListener) {
            this.listener = (LoginListener) authContext;
        }

        this.loadingState = new io.reactivex.disposables.CompositeDisposable();
        this.state = new io.reactivex.disposables.CompositeDisposable();
    }

    @Override
    public io.reactivex.Single getUserData(String accessToken, String userId) {
        // Refuses to start while the shared remote data source reports Loading, failing the Single
        // at once instead of sending a second request.
        if (context.getRemoteDataSource().getNetworkState().getValue() == NetworkState.Loading) {
            Log.d(TAG, "getUserData!");
          return  io.reactivex.Single.error(new IllegalStateException("Get user data request is already in progress!"));
        }
        return super.getUserData(accessToken, userId);
    }

    @Override
    protected Pair2 toAuthResult(Response response) {
        String accessToken;
        String refreshToken;
        User2 userData;
        // Any failure, including a null response, yields a pair of an empty token and no user,
        // after logging the message if there is one.
        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Log In Error! " + response.message());
            } else {
                Log.e(TAG, "Log In Error!");
            }
            return new Pair2("", null);
        }

        // The Bearer prefix is removed so that the bare token is both stored and decoded.
        accessToken = TokenUtils.stripBearerPrefix(response.headers().get("Authorization"));
        refreshToken = response.headers().get("x-api-refresh-token");
        UserLoginData jwtData =
            TokenUtils.parseJwtPayloadAs(accessToken, UserLoginData.class);

        // The session is cached before the body is read, so the listener hears of the login even
        // when the body turns out to be empty.
        storeUserSession(
            jwtData,
            accessToken,
            refreshToken);

        // The body may be null; toAuthToken treats a null second value as a failed user load.
        userData = (User2) response.body();

        return new Pair2(accessToken, userData);
    }

    @Override
    protected String toAccessToken(Response response) {
        // Handles the headers the same way as toAuthResult but ignores the body and returns only
        // the token, or an empty string on failure.
        String accessToken;
        String refreshToken;
        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Log In Error! " + response.message());
            } else {
                Log.e(TAG, "Log In Error!");
            }
            return "";
        }

        accessToken = TokenUtils.stripBearerPrefix(response.headers().get("Authorization"));
        refreshToken = response.headers().get("x-api-refresh-token");
        UserLoginData jwtData =
            TokenUtils.parseJwtPayloadAs(accessToken, UserLoginData.class);

        storeUserSession(
            jwtData,
            accessToken,
            refreshToken);

        return accessToken;
    }

    @Override
    protected DeviceInfo toDeviceInfo(Response response) {
        String authorizationToken;
        // Starts as an unregistered result, with false as the first argument and empty strings. It
        // is returned as is on HTTP failure or when the device token payload can't be decoded.
        DeviceInfo deviceInfo =
            new DeviceInfo(false, null, "", "" , "" ,null,"");

        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Device Registration Error! " + response.message());
            } else {
                Log.e(TAG, "Device Registration Error!");
            }
            return deviceInfo;
        }

        authorizationToken = response.headers().get("x-api-device-token");
        RegistrationDeviceData jwtData =
            TokenUtils.parseJwtPayloadAs(authorizationToken, RegistrationDeviceData.class);

        // Store device registration results
        if (jwtData != null) {
            // Only the token, country and device id from the payload are filled in; the second and
            // sixth arguments stay null.
            deviceInfo = new DeviceInfo(
                true,
                null,
                authorizationToken,
                "",
                jwtData.getCountry(),
                null,
                jwtData.getDeviceId());

            // The listener is called before AppState.onDeviceRegistered.
            notifyDeviceRegistered(deviceInfo, (RegistrationResponse) response.body());
            appState.onDeviceRegistered();
        } else {
            Log.e(TAG, "Device Registration Error! " + response.message());
        }

        return deviceInfo;
    }

    @Override
    protected String toAuthToken(Pair2 result) {
        // Example: a failed login leaves the second value null, so this returns an empty string
        // and leaves the cached user untouched.
        User2 userData = (User2) result.getSecond();
        if (userData != null) {
            // Requires user to have been created already by storeUserSession; otherwise this line
            // throws NullPointerException.
            user.setAlias(userData.getDisplayName());
            user.setEmail(userData.getEmail());
            user.setPeldaVanUserInfo(userData);
            // Returns the token cached by storeUserSession, not a value taken from this pair.
            return user.getToken();
        } else {
            Log.e(TAG, "Failed to load user data!");
        }
        return "";
    }

    public io.reactivex.Single fetchUserData() {
        // Goes through getUserData, so the in-progress guard also applies here.
        return getUserData(getAccessToken(), getUserId());
    }

    /**
     * Request a new password for the specified email
     */
    public io.reactivex.Single requestNewPassword(String email) {

        Log.d(TAG, "requestNewPassword");

        UsernameOnly accountUpdateRequest = new UsernameOnly();
        accountUpdateRequest.setUsername(email);

        // singleOrError turns the API's Observable into a Single that fails if the Observable
        // completes with no item or emits more than one.
        return authExternalApi.v1RequestNewPasswordPost(getSessionId(),
            getMarket(),
            getDeviceId(),
            accountUpdateRequest).singleOrError();
    }

    /**
     * Notify the listener that the device has been registered
     */
    protected void notifyDeviceRegistered(DeviceInfo info, RegistrationResponse registrationResponse) {
        if (listener != null) {
            listener.onDeviceRegistered(info, registrationResponse);
        }
    }

    /**
     * Update the display name of the user
     *
     * @param displayName new display name for user
     */
    public io.reactivex.Single updateDisplayName(String displayName) {
        Log.d(TAG, "requestNewPassword");
        DisplayNameOnly displayNameRequest = new DisplayNameOnly();
        displayNameRequest.setDisplayName(displayName);
        // Sends the same session arguments as requestNewPassword, with the name wrapped in a
        // DisplayNameOnly body.
        return authExternalApi.v1UpdateDisplayNamePost(getSessionId(),
          getMarket(),
          getDeviceId(),
          displayNameRequest).singleOrError();
    }

    /**
     * Cache the latest user logged in response
     */
    protected void storeUserSession(UserLoginData userData, String token, String refreshToken) {
        // Cache the User
        if (user == null) {
            // The user is created lazily on the first stored session and reused after that.
            user = new User();
        }
        if (userData != null) {
            // exp must be a decimal integer string; anything else makes Integer.parseInt throw
            // NumberFormatException, which stops caching here, before the tokens are stored.
            user.setExpires(Integer.parseInt(userData.getExp()));
            user.setUserId(userData.getExternalId());
        }
        // Empty values never overwrite cached ones, so a login response without the refresh header
        // keeps the refresh token from an earlier session.
        if (!TextUtils.isEmpty(token)) {
            user.setToken(token);
        }
        if (!TextUtils.isEmpty(refreshToken)) {
            user.setRefreshToken(refreshToken);
        }
        // Announce the user is logged in
        if (listener != null) {
            // The listener gets the cached tokens, which may be older values kept above, and
            // userData may be null.
            listener.onUserLoggedIn(userData, user.getToken(), user.getRefreshToken());
        }
    }
}
