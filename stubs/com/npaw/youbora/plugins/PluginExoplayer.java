// Stand-in for NPAW Youbora's older plugin for ExoPlayer v1 (com.npaw.youbora.plugins), not served
// here: records the options, monitoring calls, throughput and bitrate it is sent, and sends
// nothing.
package com.npaw.youbora.plugins;

import android.util.Log;

import com.google.android.exoplayer.ExoPlayer;
import com.npaw.youbora.youboralib.data.Options;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PluginExoplayer {
    private final Options options;
    private final List<String> recordedEvents = new ArrayList<>();
    private ExoPlayer player;
    private double throughput;
    private double bitrate;

    public PluginExoplayer(Options options) {
        this.options = options;
    }

    public void setOptions(Map<String, Object> options) {
        this.options.putAll(options);
    }

    public Options getOptions() {
        return options;
    }

    public void startMonitoring(ExoPlayer player) {
        this.player = player;
        record("start");
    }

    public void pauseMonitoring() {
        record("pause");
    }

    public void resumeMonitoring() {
        record("resume");
    }

    public void stopMonitoring() {
        record("stop");
        player = null;
    }

    public void setThroughput(double throughput) {
        this.throughput = throughput;
    }

    public void setBitrate(double bitrate) {
        this.bitrate = bitrate;
    }

    /**
     * This stub only keeps the call as a line and logs it; the library's plugin sends its data to
     * the analytics service, and nothing here does.
     */
    private synchronized void record(String event) {
        String entry = event + " at " + (player == null ? 0 : player.getCurrentPosition()) + " ms, bitrate "
                + bitrate + ", throughput " + throughput;
        recordedEvents.add(entry);
        Log.d("Youbora", entry);
    }

    public synchronized List<String> getRecordedEvents() {
        return new ArrayList<>(recordedEvents);
    }
}
