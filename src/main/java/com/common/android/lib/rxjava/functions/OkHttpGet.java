/*
 * Turns a source URL into an OkHttp GET request builder that asks for the resource from a fixed
 * byte offset to its end. This lets a download continue after range bytes are already held.
 */
package com.common.android.lib.rxjava.functions;

import com.squareup.okhttp.Request;

import rx.functions.Func1;

public class OkHttpGet implements Func1<String, Request.Builder> {

    private final long range;


    public OkHttpGet(final long range) {
        this.range = range;
    }

    @Override
    public Request.Builder call(final String sourceUrl) {
        final Request.Builder builder = new Request.Builder().url(sourceUrl).get();
        // For example, a range of 1024 gives "bytes=1024-" and a range of 0 asks for the whole
        // body. The returned builder is left unbuilt so callers can add more headers.
        final String rangeSpecifier = String.format("bytes=%d-", range);
        builder.header("Range", rangeSpecifier);
        return builder;
    }
}
