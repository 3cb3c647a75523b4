package com.ts.mobile.tarsusplugin;

/**
 * Marker of every extension point a plugin registers with TarsusPluginHost.extend.
 */
public interface ExtensionPointInterface {

    String __tarsusInterfaceName = "ExtensionPointInterface";

}
