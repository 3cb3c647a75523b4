/* Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls. */
package com.google.firebase.perf.metrics;

import android.os.SystemClock;

/**
 * A named trace that can be started and stopped once each. The elapsed time is kept locally and
 * never reported.
 */
public class Trace {
    private final String name;
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startMillis < 0) {
            startMillis = SystemClock.elapsedRealtime();
        }
    }

    public synchronized void stop() {
        if (startMillis >= 0 && stopMillis < 0) {
            stopMillis = SystemClock.elapsedRealtime();
        }
    }
}
