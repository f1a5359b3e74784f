/*
 * Reads and writes one file as UTF-8 JSON, using Gson with the stored TypeToken to map between the
 * text and an object, with the Gson calls made through GsonInstrumentation. deserialize reads the
 * whole file into a string before parsing it. serialize replaces the file's contents with the new
 * JSON.
 */
package com.common.android.lib.collect;

import com.ixtedex.shudder.common.util.Charsets;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okio.BufferedSource;
import okio.Okio;

public class GsonFileWriter {

    private final Gson gson;
    private final TypeToken typeToken;

    public final File file;

    public GsonFileWriter(Gson gson, File file, TypeToken typeToken) {
        this.gson = gson;
        this.file = file;
        this.typeToken = typeToken;
    }

    public <T> T deserialize() throws IOException {

        BufferedSource source = Okio.buffer(Okio.source(file));
        String data;
        try {
            data = source.readString(Charsets.UTF_8);
        } finally {
            // Closed in finally so that the source is released even when reading fails.
            source.close();
        }

        Type type = typeToken.getType();
        // The caller's T is not checked against the TypeToken. A mismatch shows up as a
        // ClassCastException where the result is used.
        return GsonInstrumentation.fromJson(gson, data, type);
    }

    public <T> void serialize(T value) throws IOException {

        if (!file.exists()) {
            // Okio.sink then opens the file without appending, so any earlier contents are
            // overwritten.
            file.createNewFile();
        }

        Type type = typeToken.getType();
        String jsonData = GsonInstrumentation.toJson(gson, value, type);
        Charset utf8 = Charset.forName("UTF-8");
        Okio.buffer(Okio.sink(file)).writeString(jsonData, utf8).close();
    }
}
