/*
 * Formats an HTTP User-Agent as appName/version (system info), building the system info once per
 * instance from Android Build fields and the default locale.
 */
package com.fenvetro.tdmobile.dagger.transfers

import android.os.Build
import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import java.util.Locale

data class UserAgent(val appName: String,
                     val version: String) {
    companion object {
        val TOS_USER_AGENT = UserAgent("TOS_Android - thinkorswim_Android",
                "116.04.00")

        /**
         * For example, a release build of Android 13 on model ModelX with ID ABC and locale en_US
         * yields "Android 13; ModelX Build/ABC; en-us".
         */
        private fun buildSystemInfo(): String {
            val locale = Locale.getDefault()
            return StringBuilder().apply {
                append("Android ")
                val androidVersion = Build.VERSION.RELEASE
                if (androidVersion.isNotNullNorEmpty()) {
                    append(androidVersion)
                } else {
                    append("1.0")
                }

                append("; ")

                // The model is appended only on release builds; otherwise the text reads like
                // "Android 13;  Build/ABC", with a double space.
                if ("REL" == Build.VERSION.CODENAME) {
                    Build.MODEL.let {
                        if (it.isNotEmpty()) {
                            append(it)
                        }
                    }
                }

                val id = Build.ID
                if (id.isNotNullNorEmpty()) {
                    append(" Build/")
                    append(id)
                }

                append("; ")
                append(locale.language.lowercase(Locale.getDefault()))
                append('-')
                // An empty country yields a trailing hyphen, as in "en-".
                append(locale.country.lowercase(Locale.getDefault()))
            }.toString()
        }
    }

    /**
     * Computed at construction, so later locale changes don't show in toString.
     */
    private val systemInfo = buildSystemInfo()

    override fun toString(): String {
        return String.format("%s/%s (%s)",
                appName,
                version,
                systemInfo)
    }
}
