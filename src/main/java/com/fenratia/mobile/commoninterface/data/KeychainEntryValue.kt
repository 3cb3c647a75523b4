/*
 * Wraps one typed value with its keychain key so it can be stored as a single string and read
 * back. Each subclass fixes a value type. encode writes the entry as JSON followed by that type's
 * name, and decode reads the name after the last delimiter to choose which subclass Gson rebuilds
 * from the JSON before it.
 */
package com.fenratia.mobile.commoninterface.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.HashSet

/**
 * The base key is transient so Gson skips it. Otherwise it would clash with each subclass's
 * entryKey, which is also serialized under the name "key".
 */
sealed class KeychainEntryValue(@Transient val key : KeychainItemKey, private val type : KeychainValueType) {

    data class KeychainEntryBoolean(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : Boolean) : KeychainEntryValue(entryKey, KeychainValueType.BOOLEAN)
    data class KeychainEntryFloat(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : Float) : KeychainEntryValue(entryKey, KeychainValueType.FLOAT)
    data class KeychainEntryHashSet<T>(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : HashSet<T>) : KeychainEntryValue(entryKey, KeychainValueType.HASH_SET)
    data class KeychainEntryInteger(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : Int) : KeychainEntryValue(entryKey, KeychainValueType.INTEGER)
    data class KeychainEntryLong(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : Long) : KeychainEntryValue(entryKey, KeychainValueType.LONG)
    data class KeychainEntryString(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : String) : KeychainEntryValue(entryKey, KeychainValueType.STRING)
    data class KeychainEntrySerializable(@SerializedName("key")val entryKey : KeychainItemKey, @SerializedName("value")val entryValue : Serializable) : KeychainEntryValue(entryKey, KeychainValueType.SERIALIZABLE)

    // Stored as "<json>|<type name>"
    fun encode() : String {
        /**
         * The type name sits outside the JSON so decode can pick the class without parsing first;
         * an integer entry, for example, ends in "|INTEGER".
         */
        return "${GSON_INSTANCE.toJson(this)}|${type.name}"
    }

    companion object {

        /**
         * The caller must pass a default of the subclass the payload names, because the result is
         * cast to T unchecked.
         */
        fun <T : KeychainEntryValue> decode(payload : String, default: T) : T {
            val indexOfDelimiter = payload.lastIndexOf("|")
            // A payload with no delimiter yields the default rather than an error.
            if(indexOfDelimiter == -1) {
                return default
            }
            // The type name is everything after the last "|", and the JSON, which may hold "|"
            // itself, is everything before it.
            val typeName = payload.substring(indexOfDelimiter+1)
            val json = payload.substring(0, indexOfDelimiter)
            // A type name that matches no enum constant makes valueOf throw instead of returning
            // the default.
            return when(KeychainValueType.valueOf(typeName)) {
                KeychainValueType.BOOLEAN -> GSON_INSTANCE.fromJson(json, KeychainEntryBoolean::class.java)
                KeychainValueType.FLOAT -> GSON_INSTANCE.fromJson(json, KeychainEntryFloat::class.java)
                KeychainValueType.INTEGER -> GSON_INSTANCE.fromJson(json, KeychainEntryInteger::class.java)
                KeychainValueType.LONG -> GSON_INSTANCE.fromJson(json, KeychainEntryLong::class.java)
                KeychainValueType.STRING -> GSON_INSTANCE.fromJson(json, KeychainEntryString::class.java)
                KeychainValueType.HASH_SET -> GSON_INSTANCE.fromJson(json, KeychainEntryHashSet::class.java)
                KeychainValueType.SERIALIZABLE -> GSON_INSTANCE.fromJson(json, KeychainEntrySerializable::class.java)
            } as T
        }
    }
}
