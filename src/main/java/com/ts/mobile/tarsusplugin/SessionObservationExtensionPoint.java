/*
 * Extension point that is given the plugin session info when a main session starts and when it
 * ends.
 */
package com.ts.mobile.tarsusplugin;


public interface SessionObservationExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "SessionObservationExtensionPoint";

    void mainSessionEnded(PluginSessionInfo info);

    void mainSessionStarted(PluginSessionInfo info);

}
