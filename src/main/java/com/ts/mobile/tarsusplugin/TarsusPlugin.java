/*
 * A plugin's entry point: it describes itself through getPluginInfo and is initialized with its
 * host and JSON parameters, completing with a Boolean or an AuthenticationError.
 */
package com.ts.mobile.tarsusplugin;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;
import org.json.JSONObject;

public interface TarsusPlugin {

    String __tarsusInterfaceName = "TarsusPlugin";

    PluginInfo getPluginInfo();

    PromiseFuture<Boolean, AuthenticationError> initialize(TarsusPluginHost pluginHost, JSONObject parameters);

}
