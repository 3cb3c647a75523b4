/*
 * Stores multi-part preference values in TosSharedPreferences as one metadata entry under key.meta
 * plus item entries under key.prefItem.N. The metadata is the type encoding, item count and size
 * joined by commas. getMeta parses that string back and fails if the entry is missing or
 * malformed, while getSize turns any such failure into -1. remove deletes the metadata and every
 * key starting with the item prefix in one edit.
 */
package com.fenvetro.tdmobile.android.app.preferences

open class ComplexType(val storage: TosSharedPreferences) {

    private val metaSuffix = ".meta"
    private val itemSuffix = ".prefItem"

    fun getBaseKey(fullStorageKey: String): String? =
        when {
            fullStorageKey.endsWith(metaSuffix) -> fullStorageKey.dropLast(metaSuffix.length)
            fullStorageKey.contains(itemSuffix) -> fullStorageKey.substringBefore(itemSuffix)
            else -> null
        }

    fun getMeta(key: String): Meta {
        // For example "___IL,3,12" gives INTEGER_LIST, itemCount 3, size 12.
        val meta = storage.getString(metaKey(key))!!.split(",")
        return Meta(key, Type.from(meta[0]), meta[1].toInt(), meta[2].toInt())
    }

    fun getSize(key: String): Int =
        try {
            getMeta(key).size
        } catch (e: Exception) {
            -1
        }

    fun putMeta(key: String, type: Type, itemCount: Int, size: Int) {
        putMeta(Meta(key, type, itemCount, size))
    }

    fun remove(key: String) {
        with(storage.edit()) {
            storage.underlyingPreferences.all.keys.forEach { k ->
                if (k.startsWith(itemKeyBase(key)) || k == metaKey(key)) {
                    remove(k)
                }
            }
            apply()
        }
    }

    fun putMeta(meta: Meta) {
        val value = "${meta.type.encoding},${meta.itemCount},${meta.size}"
        storage.edit().putString(metaKey(meta.key), value).apply()
    }

    fun contains(key: String?): Boolean {
        return key != null && storage.contains(metaKey(key))
    }

    fun itemKey(key: String, i: Int): String {
        return "${itemKeyBase(key)}.$i"
    }

    fun itemKeyBase(key: String): String {
        return "$key$itemSuffix"
    }

    fun metaKey(key: String): String {
        return "$key$metaSuffix"
    }

    enum class Type(val encoding: String) {
        DOUBLE("___D"),
        INTEGER_LIST("___IL"),
        STRING_LIST("___SL"),
        STRING_SET_LIST("___SSL");

        companion object {
            fun from(text: String): Type =
                when (text.trim()) {
                    DOUBLE.encoding -> DOUBLE
                    INTEGER_LIST.encoding -> INTEGER_LIST
                    STRING_LIST.encoding -> STRING_LIST
                    STRING_SET_LIST.encoding -> STRING_SET_LIST
                    else -> throw IllegalArgumentException(text)
                }
        }
    }

    data class Meta(val key: String, val type: Type, val itemCount: Int, val size: Int)
}
