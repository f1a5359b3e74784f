// Stand-in for the Brightcove player SDK, not served here (a renderer, not rebuilt): a listener of events.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
