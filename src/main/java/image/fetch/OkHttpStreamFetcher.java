/*
 * Lets Glide load a remote image as an InputStream through an OkHttp call. loadData builds the
 * request from the GlideUrl and its headers, keeps Glide's callback and enqueues the call with
 * this object as OkHttp's callback. onResponse or onFailure then reports the stream or the error
 * back to Glide. cancel stops the pending call, and cleanup closes the stream and body and drops
 * the callback once Glide is done.
 */
package image.fetch;

import android.util.Log;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.bumptech.glide.util.Preconditions;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpStreamFetcher implements DataFetcher,
        Callback {
    private final Call.Factory callFactory;
    private final GlideUrl glideUrl;
    private InputStream stream;
    private ResponseBody responseBody;
    /**
     * volatile because cancel may run on a different thread from the one that assigned the call in
     * loadData.
     */
    private volatile Call call;
    private DataFetcher.DataCallback callback;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        callFactory = client;
        glideUrl = url;
    }

    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            // Ignored
        }
        if (responseBody != null) {
            responseBody.close();
        }
        callback = null;
    }

    @Override
    public void cancel() {
        // The call is read once into a local, so the null check and cancel see the same call.
        Call local = call;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }

    @Override
    public void loadData(Priority priority, DataFetcher.DataCallback callback) {
        Request.Builder requestBuilder = new Request.Builder().url(glideUrl.toStringUrl());
        for (Map.Entry<String, String> headerEntry : glideUrl.getHeaders().entrySet()) {
            requestBuilder.addHeader(headerEntry.getKey(), headerEntry.getValue());
        }
        //newrelic
        Request request = !(requestBuilder instanceof Request.Builder) ?
                requestBuilder.build() : OkHttp3Instrumentation.build(requestBuilder);

        this.callback = callback;

        //newrelic
        call = !(callFactory instanceof OkHttpClient) ?
                callFactory.newCall(request) : OkHttp3Instrumentation.newCall((OkHttpClient) callFactory, request);
        // enqueue runs the request off the calling thread; results arrive later in onFailure or
        // onResponse.
        call.enqueue(this);
    }

    // Callback
    @Override
    public void onFailure(Call call, IOException e) {
        if (Log.isLoggable("OkHttpFetcher", Log.DEBUG)) {
            Log.d("OkHttpFetcher", "OkHttp failed to obtain result", e);
        }

        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, final Response response) {
        // The body is stored even for an unsuccessful response, so cleanup can close it.
        responseBody = response.body();
        if (response.isSuccessful()) {
            long contentLength = Preconditions.checkNotNull(responseBody).contentLength();
            // contentLength is -1 when the length is unknown, and ContentLengthInputStream wraps
            // the body stream with that length.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
            callback.onDataReady(stream);
        } else {
            // Responses outside 200 to 299, such as a 404, become Glide's HttpException carrying
            // the status message and code.
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }
}
