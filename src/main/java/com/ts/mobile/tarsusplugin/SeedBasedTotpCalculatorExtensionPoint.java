/*
 * Extension point that supplies a seed-based TOTP calculator, together with a string naming the
 * HMAC type.
 */
package com.ts.mobile.tarsusplugin;

public interface SeedBasedTotpCalculatorExtensionPoint extends ExtensionPointInterface {

    String __tarsusInterfaceName = "SeedBasedTotpCalculatorExtensionPoint";

    SeedBasedTotpCalculator createSeedBasedTotpCalculator();

    String getHMACType();

}
