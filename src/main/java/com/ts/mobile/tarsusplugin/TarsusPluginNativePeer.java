package com.ts.mobile.tarsusplugin;

import android.content.Context;

import com.eclipsesource.v8.V8;

/**
 * Native half of a JS plugin. TarsusPluginManager instantiates the class named in the plugin's
 * "ts_sdk_plugin_js_class_native_peer" entry with its no-argument constructor and passes the object
 * returned here to the plugin's JS class.
 */
public interface TarsusPluginNativePeer {

    Object createJsProxy(Context context, V8 runtime);

}
