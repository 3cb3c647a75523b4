package com.fenvetro.tdmobile.android.app.preferences

import android.content.SharedPreferences
import android.os.SystemClock
import com.fenvetro.tdmobile.model.DataStorage
import com.fenratia.IFileLogger

/**
 * [DataStorage] backed by [SharedPreferences]. Doubles and lists are stored as complex types through [ComplexType].
 */
interface TosSharedPreferences : DataStorage, SharedPreferences {

    val underlyingPreferences: SharedPreferences
    val integerListHelper: IntegerList
    val stringListHelper: StringList
    val stringSetListHelper: StringSetList

    // --------------------------------------------------------------------------------
    // Forward to underlyingPreferences
    // --------------------------------------------------------------------------------

    override fun getAll(): MutableMap<String, *> {
        // getAll needs to filter out anything that's put in by PersistedDouble's getDouble, IntegerList's,
        // StringList's & StringSetList's getList.
        val persistedData: MutableMap<String, Any?> = HashMap()
        // Keys written by the complex types are folded back into one entry per base key, so
        // callers never see the raw storage keys behind a double or a list.
        val complexType = ComplexType(this)
        val allData = underlyingPreferences.all
        for ((key, value) in allData) {
            val baseKey = complexType.getBaseKey(key)
            if (baseKey == null) {
                // Wasn't a complex type, then just add it as it came in from the data source, not a complex type like
                // IntegerList because it didn't produce this key.
                persistedData[key] = value
            } else {
                // It was a complex type.  If we've already added it, do nothing, if not, add it as base key that
                // returns the type corresponding to the actual type.
                if (persistedData[baseKey] == null) {
                    // We don't have the complex type
                    val meta = complexType.getMeta(baseKey)
                    val objectValue: Any? = when (meta.type) {
                        // Doubles come back as Double and the lists come back as lists, not as the
                        // strings and fields they are stored in.
                        ComplexType.Type.DOUBLE -> PersistedDouble(this).getDouble(baseKey!!)
                        ComplexType.Type.INTEGER_LIST -> IntegerList(this).getList(baseKey!!)
                        ComplexType.Type.STRING_LIST -> StringList(this).getList(baseKey, defValue = null)
                        ComplexType.Type.STRING_SET_LIST -> StringSetList(this).getListOfSets(baseKey, defValue = null)
                    }
                    persistedData[baseKey] = objectValue
                }
            }
        }
        return persistedData
    }

    /**
     * contains only sees raw keys, so a double or list stored under this key is found only through
     * ComplexType.
     */
    override fun hasValue(key: String?): Boolean = contains(key) || ComplexType(this).contains(key)
    override fun contains(key: String?): Boolean = underlyingPreferences.contains(key)
    override fun getBoolean(key: String?): Boolean = getBoolean(key, defValue = false)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = underlyingPreferences.getBoolean(key, defValue)
    /**
     * A null key throws on the !! and comes back as DOUBLE_DEFAULT, as does any failure while
     * reading.
     */
    override fun getDouble(key: String?): Double = try {
        PersistedDouble(this).getDouble(key!!)
    } catch (e: Exception) {
        DOUBLE_DEFAULT
    }

    override fun getFloat(key: String?, defValue: Float): Float = underlyingPreferences.getFloat(key, defValue)
    override fun getInt(key: String?): Int = getInt(key, defValue = 0)
    override fun getInt(key: String?, defValue: Int): Int = underlyingPreferences.getInt(key, defValue)
    override fun getLong(key: String?): Long = getLong(key, defValue = 0)
    override fun getLong(key: String?, defValue: Long): Long = underlyingPreferences.getLong(key, defValue)
    override fun getString(key: String?): String? = getString(key, defValue = null)
    override fun getString(key: String?, defValue: String?): String? = underlyingPreferences.getString(key, defValue)
    override fun getStringSet(key: String?, defValues: Set<String>?): MutableSet<String>? =
        underlyingPreferences.getStringSet(key, defValues)

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        underlyingPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        underlyingPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    // --------------------------------------------------------------------------------
    // Editor methods
    // --------------------------------------------------------------------------------
    override fun edit(): Editor

    interface Editor : SharedPreferences.Editor {
        val logger: IFileLogger?
        val storageId: String

        /**
         * Wrap action with a benchmark.
         *
         * Logs the elapsed thread time of [block]; when it fails, the logged value is the negated start time.
         */
        fun logTime(action: String, key: String?, block: () -> Unit) {
            // The log line records whether this editor writes encrypted storage, so timings for
            // both kinds can be told apart.
            val encrypted = this is TosEncryptedSharedPreferences.Editor
            var start: Long = 0
            var end: Long = 0
            try {
                // This is thread CPU time, not wall time, so time spent blocked or waiting on disk
                // is not counted.
                start = SystemClock.currentThreadTimeMillis()
                block()
                end = SystemClock.currentThreadTimeMillis()
            } catch (e: Exception) {
                logger?.exception(e)
            } finally {
                // This line is logged even on failure; if block threw, end stays 0 and the logged
                // value is -start.
                logger?.println("encrypted=$encrypted $storageId: $action $key milli=${end - start}")
            }
        }
    }

    override fun remove(key: String?) {
        // A plain key is removed first; the ComplexType removal runs only when no raw key matches,
        // so a key used both ways keeps its complex value.
        if (contains(key)) {
            edit().remove(key).apply()
        } else if (key != null && ComplexType(this).contains(key)) {
            ComplexType(this).remove(key)
        }
    }

    override fun setBoolean(key: String?, value: Boolean) {
        edit().putBoolean(key, value).apply()
    }

    override fun setDouble(key: String?, value: Double) {
        try {
            // A null key or a write failure is swallowed, so the call gives no sign that nothing
            // was stored.
            PersistedDouble(this).setDouble(key!!, value)
        } catch (e: Exception) {
            // Ignored
        }
    }

    override fun setInt(key: String?, value: Int) {
        edit().putInt(key, value).apply()
    }

    override fun setLong(key: String?, value: Long) {
        edit().putLong(key, value).apply()
    }

    override fun setString(key: String?, value: String?) {
        edit().putString(key, value).apply()
    }

    /**
     * Every setter already commits with apply(), so there is nothing pending to write here.
     */
    override fun flush() {
        // Nothing to flush
    }

    companion object {
        const val DOUBLE_DEFAULT = 0.0
        const val NULL_ENCODED = "____NULL____"
    }
}
