/*
 * Read-only city, country and state of a location.
 */
package com.ts.mobile.sdk;

public interface LocationAttributes {

    String __tarsusInterfaceName = "LocationAttributes";

    String getCity();

    String getCountry();

    String getState();

}
