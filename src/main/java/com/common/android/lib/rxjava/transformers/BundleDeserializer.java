/*
 * Reads a JSON string stored under one key of a Bundle and parses it with Gson into the configured
 * class. BundleTransformers.checkForKeys can run first so that the key is known to be present.
 */
package com.common.android.lib.rxjava.transformers;

import android.os.Bundle;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import rx.functions.Func1;

public class BundleDeserializer<T> implements Func1<Bundle, T> {

    private final Class<T> extractedClass;
    private final String key;
    private final Gson gson;

    public BundleDeserializer(Gson gson, String key, Class<T> extractedClass) {
        this.gson = gson;
        this.key = key;
        this.extractedClass = extractedClass;
    }

    @Override
    public T call(Bundle bundle) {
        String json = bundle.getString(key);
        return GsonInstrumentation.fromJson(gson, json, extractedClass);
    }
}
