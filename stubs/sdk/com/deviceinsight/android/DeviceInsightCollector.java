/* Stand-in for the DeviceInsight (device risk data) SDK, which no registry serves: only the members this app calls. */
package com.deviceinsight.android;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.TimeZone;

/**
 * Collects a description of the device for risk checks. This stand-in gathers only general facts
 * (make, model, OS release, screen, locale, time zone), no identifiers, and returns them as a JSON
 * string.
 */
public class DeviceInsightCollector {
    private final Context context;

    public DeviceInsightCollector(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public String collect() throws DeviceInsightException {
        try {
            JSONObject data = new JSONObject();
            data.put("manufacturer", Build.MANUFACTURER);
            data.put("model", Build.MODEL);
            data.put("osRelease", Build.VERSION.RELEASE);
            data.put("sdkInt", Build.VERSION.SDK_INT);
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            data.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
            data.put("density", metrics.densityDpi);
            data.put("locale", Locale.getDefault().toString());
            data.put("timeZone", TimeZone.getDefault().getID());
            return data.toString();
        } catch (JSONException | RuntimeException e) {
            throw new DeviceInsightException("Device data could not be collected: " + e.getMessage(), e);
        }
    }
}
