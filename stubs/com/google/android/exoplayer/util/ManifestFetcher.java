// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: loads a manifest once
// on a background thread, parses it, and hands the result or the error to its callback on the
// given looper.
package com.google.android.exoplayer.util;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer.upstream.DefaultUriDataSource;

import java.io.IOException;
import java.io.InputStream;

public class ManifestFetcher<T> {

    public interface Parser<T> {
        T parse(String connectionUrl, InputStream inputStream) throws IOException;
    }

    public interface ManifestCallback<T> {
        void onSingleManifest(T manifest);

        void onSingleManifestError(IOException e);
    }

    private final String manifestUri;
    private final DefaultUriDataSource dataSource;
    private final Parser<T> parser;

    public ManifestFetcher(String manifestUri, DefaultUriDataSource dataSource, Parser<T> parser) {
        this.manifestUri = manifestUri;
        this.dataSource = dataSource;
        this.parser = parser;
    }

    public void singleLoad(Looper callbackLooper, final ManifestCallback<T> callback) {
        final Handler handler = new Handler(callbackLooper);
        new Thread("ManifestFetcher") {
            @Override public void run() {
                try (InputStream in = dataSource.open(manifestUri)) {
                    final T manifest = parser.parse(manifestUri, in);
                    handler.post(new Runnable() {
                        @Override public void run() {
                            callback.onSingleManifest(manifest);
                        }
                    });
                } catch (final IOException e) {
                    // In this stub only an IOException reaches the callback, so a runtime
                    // exception from parsing ends the thread with no callback; ExoPlayer's loader
                    // wraps such an exception in an UnexpectedLoaderException and reports it as an
                    // error.
                    handler.post(new Runnable() {
                        @Override public void run() {
                            callback.onSingleManifestError(e);
                        }
                    });
                }
            }
        }.start();
    }
}
