/* Stand-in for the AppDynamics EUM agent runtime, which no registry serves: only the members this app calls. */
package com.appdynamics.eumagent.runtime;

/**
 * One reported crash: its id and the class and message of the exception.
 */
public class CrashReportSummary {
    public final String crashId;
    public final String exceptionClass;
    public final String exceptionMessage;

    public CrashReportSummary(String crashId, String exceptionClass, String exceptionMessage) {
        this.crashId = crashId;
        this.exceptionClass = exceptionClass;
        this.exceptionMessage = exceptionMessage;
    }
}
