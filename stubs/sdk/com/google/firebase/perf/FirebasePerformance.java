/* Stand-in for the Firebase Performance Monitoring SDK, which no registry serves: only the members this app calls. */
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/**
 * Entry point for traces. Nothing is recorded or uploaded; traces only keep their own timing.
 */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
