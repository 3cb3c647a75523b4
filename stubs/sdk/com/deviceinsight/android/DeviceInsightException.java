/* Stand-in for the DeviceInsight (device risk data) SDK, which no registry serves: only the members this app calls. */
package com.deviceinsight.android;

/**
 * Thrown when device data cannot be collected.
 */
public class DeviceInsightException extends Exception {
    public DeviceInsightException(String message) {
        super(message);
    }

    public DeviceInsightException(String message, Throwable cause) {
        super(message, cause);
    }
}
