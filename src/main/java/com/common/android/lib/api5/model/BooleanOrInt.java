package com.common.android.lib.api5.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * For some reason our API sometimes sends true/false and other times 1/0
 */
public class BooleanOrInt {

    private boolean value = false;

    /**
     * Reads numeric values as an int; otherwise tries the value as a boolean and falls back to an int
     * when getAsBoolean throws.
     * If both fail, value stays false.
     */
    public BooleanOrInt(JsonElement json) {

        try {
            if (json.isJsonPrimitive() && json.getAsJsonPrimitive().isNumber()) {
                attemptToParseInt(json);
            } else {
                value = json.getAsBoolean();
            }
        } catch (IllegalStateException ise) {
            attemptToParseInt(json);
        } catch (ClassCastException ose) {
            attemptToParseInt(json);
        }
    }

    public BooleanOrInt(boolean b) {
        super();
        this.value = b;
    }

    private void attemptToParseInt(JsonElement json) {
        try {
            // Only exactly 1 is true; 0, 2 and -1 are all false. Any parse failure is swallowed
            // and leaves value false.
            value = json.getAsInt() == 1;
        } catch(Exception e) {
        }
    }

    public boolean booleanValue() {
        return value;
    }

    public static class Deserializer implements
            JsonDeserializer<BooleanOrInt> {

        @Override
        public BooleanOrInt deserialize(JsonElement json, Type typeOfT,
                                        JsonDeserializationContext context) throws JsonParseException {

            // Objects, arrays and JSON null become false instead of failing the whole parse.
            if (json.isJsonPrimitive()) {
                return new BooleanOrInt(json);
            }

            return new BooleanOrInt(false);
        }
    }
}
