/*
 * Concrete PluginInfo: createImpl returns a new instance with nothing set on it.
 */
package com.ts.mobile.tarsusplugin.impl;

import com.ts.mobile.tarsusplugin.PluginInfo;

public class PluginInfoImpl extends PluginInfo {

    public static PluginInfo createImpl() {
        PluginInfoImpl impl = new PluginInfoImpl();
        return impl;
    }

}
