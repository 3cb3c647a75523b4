package com.ts.common.internal.core.collection.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Debug;

/**
 * Tamper heuristics for the device-details collection: the running app is debuggable, or a
 * debugger is attached to it.
 */
public final class TamperDetectionUtils {

    private TamperDetectionUtils() {
    }

    public static boolean isTampered(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            if (info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                return true;
            }
        } catch (RuntimeException ignored) {
            // No application info: fall through to the debugger check.
        }
        return Debug.isDebuggerConnected();
    }

}
