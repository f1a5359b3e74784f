/*
 * Writes response bodies to a sink by lifting a single OkioResponseWriterOperator, reporting
 * download progress as it goes.
 */
package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.offline.DownloadProgress;
import com.common.android.lib.rxjava.operators.OkioResponseWriterOperator;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileNotFoundException;

import okio.Okio;
import okio.Sink;

import rx.Observable;

public class OkioResponseTransformer implements Observable.Transformer<Response, DownloadProgress> {

    private final OkioResponseWriterOperator fileWriter;

    public OkioResponseTransformer(File outFile) throws FileNotFoundException {
        // Opens the file for appending and starts the count at its current length, so progress
        // continues from the bytes already on disk.
        this(Okio.appendingSink(outFile), outFile.length());
    }

    public OkioResponseTransformer(Sink out, long bytesRead) {
        this.fileWriter = new OkioResponseWriterOperator(out, bytesRead);
    }

    @Override
    public Observable<DownloadProgress> call(Observable<Response> source) {
        // Every call lifts the same operator, so all resulting streams share its sink and byte
        // count.
        return source.lift(fileWriter);
    }
}
