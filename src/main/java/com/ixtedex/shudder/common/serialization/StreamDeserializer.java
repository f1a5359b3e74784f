/*
 * Gson adapter that turns a stream response into an Episode. It picks which JSON element to read,
 * then hands that element to a private Gson of its own.
 */
package com.ixtedex.shudder.common.serialization;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixtedex.shudder.common.model.Episode;

import java.lang.reflect.Type;

/**
 * Reads an Episode from a stream response: the episode fields sit either at the top level or
 * inside its "stream" object.
 */
public class StreamDeserializer implements JsonDeserializer<Episode> {

    /**
     * Field names are mapped to snake_case, so a field named fooBar would be read from "foo_bar".
     * The injected context is not used; every field is read by this instance.
     */
    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create();

    @Override
    public Episode deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement source = json;
        if (json.isJsonObject()) {
            JsonObject object = json.getAsJsonObject();
            // Only an object-valued "stream" is unwrapped; a null, array or primitive "stream"
            // leaves the whole response as the source.
            if (object.has("stream") && object.get("stream").isJsonObject()) {
                source = object.get("stream");
            }
        }
        return gson.fromJson(source, Episode.class);
    }
}
