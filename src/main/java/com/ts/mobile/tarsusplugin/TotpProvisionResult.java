package com.ts.mobile.tarsusplugin;

/**
 * Result of provisioning a TOTP generator; opaque to script.
 */
public abstract class TotpProvisionResult {

    public static String __tarsusInterfaceName = "TotpProvisionResult";

}
