/*
 * A request exposed to filters: its method, JSON body and headers are readable, and headers can be
 * added.
 */
package com.ts.mobile.tarsusplugin;

import java.util.List;
import org.json.JSONObject;

public interface FilteredSessionExchangeRequest {

    String __tarsusInterfaceName = "FilteredSessionExchangeRequest";

    void addHeader(JSONObject header);

    JSONObject getBody();

    List <JSONObject> getHeaders();

    String getMethod();

}
