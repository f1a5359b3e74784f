package com.ixtedex.shudder.common.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;

import java.lang.reflect.Type;

/**
 * Holds a flag that JSON may send as a boolean or as an integer. Any input that cannot be read
 * either way stays false.
 */
public class BooleanOrInt {

    private boolean value = false;

    public BooleanOrInt(JsonElement element) {

        try {
            if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
                parseInt(element);
            } else {
                value = element.getAsBoolean();
            }
        } catch (IllegalStateException | ClassCastException e) {
            // A number is read as an int above; otherwise the integer path runs only when the
            // boolean read throws one of the two caught exceptions.
            parseInt(element);
        }
    }

    private void parseInt(JsonElement element) {
        try {
            // Only exactly 1 counts as true, so 0, 2 and negative values all give false.
            value = element.getAsInt() == 1;
        } catch (Exception e) {
            // Not a number -- value stays as false
        }
    }

    public BooleanOrInt(boolean value) {
        this.value = value;
    }

    public boolean booleanValue() {
        return value;
    }

    public static class Deserializer implements JsonDeserializer<BooleanOrInt> {
        @Override
        public BooleanOrInt deserialize(JsonElement element, Type type, JsonDeserializationContext context) {
            // Objects and arrays become false without being read.
            return element.isJsonPrimitive() ? new BooleanOrInt(element) : new BooleanOrInt(false);
        }
    }

}
