package com.fenratia.mobile.commoninterface.data

/**
 * Typed key-value store. The non-null getters return a value even for an absent key, so call
 * valueExists first to tell a stored default apart from a missing entry. Only value(key) signals
 * absence with null.
 */
interface Storage {
    /**
     * Stores a [String] value under the given key
     */
    fun setValue(key: String, value: String)

    /**
     * Stores a [Boolean] value under the given key
     */
    fun setValue(key: String, value: Boolean)

    /**
     * Stores a [Int] value under the given key
     */
    fun setValue(key: String, value: Int)

    /**
     * Stores a [Long] value under the given key
     */
    fun setValue(key: String, value: Long)

    /**
     * Stores a [Float] value under the given key
     */
    fun setValue(key: String, value: Float)

    /**
     * Retrieves the value traced to the provided `key`
     *
     * @return The [String] value of the intended [key] inputted, or `null` if there is none
     */
    fun value(key: String): String?

    /**
     * Retrieves the flag value traced to the provided `key`
     */
    fun booleanValue(key: String): Boolean

    /**
     * Retrieves the float value traced to the provided `key`
     */
    fun floatValue(key: String): Float

    /**
     * Retrieves the long value traced to the provided `key`
     */
    fun longValue(key: String): Long

    /**
     * Retrieves the integer value traced to the provided `key`
     */
    fun integerValue(key: String): Int

    /**
     * Identifies if the provided `key` is stored as a key-value mapping pair in storage
     */
    fun valueExists(key: String): Boolean

    /**
     * Removes the provided `key`'s key-value pair mapping
     */
    fun removeValue(key: String)
}
