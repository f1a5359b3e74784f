/*
 * Wraps Gson serialization and parsing, routed through New Relic's GsonInstrumentation, so that
 * failures give a fallback value instead of an exception. Parsing falls back to null, serializing
 * to "", and object extraction to an empty JsonObject.
 */
package peldavan.shudder.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

public class GsonUtil {

    public static <T> T safeFromJson(String json, Class<T> type) {
        try {
            // Malformed JSON or a shape that does not fit type is caught and yields null, so
            // callers must null-check.
            return GsonInstrumentation.fromJson(new Gson(), json, type);
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJson(Object o) {
        try {
            return GsonInstrumentation.toJson(new Gson(), o);
        } catch (Exception e) {
            return "";
        }
    }

    public static JsonObject safeJsonObject(String jsonPage) {
        try {
            JsonElement element = JsonParser.parseString(jsonPage);
            if (element.isJsonObject()) {
                return element.getAsJsonObject();
            } else if (element.isJsonArray()) {
                // For an array only the first element is tried: "[{\"a\":1}]" gives {"a":1}, while
                // "[1]" or a bare string gives an empty object. An empty array makes get(0) throw,
                // which also ends in an empty object.
                JsonElement first = element.getAsJsonArray().get(0);
                if (first.isJsonObject())
                    return first.getAsJsonObject();
            }
            return new JsonObject();
        } catch (Exception e) {
            return new JsonObject();
        }
    }
}
