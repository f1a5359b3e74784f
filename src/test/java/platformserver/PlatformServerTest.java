package platformserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.api.model.PagedVideoResources;
import app.api.model.Videos;
import app.api.models.LoginCredentials;
import app.api.models.User2;
import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.metadataapi.api.SeriesControllerV2Api;
import com.peldavan.common.userapi.api.MyListControllerV2Api;
import com.peldavan.common.userapi.model.RequestList;
import com.peldavan.common.userauthapi.api.AuthDeviceRegistrationApi;
import com.peldavan.common.userauthapi.api.AuthExternalApi;
import com.peldavan.common.userauthapi.api.UserApi;
import com.peldavan.common.userauthapi.model.UserCreatev3;

import java.io.IOException;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Drives register, login, a metadata page, my list and an entitlement against the platform
 * server on a free port, through the platform's own Retrofit interfaces, built as the apps'
 * ApiClient builds them.
 */
public class PlatformServerTest {
    private static final String DEVICE = "device-1";
    private static final String SERVICE = "shudder";
    private static final String PLATFORM = "android_tv";

    private PlatformServer server;

    @Before
    public void start() throws IOException {
        server = new PlatformServer(0);
        server.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    private <T> T api(String prefix, Class<T> type) {
        return new Retrofit.Builder()
                .baseUrl(server.baseUrl(prefix))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(type);
    }

    @Test
    public void registerLoginBrowseMyListAndEntitlement() {
        String device = api("auth", AuthDeviceRegistrationApi.class)
                .v1RegisterPost(PLATFORM, DEVICE, SERVICE, null).blockingFirst()
                .headers().get("x-api-device-token");
        String deviceToken = "Bearer " + device;

        UserApi users = api("auth", UserApi.class);
        UserCreatev3 viewer = new UserCreatev3().email("viewer@example.com").password("secret1").country("US");
        Response<User2> created = users.v3UsersPost(SERVICE, deviceToken, DEVICE, viewer).blockingFirst();
        assertEquals(201, created.code());
        assertEquals(409, users.v3UsersPost(SERVICE, deviceToken, DEVICE, viewer).blockingFirst().code());

        AuthExternalApi auth = api("auth", AuthExternalApi.class);
        LoginCredentials wrong = new LoginCredentials();
        wrong.setUsername("viewer@example.com");
        wrong.setPassword("wrong");
        assertFalse(auth.v1LoginPost(deviceToken, PLATFORM, DEVICE, SERVICE, wrong).blockingFirst().isSuccessful());
        LoginCredentials right = new LoginCredentials();
        right.setUsername("viewer@example.com");
        right.setPassword("secret1");
        Response<User2> login = auth.v1LoginPost(deviceToken, PLATFORM, DEVICE, SERVICE, right).blockingFirst();
        assertEquals(created.body().getExternalId(), login.body().getExternalId());
        String userToken = login.headers().get("Authorization");

        PagedVideoResources page = api("metadata", SeriesControllerV2Api.class)
                .listSeriesUsingGET1(SERVICE, deviceToken, SERVICE, PLATFORM, DEVICE, null, 0, 1, null, null, null, null, null)
                .blockingFirst();
        assertEquals(Long.valueOf(2), page.getPage().getTotalElements());
        assertEquals(Videos.ContentType.SERIES, page.getContent().get(0).getVideo().getType());

        MyListControllerV2Api myList = api("user", MyListControllerV2Api.class);
        RequestList add = new RequestList().videos(Collections.singletonList("m-hollow"));
        Throwable refused = myList.addToListUsingPUT1(add, SERVICE, deviceToken, SERVICE, PLATFORM, DEVICE, null)
                .materialize().blockingFirst().getError();
        assertEquals(401, ((HttpException) refused).code());
        myList.addToListUsingPUT1(add, SERVICE, userToken, SERVICE, PLATFORM, DEVICE, null).blockingFirst();
        assertTrue(myList.getMyListUsingGET1(SERVICE, userToken, SERVICE, PLATFORM, DEVICE, null).blockingFirst()
                .getMyList().getVideos().containsKey("m-hollow"));

        EntitlementControllerApi entitlement = api("entitlement", EntitlementControllerApi.class);
        assertEquals(402, entitlement.getEntitlementUsingGET(SERVICE, userToken, SERVICE, PLATFORM, DEVICE, null,
                "m-hollow", null, null, null).blockingFirst().code());
        server.grantSubscription("viewer@example.com", "monthly");
        Response<BrightcoveResponse> granted = entitlement.getEntitlementUsingGET(SERVICE, userToken, SERVICE, PLATFORM,
                DEVICE, null, "m-hollow", null, null, null).blockingFirst();
        assertEquals(200, granted.code());
        assertFalse(granted.body().getBcovResponse().getSources().isEmpty());
    }
}
