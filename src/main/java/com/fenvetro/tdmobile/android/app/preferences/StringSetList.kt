/*
 * Keeps an append-only list of string sets under one key, storing each set as its own item and
 * counting the items in metadata. addToList writes the new set at index itemCount and then raises
 * both counts. A new key starts at one item. Reading collects items 0 until itemCount and returns
 * the caller's default on any failure.
 */
package com.fenvetro.tdmobile.android.app.preferences

class StringSetList(storage: TosSharedPreferences) : ComplexType(storage) {
    fun addToList(key: String, set: Set<String>): Boolean {
        return try {
            if (contains(key)) {
                val meta = getMeta(key)
                if (meta.type !== ComplexType.Type.STRING_SET_LIST) {
                    throw IllegalArgumentException()
                }
                // With itemCount 2, the set goes to item 2 and the metadata then records 3 items
                // and size 3.
                storage.edit().putStringSet(itemKey(key, meta.itemCount), set).apply()
                putMeta(key, ComplexType.Type.STRING_SET_LIST, meta.itemCount + 1, meta.size + 1)
            } else {
                putMeta(key, ComplexType.Type.STRING_SET_LIST, 1, 1)
                storage.edit().putStringSet(itemKey(key, 0), set).apply()
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun getListOfSets(key: String, defValue: List<Set<String>>?): List<Set<String>>? {
        return try {
            val meta = getMeta(key)
            if (meta.type !== ComplexType.Type.STRING_SET_LIST) {
                throw IllegalArgumentException()
            }
            val list: MutableList<Set<String>> = ArrayList()
            for (i in 0 until meta.itemCount) {
                // A missing item reads as an empty set, so the list length still matches
                // itemCount.
                list.add(storage.getStringSet(itemKey(key, i), null) ?: HashSet<String>())
            }
            list
        } catch (e: Exception) {
            defValue
        }
    }
}
