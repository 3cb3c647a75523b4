package com.lanlazo.misnap.params;

import org.json.JSONObject;

/**
 * Reads typed values out of the job settings JSON of a capture session. A missing, unreadable or
 * out-of-range value falls back to the default the subclass supplies.
 */
public class BaseParamMgr {

    public static final String DOCUMENT_TYPE_KEY = "MiSnapDocumentType";

    protected final JSONObject jobSettings;
    protected final DocType docType;

    public BaseParamMgr(JSONObject jobSettings) {
        this.jobSettings = jobSettings == null ? new JSONObject() : jobSettings;
        this.docType = new DocType(this.jobSettings.optString(DOCUMENT_TYPE_KEY, ""));
    }

    /**
     * @return the integer under {@code key} when it lies in [min, max]; otherwise
     * {@code defaultValue}. Numbers given as strings are accepted.
     */
    public int getIntParameterValueInRange(String key, int min, int max, int defaultValue) {
        if (!jobSettings.has(key)) {
            return defaultValue;
        }
        Object raw = jobSettings.opt(key);
        int value;
        if (raw instanceof Number) {
            value = ((Number) raw).intValue();
        } else {
            try {
                value = Integer.parseInt(String.valueOf(raw).trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return (value < min || value > max) ? defaultValue : value;
    }
}
