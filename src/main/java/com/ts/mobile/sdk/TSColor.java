/*
 * A color exposed as a hex string value.
 */
package com.ts.mobile.sdk;

public interface TSColor {

    String __tarsusInterfaceName = "TSColor";

    String getHexValue();

}
