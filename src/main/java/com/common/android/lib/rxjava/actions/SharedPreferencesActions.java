/*
 * Turns writes to the injected SharedPreferences into RxJava actions keyed by preference name.
 * Each private two-argument action takes a value and a key, then opens an editor, puts one entry
 * and applies it. writeInteger and writeString bind the key through Operators.curry, so the
 * returned Action1 takes only the value. A stream of values can therefore be saved under one key.
 */
package com.common.android.lib.rxjava.actions;

import android.content.SharedPreferences;

import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.rxjava.Operators;

import javax.inject.Inject;

import rx.functions.Action1;
import rx.functions.Action2;

public class SharedPreferencesActions {

    private final SharedPreferences sharedPreferences;

    private Action2<Integer, String> writeInteger = new Action2<Integer, String>() {
        @Override
        public void call(final Integer value, final String key) {
            // apply updates the in-memory preferences at once and writes to disk asynchronously. A
            // null value throws NullPointerException when it is unboxed for putInt.
            sharedPreferences.edit().putInt(key, value).apply();
        }
    };

    private Action2<String, String> writeString = new Action2<String, String>() {
        @Override
        public void call(final String value, final String key) {
            sharedPreferences.edit().putString(key, value).apply();
        }
    };

    @Inject
    public SharedPreferencesActions(final @Global SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Within this method, writeInteger names the field, not the method. The key fills the second,
     * String parameter of that Action2, leaving the Integer value open.
     */
    public Action1<Integer> writeInteger(final String key) {
        return Operators.curry(writeInteger, key);
    }

    public Action1<String> writeString(final String key) {
        return Operators.curry(writeString, key);
    }
}
