package com.ts.coresdk.storage

import android.content.Context
import android.content.SharedPreferences
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.reflect.KClass

/**
 * Defines the shared SharedPreferences-backed storage capabilities.
 *
 * @param context Context used to resolve the application context.
 * @param name Name of this store.
 */
abstract class PreferenceStore(
    context: Context,
    val name: String
) {
    /**
     * The application context is kept rather than the caller's, so the store never holds on to a
     * short-lived Activity context.
     */
    val appContext: Context = context.applicationContext
    /**
     * Subclasses provide the backing file; every public method reads this property on each call.
     */
    abstract val preferences: SharedPreferences

    /**
     * A private monitor keeps outside code that locks on this instance from blocking or joining in
     * the store's own locking.
     */
    private val lock = Any()

    /**
     * Stores a string value for the given key.
     *
     * @param key Preference key.
     * @param value String value to store.
     * @return No return value.
     */
    fun putString(key: String, value: String) {
        // The lock serialises this store's encrypt-and-write against reads, remove and clear. It
        // is per instance, so two stores backed by the same file aren't serialised against each
        // other.
        safeExecute {
            synchronized(lock) {
                writeValue(preferences, key, value)
            }
        }
    }

    /**
     * Reads a string value for the given key.
     *
     * @param key Preference key.
     * @param defaultValue Default value when key is missing or reading fails.
     * @return Stored value or default.
     */
    fun getString(key: String, defaultValue: String?): String? {
        return safeResult(defaultValue) {
            synchronized(lock) {
                // The abstract preferences property is read once inside the lock, so a single read
                // uses one SharedPreferences instance even if a subclass computes it per access.
                val prefs = preferences
                // The inner safeResult falls back to the default for anything thrown by the
                // conversion, the read or decrypt, while the lock is still held; the outer one
                // also covers failures of the preferences getter and of taking the lock.
                safeResult(defaultValue) {
                    val defaultStored = toStoredValue(defaultValue)
                    // The SharedPreferences getter is chosen by the type the subclass stores
                    // String under, not by String itself, so an encrypting subclass can keep every
                    // value as a String. A getter that meets a value of another type throws
                    // ClassCastException, which the inner safeResult turns into the default.
                    val raw = when (resolveType(String::class)) {
                        String::class -> prefs.getString(key, defaultStored as? String)
                        // The -1, -1L, -1.0f and false literals are used only when the converted
                        // default isn't of the resolved type, so they reach decrypt whenever the
                        // key is missing and toStoredValue gives back another type or null.
                        Int::class -> prefs.getInt(key, (defaultStored as? Int) ?: -1)
                        Long::class -> prefs.getLong(key, (defaultStored as? Long) ?: -1L)
                        Float::class -> prefs.getFloat(key, (defaultStored as? Float) ?: -1.0f)
                        Boolean::class -> prefs.getBoolean(key, (defaultStored as? Boolean) ?: false)
                        else -> prefs.getString(key, null)
                    }
                    // The raw value may be a sentinel (-1, -1L, -1.0f or false) rather than the
                    // caller's default when the stored default isn't of the resolved type; decrypt
                    // receives it as is, and the caller's default is used only when decrypt
                    // returns null.
                    decrypt(raw, String::class) ?: defaultValue
                }
            }
        }
    }

    /**
     * Stores an integer value for the given key.
     *
     * @param key Preference key.
     * @param value Integer value to store.
     * @return No return value.
     */
    fun putInt(key: String, value: Int) {
        safeExecute {
            synchronized(lock) {
                writeValue(preferences, key, value)
            }
        }
    }

    /**
     * Reads an integer value for the given key.
     *
     * @param key Preference key.
     * @param defaultValue Default value when key is missing or reading fails.
     * @return Stored value or default.
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return safeResult(defaultValue) {
            synchronized(lock) {
                val prefs = preferences
                safeResult(defaultValue) {
                    val defaultStored = toStoredValue(defaultValue)
                    val raw = when (resolveType(Int::class)) {
                        String::class -> prefs.getString(key, defaultStored as? String)
                        Int::class -> prefs.getInt(key, (defaultStored as? Int) ?: -1)
                        Long::class -> prefs.getLong(key, (defaultStored as? Long) ?: -1L)
                        Float::class -> prefs.getFloat(key, (defaultStored as? Float) ?: -1.0f)
                        Boolean::class -> prefs.getBoolean(key, (defaultStored as? Boolean) ?: false)
                        else -> prefs.getString(key, null)
                    }
                    decrypt(raw, Int::class) ?: defaultValue
                }
            }
        }
    }

    /**
     * Stores a long value for the given key.
     *
     * @param key Preference key.
     * @param value Long value to store.
     * @return No return value.
     */
    fun putLong(key: String, value: Long) {
        safeExecute {
            synchronized(lock) {
                writeValue(preferences, key, value)
            }
        }
    }

    /**
     * Reads a long value for the given key.
     *
     * @param key Preference key.
     * @param defaultValue Default value when key is missing or reading fails.
     * @return Stored value or default.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return safeResult(defaultValue) {
            synchronized(lock) {
                val prefs = preferences
                safeResult(defaultValue) {
                    val defaultStored = toStoredValue(defaultValue)
                    val raw = when (resolveType(Long::class)) {
                        String::class -> prefs.getString(key, defaultStored as? String)
                        Int::class -> prefs.getInt(key, (defaultStored as? Int) ?: -1)
                        Long::class -> prefs.getLong(key, (defaultStored as? Long) ?: -1L)
                        Float::class -> prefs.getFloat(key, (defaultStored as? Float) ?: -1.0f)
                        Boolean::class -> prefs.getBoolean(key, (defaultStored as? Boolean) ?: false)
                        else -> prefs.getString(key, null)
                    }
                    decrypt(raw, Long::class) ?: defaultValue
                }
            }
        }
    }

    /**
     * Stores a float value for the given key.
     *
     * @param key Preference key.
     * @param value Float value to store.
     * @return No return value.
     */
    fun putFloat(key: String, value: Float) {
        safeExecute {
            synchronized(lock) {
                writeValue(preferences, key, value)
            }
        }
    }

    /**
     * Reads a float value for the given key.
     *
     * @param key Preference key.
     * @param defaultValue Default value when key is missing or reading fails.
     * @return Stored value or default.
     */
    fun getFloat(key: String, defaultValue: Float): Float {
        return safeResult(defaultValue) {
            synchronized(lock) {
                val prefs = preferences
                safeResult(defaultValue) {
                    val defaultStored = toStoredValue(defaultValue)
                    val raw = when (resolveType(Float::class)) {
                        String::class -> prefs.getString(key, defaultStored as? String)
                        Int::class -> prefs.getInt(key, (defaultStored as? Int) ?: -1)
                        Long::class -> prefs.getLong(key, (defaultStored as? Long) ?: -1L)
                        Float::class -> prefs.getFloat(key, (defaultStored as? Float) ?: -1.0f)
                        Boolean::class -> prefs.getBoolean(key, (defaultStored as? Boolean) ?: false)
                        else -> prefs.getString(key, null)
                    }
                    decrypt(raw, Float::class) ?: defaultValue
                }
            }
        }
    }

    /**
     * Stores a boolean value for the given key.
     *
     * @param key Preference key.
     * @param value Boolean value to store.
     * @return No return value.
     */
    fun putBoolean(key: String, value: Boolean) {
        safeExecute {
            synchronized(lock) {
                writeValue(preferences, key, value)
            }
        }
    }

    /**
     * Reads a boolean value for the given key.
     *
     * @param key Preference key.
     * @param defaultValue Default value when key is missing or reading fails.
     * @return Stored value or default.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return safeResult(defaultValue) {
            synchronized(lock) {
                val prefs = preferences
                safeResult(defaultValue) {
                    val defaultStored = toStoredValue(defaultValue)
                    val raw = when (resolveType(Boolean::class)) {
                        String::class -> prefs.getString(key, defaultStored as? String)
                        Int::class -> prefs.getInt(key, (defaultStored as? Int) ?: -1)
                        Long::class -> prefs.getLong(key, (defaultStored as? Long) ?: -1L)
                        Float::class -> prefs.getFloat(key, (defaultStored as? Float) ?: -1.0f)
                        Boolean::class -> prefs.getBoolean(key, (defaultStored as? Boolean) ?: false)
                        else -> prefs.getString(key, null)
                    }
                    decrypt(raw, Boolean::class) ?: defaultValue
                }
            }
        }
    }

    /**
     * Removes a stored value for the given key.
     *
     * @param key Preference key.
     * @return No return value.
     */
    fun remove(key: String) {
        safeExecute {
            synchronized(lock) {
                val editor = preferences.edit()
                editor.remove(key)
                // apply() saves in the background, so no save failure reaches safeExecute.
                editor.apply()
            }
        }
    }

    /**
     * Clears all values in the preference storage.
     *
     * @return No return value.
     */
    fun clear() {
        safeExecute {
            synchronized(lock) {
                val editor = preferences.edit()
                // clear() wipes every key in this backing file, including keys written by other
                // code that shares the file.
                editor.clear()
                editor.apply()
            }
        }
    }

    /**
     * This is public and takes no lock, so a direct call is not serialised against the put, get,
     * remove and clear methods that go through the lock.
     */
    fun writeValue(prefs: SharedPreferences, key: String?, value: Any?) {
        // Any failure in encrypt or the editor, including the declared cipher exceptions, is
        // swallowed, so a put can fail without the caller knowing.
        safeExecute {
            // The value written is whatever encrypt returns, so its runtime type, not the type of
            // the put method called, picks the editor call. A null result, or a type other than
            // String, Int, Boolean, Float or Long, writes nothing and leaves any earlier value
            // under the key.
            when (val stored = encrypt(value)) {
                null -> Unit
                is String -> {
                    val editor = prefs.edit()
                    editor.putString(key, stored)
                    // apply() saves to disk in the background, so this method returns before the
                    // value is saved; reads through the same SharedPreferences already see it.
                    editor.apply()
                }
                is Int -> {
                    val editor = prefs.edit()
                    editor.putInt(key, stored)
                    editor.apply()
                }
                is Boolean -> {
                    val editor = prefs.edit()
                    editor.putBoolean(key, stored)
                    editor.apply()
                }
                is Float -> {
                    val editor = prefs.edit()
                    editor.putFloat(key, stored)
                    editor.apply()
                }
                is Long -> {
                    val editor = prefs.edit()
                    editor.putLong(key, stored)
                    editor.apply()
                }
                else -> Unit
            }
        }
    }

    // Runs the block and swallows any failure.
    private inline fun safeExecute(block: () -> Unit) {
        // Catching Throwable also swallows Errors such as OutOfMemoryError, so every put, remove
        // and clear ends quietly whatever goes wrong.
        try {
            block()
        } catch (e: Throwable) {
        }
    }

    // Runs the block and returns the fallback if it fails.
    private inline fun <T> safeResult(fallback: T, block: () -> T): T {
        return try {
            block()
        } catch (e: Throwable) {
            // Every failure gives back the fallback, so a read that failed can't be told apart
            // from a missing key.
            fallback
        }
    }

    /**
     * Resolves the supported storage type for the provided expected class.
     *
     * @param type Expected type.
     * @return Supported storage class.
     */
    abstract fun resolveType(type: KClass<*>): KClass<*>

    /**
     * Converts the provided value to its stored representation for default handling.
     *
     * @param value Value to map.
     * @return Stored representation or null.
     */
    abstract fun toStoredValue(value: Any?): Any?

    /**
     * Encrypts the provided stored value before persistence.
     *
     * @param value Value to encrypt.
     * @return Value to persist.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    abstract fun encrypt(value: Any?): Any?

    /**
     * Decrypts the provided stored value when reading.
     *
     * @param value Stored value to decrypt.
     * @param type Expected type.
     * @return Decrypted value or null.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * The read methods treat a null result as "use the default", so decrypt should give back null
     * rather than throw when a value can't be converted, though a throw falls back to the default
     * as well.
     */
    abstract fun <R : Any> decrypt(value: Any?, type: KClass<R>): R?
}
