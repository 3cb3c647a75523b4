/*
 * Device helpers. One runs the getprop shell command to read an Android system property. Another
 * uses it to test a fixed property for a non-empty value, and a third compares the build
 * manufacturer with a fixed name, ignoring case.
 */
package com.ts.common.internal.core.utils;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Commons {

    public static final String logTag = Log.getLogTag(Commons.class);

    @Nullable
    public static String getSystemProperty(String propName) {
        String line;
        BufferedReader input = null;
        try {
            // Only the first output line is read. An IOException from starting the command or
            // reading its output returns null; otherwise that line is returned, and it may be
            // empty.
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch( IOException e) {
                    Log.w(logTag, "failed to close property reader", e);
                }
            }
        }
        return line;
    }

    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    public static boolean isMiUi() {
        // TextUtils.isEmpty treats both null, from a failed read, and "" as false here.
        return !TextUtils.isEmpty(getSystemProperty(KEY_MIUI_VERSION_NAME));
    }

    public static boolean isXiaomiDevice() {
        return Build.MANUFACTURER.equalsIgnoreCase("Xiaomi");
    }
}
