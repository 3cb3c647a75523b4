/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

import java.util.Collection;

/**
 * Told about crashes the agent has reported.
 */
public interface CrashReportCallback {
    void onCrashesReported(Collection<CrashReportSummary> crashesSummary);
}
