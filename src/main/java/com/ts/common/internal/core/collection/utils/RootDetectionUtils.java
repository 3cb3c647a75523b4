package com.ts.common.internal.core.collection.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;

/**
 * Heuristic root detection for the device-details collection: a build signed with test keys, an
 * "su" binary in the usual places, or (when asked) a known root-management app installed.
 */
public final class RootDetectionUtils {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/su", "/system/bin/.ext/su",
            "/system/sd/xbin/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    private static final String[] ROOT_PACKAGES = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su"
    };

    private RootDetectionUtils() {
    }

    /**
     * @param checkPackages also look for installed root-management apps through packageManager
     *                      (skipped when it is null)
     */
    public static boolean isRooted(boolean checkPackages, PackageManager packageManager) {
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            try {
                if (new File(path).exists()) {
                    return true;
                }
            } catch (SecurityException ignored) {
                // Unreadable path: treated as absent.
            }
        }
        if (checkPackages && packageManager != null) {
            for (String pkg : ROOT_PACKAGES) {
                try {
                    packageManager.getPackageInfo(pkg, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException ignored) {
                    // Not installed.
                } catch (RuntimeException ignored) {
                    // Package visibility limits or a dead package manager: treated as absent.
                }
            }
        }
        return false;
    }

}
