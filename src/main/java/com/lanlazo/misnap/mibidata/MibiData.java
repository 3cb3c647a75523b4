package com.lanlazo.misnap.mibidata;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide log of the user-experience (UXP) events of a capture session, such as the capture
 * mode ("MT" automatic, "ST" manual), the device orientation and detected documents. Each entry
 * keeps the event code, an optional value and the time it was added.
 */
public class MibiData {

    private static final MibiData INSTANCE = new MibiData();

    private final List<UxpEvent> uxpEvents = new ArrayList<>();

    private MibiData() {
    }

    public static MibiData getInstance() {
        return INSTANCE;
    }

    /**
     * Adds an event without a value.
     */
    public void addUXPEvent(String event) {
        addUXPEvent(event, null);
    }

    /**
     * Adds an event with a value, e.g. "DD" with the comma-separated detected document labels.
     */
    public synchronized void addUXPEvent(String event, String value) {
        uxpEvents.add(new UxpEvent(event, value, System.currentTimeMillis()));
    }

    /**
     * @return a copy of the events logged so far, oldest first
     */
    public synchronized List<UxpEvent> getUXPEvents() {
        return new ArrayList<>(uxpEvents);
    }

    /**
     * One logged event.
     */
    public static final class UxpEvent {
        public final String event;
        public final String value;
        public final long timeMillis;

        public UxpEvent(String event, String value, long timeMillis) {
            this.event = event;
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
