/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.event;

import java.util.Map;

/**
 * Carries events (for example catalog errors) to the listeners of their type.
 */
public interface EventEmitter {
    void on(String eventType, EventListener listener);

    void emit(String eventType, Map<String, Object> properties);
}
