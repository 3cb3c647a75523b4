/*
 * Sink for SDK log messages, each given with a level and a tag.
 */
package com.ts.mobile.sdk;


public interface TransmitSDKLogger {

    String __tarsusInterfaceName = "TransmitSDKLogger";

    void log(LogLevel logLevel, String tag, String message);

}
