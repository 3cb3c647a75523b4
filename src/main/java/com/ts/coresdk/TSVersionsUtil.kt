/*
 * Reports the app version as the versionName, a dash and the version code, e.g. "1.4.0 - 42",
 * using longVersionCode above Android P and the deprecated int code otherwise, and failures yield
 * an empty string.
 */
package com.ts.coresdk

import android.content.Context
import android.os.Build
import androidx.annotation.Keep

@Keep
object TSVersionsUtil {
    @Suppress("DEPRECATION")
    fun getAppVersion(context: Context): String {
        return try {
            val packageInfo = context.packageManager.getPackageInfo(context.packageName, 1)
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                packageInfo.versionName + " - " + packageInfo.longVersionCode
            } else {
                packageInfo.versionName + " - " + packageInfo.versionCode
            }
        } catch (e: Throwable) {
            ""
        }
    }
}
