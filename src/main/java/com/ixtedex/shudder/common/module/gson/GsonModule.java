package com.ixtedex.shudder.common.module.gson;

import com.ixtedex.shudder.common.model.BooleanOrInt;
import com.ixtedex.shudder.common.model.Episode;
import com.ixtedex.shudder.common.serialization.StreamDeserializer;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

public class GsonModule {

    @Provides
    @Singleton
    Gson provideGson() {
        return createIsoGson();
    }

    @Provides
    @Named("ISO 8601")
    @Singleton
    Gson provideIso8601Gson() {
        return createIsoGson();
    }

    public static Gson createDateGson() {
        return newGsonBuilder().setDateFormat("MM-dd-yyyy").create();
    }

    public static Gson createIsoGson() {
        // Z writes the zone offset as digits with no colon, such as +0000.
        return newGsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create();
    }

    private static GsonBuilder newGsonBuilder() {
        return new GsonBuilder()
                .registerTypeAdapter(Episode.class, new StreamDeserializer())
                .registerTypeAdapter(BooleanOrInt.class, new BooleanOrInt.Deserializer())
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
    }

}
