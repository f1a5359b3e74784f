// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): the poster ("video still")
// display. It listens for setVideoStill and keeps the image URL given; removeListener stops that.
package com.brightcove.player.display;

import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;

import java.util.HashMap;
import java.util.Map;

public class VideoStillDisplayComponent {
    private final EventEmitter eventEmitter;
    private final Map<String, Integer> tokens = new HashMap<>();
    private Object videoStill;

    public VideoStillDisplayComponent(EventEmitter eventEmitter) {
        this.eventEmitter = eventEmitter;
        tokens.put("setVideoStill", eventEmitter.on("setVideoStill", new EventListener() {
            @Override public void processEvent(Event event) {
                videoStill = event.properties.get("videoStill");
            }
        }));
    }

    public Object getVideoStill() {
        return videoStill;
    }

    public void removeListener(String eventType) {
        Integer token = tokens.remove(eventType);
        if (token != null) {
            eventEmitter.off(eventType, token);
        }
    }
}
