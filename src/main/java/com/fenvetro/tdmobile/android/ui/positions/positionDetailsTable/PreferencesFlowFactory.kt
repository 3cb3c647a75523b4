/*
 * Adapts SharedPreferences change callbacks into a cold Flow of changed keys, limited to a given
 * set. Each collector registers its own listener, which is removed when collection ends.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable

import android.content.SharedPreferences
import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object PreferencesFlowFactory {
    fun newOnPreferenceChangeFlow(
        preferences: TosSharedPreferences,
        keys: Set<String>
    ): Flow<String> = callbackFlow {
        // Emits the key of every changed preference that is among the watched keys
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _: SharedPreferences, key: String? ->
            if (key != null && keys.contains(key)) {
                // trySend does not suspend, so a key can be dropped if the channel buffer is full.
                trySend(key)
            }
        }
        preferences.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open and unregisters the listener when the collector cancels or the
        // channel closes.
        awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
