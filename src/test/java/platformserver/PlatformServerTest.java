package platformserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drives register, login, a metadata page, my list and an entitlement against the platform
 * server on a free port, with the paths, headers and JSON of the platform's Retrofit interfaces.
 */
public class PlatformServerTest {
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

    private static final class Answer {
        int status;
        HttpURLConnection connection;
        JsonObject json;
    }

    private Answer call(String method, String url, String token, String body, String... headers) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("X-DEVICE-ID", "device-1");
        if (token != null) {
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        for (int i = 0; i < headers.length; i += 2) {
            c.setRequestProperty(headers[i], headers[i + 1]);
        }
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        Answer a = new Answer();
        a.status = c.getResponseCode();
        a.connection = c;
        try (InputStream in = a.status < 400 ? c.getInputStream() : c.getErrorStream()) {
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            a.json = text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
        }
        return a;
    }

    @Test
    public void registerLoginBrowseMyListAndEntitlement() throws IOException {
        String auth = server.baseUrl("auth");
        String device = call("POST", auth + "v1/register", null, null, "X-PLATFORM-NAME", "android_tv")
                .connection.getHeaderField("x-api-device-token");

        Answer created = call("POST", auth + "v3/users", device, "{\"email\":\"viewer@example.com\",\"password\":\"secret1\"}");
        assertEquals(201, created.status);
        assertEquals(409, call("POST", auth + "v3/users", device, "{\"email\":\"viewer@example.com\",\"password\":\"secret1\"}").status);
        Answer refused = call("POST", auth + "v1/login", device, "{\"username\":\"viewer@example.com\",\"password\":\"wrong\"}");
        assertEquals("invalid_login", refused.json.get("subcode").getAsString());
        Answer login = call("POST", auth + "v1/login", device, "{\"username\":\"viewer@example.com\",\"password\":\"secret1\"}");
        assertEquals(created.json.get("external_id"), login.json.get("external_id"));
        String user = login.connection.getHeaderField("Authorization").replace("Bearer ", "");

        JsonObject page = call("GET", server.baseUrl("metadata") + "v2/series/allseries/svc?page=0&limit=1", device, null).json;
        assertEquals(2, page.getAsJsonObject("page").get("totalElements").getAsInt());
        assertEquals("SERIES", page.getAsJsonArray("content").get(0).getAsJsonObject().getAsJsonObject("video").get("type").getAsString());

        String myList = server.baseUrl("user");
        assertEquals(401, call("PUT", myList + "v2/add/svc", device, "{\"videos\":[\"m-hollow\"]}").status);
        call("PUT", myList + "v2/add/svc", user, "{\"videos\":[\"m-hollow\"]}");
        JsonObject list = call("GET", myList + "v2/getmylist/svc", user, null).json;
        assertTrue(list.getAsJsonObject("MyList").getAsJsonObject("videos").has("m-hollow"));

        String entitle = server.baseUrl("entitlement") + "v2/svc/entitle";
        assertEquals(402, call("GET", entitle, user, null, "Videoid", "m-hollow").status);
        server.grantSubscription("viewer@example.com", "monthly");
        Answer granted = call("GET", entitle, user, null, "Videoid", "m-hollow");
        assertEquals(200, granted.status);
        assertTrue(granted.json.getAsJsonObject("bcovResponse").getAsJsonArray("sources").size() > 0);
    }
}
