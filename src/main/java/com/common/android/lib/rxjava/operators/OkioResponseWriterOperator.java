/*
 * Copies an HTTP response body into a sink while emitting download progress. The byte counter
 * starts at the offset given to the constructor and lives in the operator, as does the buffered
 * sink. Both therefore carry over across every response and subscriber that uses the same
 * instance. Once the body is exhausted, the child is completed and the sink closed from inside
 * onNext.
 */
package com.common.android.lib.rxjava.operators;

import com.common.android.lib.offline.DownloadProgress;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.internal.Util;

import java.io.IOException;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import rx.Observable;
import rx.Subscriber;

public class OkioResponseWriterOperator implements Observable.Operator<DownloadProgress, Response> {

    private final BufferedSink out;
    private long bytesRead;

    public OkioResponseWriterOperator(Sink out, long bytesRead) {
        this.out = Okio.buffer(out);
        this.bytesRead = bytesRead;
    }

    @Override
    public Subscriber<? super Response> call(final Subscriber<? super DownloadProgress> subscriber) {
        return new Subscriber<Response>() {
            @Override
            public void onCompleted() {
                subscriber.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                subscriber.onError(e);
            }

            @Override
            public void onNext(Response response) {
                try {
                    // The total is measured from the starting offset: resuming at 1000 bytes with
                    // a 4000-byte body gives 5000.
                    final long totalBytes = bytesRead + response.body().contentLength();
                    BufferedSource in = response.body().source();

                    // in.exhausted() refills the source buffer, so each pass moves whatever chunk
                    // the network has delivered.
                    while (!subscriber.isUnsubscribed() && !in.exhausted()) {
                        long toRead = in.buffer().size();

                        // move the buffered bytes into the output buffer
                        out.buffer().write(in.buffer(), toRead);

                        // no need to write to the disk or output progress if we're done
                        if (subscriber.isUnsubscribed()) {
                            break;
                        }

                        // The output buffer holds only this chunk since the last flush. A
                        // 2048-byte chunk takes the count from 1000 to 3048, reported against
                        // 5000.
                        bytesRead += out.buffer().size();

                        out.flush();
                        subscriber.onNext(DownloadProgress.compute(totalBytes, bytesRead));
                    }

                    subscriber.onCompleted();
                    out.close();

                } catch (IOException e) {
                    Util.closeQuietly(out);
                    Util.closeQuietly(response.body());
                    subscriber.onError(e);
                }
            }
        };
    }
}
