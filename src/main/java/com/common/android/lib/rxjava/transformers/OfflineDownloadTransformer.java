package com.common.android.lib.rxjava.transformers;

import com.common.android.lib.offline.DownloadProgress;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func0;

/**
 * Downloads each URL into outFile, resuming after the bytes already there and emitting progress at
 * most once per second.
 */
public class OfflineDownloadTransformer implements Observable.Transformer<String, DownloadProgress> {

    private final File outFile;

    public OfflineDownloadTransformer(File outFile) {
        this.outFile = outFile;
    }

    @Override
    public Observable<DownloadProgress> call(final Observable<String> source) {
        return Observable.defer(new Func0<Observable<DownloadProgress>>() {
            @Override
            public Observable<DownloadProgress> call() {
                return prepare(source);
            }
        });
    }

    private Observable<DownloadProgress> prepare(Observable<String> source) {
        Observable<DownloadProgress> download;

        // File setup runs per subscription, so the starting offset reflects bytes already written.
        try {
            // make sure we have a file to write into
            initialize(outFile);

            // get original file length or 0 if nothing has been downloaded
            long fileLength = outFile.length();

            // let's download bytes from the server starting from where we left off
            OkHttpGetTransformer fileReader = OkHttpTransformers.get(fileLength);

            // write bytes to the file
            OkioResponseTransformer fileWriter = OkHttpTransformers.writeResponse(outFile);

            // handle the download
            download = source.compose(fileReader)
                    .compose(fileWriter)
                    .sample(1, TimeUnit.SECONDS);

        } catch(IOException e) {
            // Setup failure is delivered to subscribers as onError instead of being thrown from
            // compose.
            download = Observable.error(e);
        }

        return download;
    }

    private void initialize(File outFile) throws IOException{
        // if file does not exist, lets create one
        if (!outFile.exists()) {
            // createNewFile also returns false if the file appeared after the exists() check.
            boolean created = outFile.createNewFile();
            if (!created) {
                throw new IOException(String.format("Unknown error creating file: %s", outFile));
            }
        }
    }
}
