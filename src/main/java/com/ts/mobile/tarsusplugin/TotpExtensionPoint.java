/*
 * Extension point that names a TOTP type and creates its driver for a type name and a plugin id.
 */
package com.ts.mobile.tarsusplugin;


public interface TotpExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "TotpExtensionPoint";

    TotpDriver create(String totpTypeName, String pluginId);

    String getTotpTypeName();

}
