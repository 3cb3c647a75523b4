/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile;

import android.content.Context;

import com.dyadicsec.mobile.tokens.otp.DYOtp;
import com.dyadicsec.mobile.tokens.sign.DYSign;

import org.json.JSONObject;

/**
 * The SDK as a whole. In this stand-in the tokens and their keys live in memory only, for the life
 * of the process; no data is written to the device.
 */
public final class DYMobile {
    private static final DYMobile INSTANCE = new DYMobile();
    private static final String VERSION = "0.0-standin";

    private volatile boolean initialized;
    private volatile JSONObject serverInfo;

    private DYMobile() {
    }

    public static DYMobile getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return VERSION;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * @param settings optional SDK settings; may be null
     */
    public synchronized DYStatus init(Context context, JSONObject settings) {
        if (context == null) {
            return new DYStatus(1, "No context given", "Pass the application context");
        }
        initialized = true;
        return new DYStatus(0, "OK", "");
    }

    /**
     * Keeps the details of the server that tokens are enrolled with.
     */
    public DYStatus updateServerInfo(JSONObject serverInfo) {
        if (serverInfo == null) {
            return new DYStatus(2, "No server info given", "Pass the server info received from the server");
        }
        this.serverInfo = serverInfo;
        return new DYStatus(0, "OK", "");
    }

    /**
     * Deletes every token of every kind.
     */
    public DYStatus clearAll() {
        DYSign.getInstance().getFactory().deleteAll();
        DYOtp.getInstance().getFactory().deleteAll();
        serverInfo = null;
        return new DYStatus(0, "OK", "");
    }
}
