/*
 * Receives the crash summaries the AppDynamics agent reports and walks each one, assembling a line
 * made of exception class, message and crash id.
 */
package com.fenvetro.tdmobile.analytics.appDynamics;

import com.appdynamics.eumagent.runtime.CrashReportCallback;
import com.appdynamics.eumagent.runtime.CrashReportSummary;

import java.util.Collection;

public class AppDynamicsLocalCrashLogger implements CrashReportCallback {
    @Override
    public void onCrashesReported(Collection<CrashReportSummary> crashesSummary) {
        // A null collection would throw NullPointerException at this loop.
        for (CrashReportSummary summary : crashesSummary) {
            StringBuilder sb = new StringBuilder();
            sb.append("Crash Detected: ");
            sb.append(summary.exceptionClass);
            sb.append(" : ");
            sb.append(summary.exceptionMessage);
            sb.append(" (");
            sb.append(summary.crashId);
            sb.append(")");
        }
    }
}
