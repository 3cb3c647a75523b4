/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.event;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Emitter that calls the listeners of an event's type, in the order they were added, on the
 * emitting thread.
 */
public class EventEmitterImpl implements EventEmitter {
    private final Map<String, List<EventListener>> listeners = new ConcurrentHashMap<>();

    public EventEmitterImpl() {
    }

    @Override
    public void on(String eventType, EventListener listener) {
        listeners.computeIfAbsent(eventType, type -> new CopyOnWriteArrayList<>()).add(listener);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            return;
        }
        Map<String, Object> readOnly = properties == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(properties);
        for (EventListener listener : forType) {
            listener.processEvent(eventType, readOnly);
        }
    }
}
