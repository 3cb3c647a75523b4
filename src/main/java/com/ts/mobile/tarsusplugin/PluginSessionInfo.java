/*
 * Session details handed to plugins, which here carry only the username.
 */
package com.ts.mobile.tarsusplugin;

public interface PluginSessionInfo {

    String __tarsusInterfaceName = "PluginSessionInfo";

    String getUsername();

}
