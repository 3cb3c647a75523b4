/*
 * Parses a dotted version string into a Version, keeping only the first two numeric parts.
 */
package com.fenvetro.tdmobile.messages.releasenotes

import com.fenratia.thinkorswim.Log

class ReleaseNotesUtils {
    companion object {
        const val LOG_TAG = "ReleaseNoteUtils"

        @JvmStatic
        fun convertStringToVersion(version: String): Version {
            var mainVersion = 0
            var subVersion = 0
            val split: Array<String> =
                version.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Parts after the second are ignored, so "4.12.1" gives 4.12. If a part is not a
            // number, the values parsed so far stay, so "5.x" gives 5.0 and "abc" gives 0.0.
            try {
                mainVersion = split[0].toInt()
                if (split.size > 1) {
                    subVersion = split[1].toInt()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                Log.e(
                    LOG_TAG,
                    "Unable to parse \"" + version + "\" to version and subversion"
                )
            }
            return Version(mainVersion, subVersion)
        }
    }
}
