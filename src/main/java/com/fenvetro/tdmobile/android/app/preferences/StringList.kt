/*
 * Stores a list of nullable strings with one preference entry per item, plus metadata that records
 * the type and item count. A null is written as a sentinel string and turned back into null on
 * read, so a real string equal to the sentinel also reads back as null.
 */
package com.fenvetro.tdmobile.android.app.preferences

class StringList(storage: TosSharedPreferences) : ComplexType(storage) {
    fun getList(key: String, defValue: List<String?>?): List<String?>? {
        return try {
            val meta = getMeta(key)
            if (meta.type !== ComplexType.Type.STRING_LIST) {
                throw IllegalArgumentException()
            }
            val list: MutableList<String?> = ArrayList()
            val n = meta.itemCount
            for (i in 0 until n) {
                // A missing item also falls back to the sentinel, so it reads as null and the list
                // keeps the item count from the metadata.
                var x = storage.getString(itemKey(key, i), "____NULL____")
                if (x == "____NULL____") {
                    x = null
                }
                list.add(x)
            }
            list
        } catch (e: Exception) {
            // Any failure, including a type mismatch, returns the caller's default rather than a
            // partial list.
            defValue
        }
    }

    fun setList(key: String, strings: List<String?>): Boolean {
        return try {
            remove(key)
            // For a list of 3 strings, items 0, 1 and 2 are written and the metadata records 3.
            putMeta(key, ComplexType.Type.STRING_LIST, strings.size, strings.size)
            val editor = storage.edit()
            val n = strings.size
            for (i in 0 until n) {
                var x = strings[i]
                if (x == null) {
                    x = "____NULL____"
                }
                editor.putString(itemKey(key, i), x)
            }
            editor.apply()
            true
        } catch (e: Exception) {
            false
        }
    }
}
