/*
 * Persists the version the user last read in a named preference store, in its "main.sub" text
 * form.
 */
package com.fenvetro.tdmobile.messages.releasenotes

import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import com.fenvetro.tdmobile.dagger.DI
import com.fenratia.thinkorswim.Log

class ReleaseNotesStorage {
    companion object {
        const val LOG_TAG = "ReleaseNotesStorage"
        const val PERSISTENT_ID = "Release Notes Storage"
        const val LATEST_READ_VERSION = "release.notes.latest.read.version"
    }

    private val preferences: TosSharedPreferences =
        DI.getAppComponent().getDataStorageFactory().getStorage(PERSISTENT_ID)

    var latestReadVersion: Version
        get() {
            // Reads preferences on every access with no caching. A missing key yields 0.0, so on a
            // fresh install every release above 0.0 counts as unread.
            val lastSeenVersionString = preferences.getString(LATEST_READ_VERSION)
            val latestReadVersion: Version =
                if (lastSeenVersionString == null) {
                    Version(0, 0)
                } else {
                    ReleaseNotesUtils.convertStringToVersion(lastSeenVersionString)
                }
            return latestReadVersion
        }
        set(value: Version) {
            // Stored through Version.toString, the same form convertStringToVersion parses back.
            preferences.setString(LATEST_READ_VERSION, value.toString())
            Log.d(LOG_TAG, "Stored LATEST_READ_VERSION: ${value}")
        }

}
