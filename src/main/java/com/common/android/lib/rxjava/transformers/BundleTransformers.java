/*
 * Builds transformers for Bundles: one fails the stream when required keys are missing, and one
 * turns a JSON string in the Bundle into an object. Both use the injected Gson.
 */
package com.common.android.lib.rxjava.transformers;

import android.os.Bundle;

import com.common.android.lib.rxjava.Operators;
import com.common.android.lib.rxjava.operators.BundleKeyValidator;
import com.google.gson.Gson;

import javax.inject.Inject;

import rx.Observable;

public class BundleTransformers {

    private final Gson gson;

    @Inject
    public BundleTransformers(Gson gson) {
        this.gson = gson;
    }

    public Observable.Transformer<Bundle, Bundle> checkForKeys(String... keys) {
        // A new validator is made for each call and holds only the keys passed here.
        return Operators.transformLift(new BundleKeyValidator(keys));
    }

    public <T> Observable.Transformer<Bundle, T> deserializeJson(String key, Class<T> extractedClass) {
        BundleDeserializer<T> deserializer = new BundleDeserializer<>(gson, key, extractedClass);
        return Operators.transformMap(deserializer);
    }
}
