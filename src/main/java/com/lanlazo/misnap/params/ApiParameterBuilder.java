package com.lanlazo.misnap.params;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects job settings one key at a time; a later value for the same key replaces the earlier
 * one.
 */
public class ApiParameterBuilder {

    private final JSONObject params = new JSONObject();

    public ApiParameterBuilder addParam(String key, String value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // Only a null key fails here; such a parameter is skipped.
            e.printStackTrace();
        }
        return this;
    }

    public ApiParameterBuilder addParam(String key, int value) {
        try {
            params.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * @return the collected settings; the builder keeps filling the same object
     */
    public JSONObject build() {
        return params;
    }
}
