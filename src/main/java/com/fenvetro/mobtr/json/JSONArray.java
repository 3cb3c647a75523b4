package com.fenvetro.mobtr.json;

import java.util.ArrayList;

/**
 * A JSON array: a list of parsed values (JSONObject, JSONArray, String, Long, Double, Boolean or
 * null).
 */
public class JSONArray extends ArrayList implements JSONAware {
    private static final long serialVersionUID = 3957988303675231981L;

    public String toJSONString() {
        return JSONValue.toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
