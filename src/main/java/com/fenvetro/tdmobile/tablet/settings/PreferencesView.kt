package com.fenvetro.tdmobile.tablet.settings

import android.content.SharedPreferences
import androidx.annotation.StringRes
import androidx.preference.Preference

/**
 * Abstraction over a preference screen that lets callers look up, hide and query preferences by
 * key without depending on the fragment itself.
 */
interface PreferencesView {

    /**
     * Finds [Preference] by key resource id
     * @param key - key preference resource id.
     */
    fun <T : Preference> getPreference(
        @StringRes key: Int
    ): T?

    /**
     * @return the [SharedPreferences] of this view.
     */
    fun getSharedPreferences(): SharedPreferences

    /**
     * Removes given [Preference]
     */
    fun removePreference(preference: Preference): Boolean

    /**
     * Checks if a [Preference] is visible (ie. has not been removed)
     */
    fun isPreferenceVisible(preference: Preference): Boolean
}
