// Stand-in for NPAW Youbora lib6 (com.npaw.youbora.lib6), not served here: the base of the
// adapters, holding the player and answering the values a plugin reads (null where unknown).
// The adapter set on a Plugin hands the events it fires to that plugin, which records them.
package com.npaw.youbora.lib6.adapter;

import com.npaw.youbora.lib6.plugin.Plugin;

import java.util.List;
import java.util.Map;

public class PlayerAdapter<PlayerT> {
    private final PlayerT player;
    private Plugin plugin;

    public PlayerAdapter(PlayerT player) {
        this.player = player;
    }

    public PlayerT getPlayer() {
        return player;
    }

    public void setPlugin(Plugin plugin) {
        this.plugin = plugin;
    }

    public void registerListeners() {
    }

    public void unregisterListeners() {
    }

    /** Seconds into the content. */
    public Double getPlayhead() {
        return null;
    }

    /** The content's length in seconds. */
    public Double getDuration() {
        return null;
    }

    public String getTitle() {
        return null;
    }

    public String getResource() {
        return null;
    }

    public Boolean getIsAdSkippable() {
        return null;
    }

    public Integer getExpectedAds() {
        return null;
    }

    public Integer getGivenAds() {
        return null;
    }

    public Integer getGivenBreaks() {
        return null;
    }

    public List<Long> getBreaksTime() {
        return null;
    }

    public String getPlayerName() {
        return null;
    }

    public String getVersion() {
        return "6-" + getPlayerName();
    }

    protected void report(String event, Map<String, String> params) {
        if (plugin != null) {
            plugin.record(event, params);
        }
    }
}
