/*
 * Seeds default preference values into the encrypted preference data store taken from the DI app
 * component. A default is written only when its key is missing, so values already stored are kept
 * when this runs again. Keys are Android string resources that the context resolves. Boolean
 * defaults are literal values, and string defaults are themselves resource IDs.
 */
package com.fenvetro.tdmobile.android.app.preferences

import android.content.Context
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.dagger.DI

/**
 * App settings to maintain default values
 */
class AppSettings internal constructor(private val context: Context) {

    fun initializeAppSettingsDefaults() {
        val encryptedPreferencesDataStore = DI.appComponent.encryptedPreferenceDataStore

        // Each map key is a resource ID, and it is stored under its resolved text, not under the
        // numeric ID.
        booleanDefaults.forEach { (key, defaultVal) ->
            val entry = context.getString(key)
            if (!encryptedPreferencesDataStore.contains(entry)) {
                encryptedPreferencesDataStore.putBoolean(entry, defaultVal)
            }
        }

        stringDefaults.forEach { (key, defaultVal) ->
            val entry = context.getString(key)
            // The default value is resolved even when the key already exists, so the resource must
            // be present either way.
            val value = context.getString(defaultVal)
            if (!encryptedPreferencesDataStore.contains(entry)) {
                encryptedPreferencesDataStore.putString(entry, value)
            }
        }
    }

    companion object {
        /**
         * Maps each string resource that holds a preference key to the default written when that
         * key is absent.
         */
        val booleanDefaults = mapOf(
            R.string.pref_group_by_accounts_key to true,
            R.string.pref_help_suggestions_key to true,
            R.string.pref_privacy_mode_key to false,
            R.string.pref_colors_inversion_key to false,
            R.string.pref_send_statistics_key to true,
            R.string.pref_biometrics_mode_key to false,
            R.string.pref_ntf_order_fills_key to false,
            R.string.pref_ntf_alert_triggers_key to false,
            R.string.pref_ntf_support_chat_message_key to false,
            R.string.pref_ntf_broadcast_key to false,
            R.string.pref_ntf_account_key to false,
            R.string.pref_ntf_message_sound_key to false,
            R.string.pref_ntf_push_notifications_key to true
        )

        val stringDefaults = mapOf(
            R.string.pref_color_theme_key to R.string.theme_dark_value,
            R.string.pref_language_key to R.string.language_english
        )
    }
}
