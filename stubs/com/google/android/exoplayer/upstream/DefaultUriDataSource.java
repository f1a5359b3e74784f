// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: opens a URI for reading:
// http(s) with the given user agent, asset:/// from the app's assets, anything else through the
// content resolver. Transfers are timed into the bandwidth meter, when one is given.
package com.google.android.exoplayer.upstream;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class DefaultUriDataSource {
    private final Context context;
    private final DefaultBandwidthMeter bandwidthMeter;
    private final String userAgent;

    public DefaultUriDataSource(Context context, String userAgent) {
        this(context, null, userAgent);
    }

    public DefaultUriDataSource(Context context, DefaultBandwidthMeter bandwidthMeter, String userAgent) {
        this.context = context;
        this.bandwidthMeter = bandwidthMeter;
        this.userAgent = userAgent;
    }

    /** Reads the whole resource at uri. */
    public InputStream open(String uri) throws IOException {
        // Unlike ExoPlayer, whose open takes a DataSpec and returns the length for later reads,
        // this stub reads the whole resource into memory and reports it as one transfer.
        long start = SystemClock.elapsedRealtime();
        byte[] data;
        try (InputStream in = openStream(Uri.parse(uri))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            data = out.toByteArray();
        }
        if (bandwidthMeter != null) {
            bandwidthMeter.onTransfer(data.length, SystemClock.elapsedRealtime() - start);
        }
        return new ByteArrayInputStream(data);
    }

    private InputStream openStream(Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            int code = connection.getResponseCode();
            if (code < 200 || code > 299) {
                connection.disconnect();
                // This stub throws a plain IOException, where ExoPlayer throws an
                // InvalidResponseCodeException carrying the code.
                throw new IOException("Response code " + code + " for " + uri);
            }
            return connection.getInputStream();
        }
        if ("asset".equals(scheme) || "file".equals(scheme) && uri.getPath().startsWith("/android_asset/")) {
            String path = uri.getPath();
            path = path.startsWith("/android_asset/") ? path.substring(15) : path.substring(1);
            return context.getAssets().open(path);
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        return in;
    }
}
