/*
 * Contract for converting a value to a string and parsing it back, where parsing may yield null.
 */
package com.fenratia.mobile.network.serialization

interface SimpleStringSerializer<T> {
    fun serialize(value: T): String
    fun deserialize(string: String): T?
}
