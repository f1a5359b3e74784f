// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: reads an M3U8 playlist.
// One with #EXT-X-STREAM-INF entries is a master playlist (each entry's URI and BANDWIDTH make a
// variant); any other is a media playlist.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.util.ManifestFetcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsPlaylistParser implements ManifestFetcher.Parser<HlsPlaylist> {
    private static final Pattern BANDWIDTH = Pattern.compile("[:,]BANDWIDTH=(\\d+)");

    @Override
    public HlsPlaylist parse(String connectionUrl, InputStream inputStream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String line = reader.readLine();
        if (line == null || !line.trim().startsWith("#EXTM3U")) {
            throw new IOException("Input does not start with #EXTM3U: " + connectionUrl);
        }
        List<Variant> variants = new ArrayList<>();
        String streamInf = null;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.startsWith("#EXT-X-STREAM-INF")) {
                streamInf = line;
            } else if (streamInf != null && !line.isEmpty() && !line.startsWith("#")) {
                Matcher bandwidth = BANDWIDTH.matcher(streamInf);
                // A STREAM-INF with no BANDWIDTH gets bitrate 0 in this stub, where ExoPlayer's
                // parser throws a ParserException.
                int bitrate = bandwidth.find() ? Integer.parseInt(bandwidth.group(1)) : 0;
                variants.add(new Variant(line, new Format(Integer.toString(variants.size()), "application/x-mpegURL", bitrate)));
                streamInf = null;
            }
        }
        // A media playlist gives a bare HlsPlaylist without segments here, where ExoPlayer returns
        // an HlsMediaPlaylist.
        return variants.isEmpty() ? new HlsPlaylist(connectionUrl) : new HlsMasterPlaylist(connectionUrl, variants);
    }
}
