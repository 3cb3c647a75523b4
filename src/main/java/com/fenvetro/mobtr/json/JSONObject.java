package com.fenvetro.mobtr.json;

import java.util.HashMap;
import java.util.Map;

/**
 * A JSON object: a map from string keys to parsed values (JSONObject, JSONArray, String, Long,
 * Double, Boolean or null).
 */
public class JSONObject extends HashMap implements JSONAware {
    private static final long serialVersionUID = -503443796854799292L;

    public JSONObject() {
        super();
    }

    @SuppressWarnings("unchecked")
    public JSONObject(Map map) {
        super(map);
    }

    public String toJSONString() {
        return JSONValue.toJSONString(this);
    }

    @Override
    public String toString() {
        return toJSONString();
    }
}
