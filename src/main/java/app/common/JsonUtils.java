/*
 * Gson helpers that do not throw: failures become null, an empty JsonObject or an empty string,
 * and Gson calls go through an instrumentation wrapper.
 */
package app.common;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class JsonUtils {

    /**
     * Returns null on malformed JSON or any other failure.
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        try {
            return GsonInstrumentation.fromJson(new Gson(), json, clazz);
        } catch (Exception e) {
            return null;
        }
    }

    public static JsonObject parseJsonObject(String json) {
        try {
            JsonElement e = JsonParser.parseString(json);
            if (e.isJsonObject()) {
                return e.getAsJsonObject();
            } else if (e.isJsonArray()) {
                // For a top-level array, only the first element is used, and only if it is an
                // object; an empty array throws and yields an empty object.
                JsonElement e2 = e.getAsJsonArray().get(0);
                if (e2.isJsonObject()) {
                    return e2.getAsJsonObject();
                }
            }
        } catch (Exception e) {
            return new JsonObject();
        }
        // Primitives, JSON null and arrays whose first element is not an object also give an empty
        // object, never null.
        return new JsonObject();
    }

    public static String toJson(Object object) {
        try {
            return GsonInstrumentation.toJson(new Gson(), object);
        } catch (Exception e) {
            return "";
        }
    }
}
