/*
 * Base for collections mirrored to a JSON file. The constructor loads the stored value through
 * GsonFileWriter, and subclasses call flushToDisk after changing the delegate to write the whole
 * value back. IOExceptions on read or write are logged, not thrown.
 */
package com.common.android.lib.collect;

import android.util.Log;

import java.io.IOException;

public abstract class FileBackedDataStructure<T> {

    private final GsonFileWriter fileWriter;
    private final T delegate;

    public FileBackedDataStructure(GsonFileWriter fileWriter, T defaultValue) {
        T target;
        this.fileWriter = fileWriter;

        try {
            target = fileWriter.deserialize();
        } catch (IOException e) {
            String errorMsg = String.format("Error during file deserialization:%s.\nUsing default value.", fileWriter.file);
            Log.e(getClass().getName(), errorMsg);
            // An IOException while loading, for example from a missing file on first run, makes
            // the caller's default object the delegate.
            target = defaultValue;
        }

        delegate = target;
    }

    protected T getDelegate() {
        return delegate;
    }

    protected void flushToDisk() {
        try {
            fileWriter.serialize(delegate);
        } catch (IOException e) {
            String errorMsg = String.format("Error during file serialization:%s", fileWriter.file);
            Log.e(getClass().getName(), errorMsg);
        }
    }
}
