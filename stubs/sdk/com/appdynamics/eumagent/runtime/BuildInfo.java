/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

/**
 * Flags that instrumented classes set once loaded, marking the build as instrumented.
 */
public final class BuildInfo {
    public static boolean appdynamicsGeneratedBuildId_9bfddf3e_5a04_407c_8f91_8b0f8529d6cc;

    private BuildInfo() {
    }
}
