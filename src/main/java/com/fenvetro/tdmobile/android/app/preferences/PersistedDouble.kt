/*
 * Stores a Double as its toString text in item 0 of a key, after recording DOUBLE metadata. A read
 * returns 0.0 on any failure, such as other metadata types or unparsable text.
 */
package com.fenvetro.tdmobile.android.app.preferences

internal class PersistedDouble(storage: TosSharedPreferences) : ComplexType(storage) {
    fun getDouble(key: String): Double {
        return try {
            if (getMeta(key).type != ComplexType.Type.DOUBLE) {
                throw IllegalArgumentException()
            }
            storage.getString(itemKey(key, 0))!!.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun setDouble(key: String, value: Double): Boolean {
        return try {
            putMeta(key, ComplexType.Type.DOUBLE, 1, 1)
            storage.edit().putString(itemKey(key, 0), value.toString()).apply()
            true
        } catch (ex: Exception) {
            false
        }
    }
}
