/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.event;

import java.util.Map;

/**
 * Receives the events of one type from an {@link EventEmitter}.
 */
public interface EventListener {
    void processEvent(String eventType, Map<String, Object> properties);
}
