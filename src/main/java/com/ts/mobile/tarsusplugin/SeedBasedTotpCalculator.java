/*
 * Computes an HMAC over a string with a hex-encoded key and returns the hash hex-encoded.
 */
package com.ts.mobile.tarsusplugin;


public interface SeedBasedTotpCalculator {

    String __tarsusInterfaceName = "SeedBasedTotpCalculator";

    String calcHexStringEncodedHmacHashWithHexEncodedKey(String hexEncodedKey, String stringToHash);

}
