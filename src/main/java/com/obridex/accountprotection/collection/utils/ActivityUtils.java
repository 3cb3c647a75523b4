package com.obridex.accountprotection.collection.utils;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/**
 * A util service class for the application's activities.
 */
public class ActivityUtils {

    /**
     * Returns true when this application's process currently runs in the foreground, that is, one
     * of its activities is visible to the user. Any failure counts as not in the foreground.
     */
    public static boolean isTheAppInForeground(Context context) {
        if (context == null) {
            return false;
        }
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager == null) {
                return false;
            }
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            if (processes == null) {
                return false;
            }
            int myPid = android.os.Process.myPid();
            String packageName = context.getPackageName();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Matched by pid first; the process name check covers a process started under the
                // package name.
                if (process.pid == myPid) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (packageName.equals(process.processName)) {
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        } catch (Throwable ignore) {
        }
        return false;
    }
}
