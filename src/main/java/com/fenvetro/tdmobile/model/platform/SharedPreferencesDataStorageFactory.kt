package com.fenvetro.tdmobile.model.platform

import com.fenvetro.tdmobile.android.app.preferences.TosSharedPreferences

/**
 * Factory which provides [TosSharedPreferences] storages.
 */
interface SharedPreferencesDataStorageFactory {

    /**
     * Returns data storage implementation by persistent id.
     *
     * @param persistentId id of persistent
     * @return data storage object
     */
    fun getStorage(persistentId: String): TosSharedPreferences
}
