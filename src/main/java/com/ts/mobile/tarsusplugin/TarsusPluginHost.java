/*
 * What the host offers a plugin: registering an extension point under a name, random hex strings
 * of a length, the SDK, logging at a level, and suspending control flow for a policy action.
 * Registration and suspension can throw AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.LogLevel;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.TransmitSDKXm;

public interface TarsusPluginHost {

    String __tarsusInterfaceName = "TarsusPluginHost";

    void extend(String extensionPointName, ExtensionPointInterface extensionPoint) throws AuthenticationError;

    String generateRandomHexString(Integer length);

    TransmitSDKXm getSdk();

    void log(LogLevel logLevel, String message);

    void suspendControlFlowToDefaultSuspensionContext(PolicyAction action) throws AuthenticationError;

}
