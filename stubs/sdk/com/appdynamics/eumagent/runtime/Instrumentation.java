/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

/**
 * The agent's reporting calls. Nothing is collected or sent: start keeps the configuration, and
 * the other calls are accepted and dropped.
 */
public final class Instrumentation {
    private static volatile AgentConfiguration configuration;

    private Instrumentation() {
    }

    public static void start(AgentConfiguration agentConfiguration) {
        configuration = agentConfiguration;
    }

    public static void leaveBreadcrumb(String breadcrumb, int mode) {
    }

    public static void reportError(Throwable throwable) {
    }

    public static void reportError(Throwable throwable, int severity) {
    }

    public static void reportMetric(String name, long value) {
    }

    public static void startTimer(String name) {
    }

    public static void stopTimer(String name) {
    }
}
