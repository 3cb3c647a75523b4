package com.fenvetro.tdmobile.android.app.preferences

/**
 * Manages storage of simple integer lists (JSON array)
 */
class IntegerList(storage: TosSharedPreferences) : ComplexType(storage) {
    /**
     * Retrieves list of integers
     *
     * @param key preference key
     * @return list of integers or null if reading or parsing the stored value fails.
     */
    fun getList(key: String): List<Int?>? {
        return try {
            if (getMeta(key).type != ComplexType.Type.INTEGER_LIST) {
                throw IllegalArgumentException()
            }
            // The whole list is stored as one string under item 0, so a missing value throws here
            // and ends up as null.
            val string = storage.getString(itemKey(key, 0), null)!!

            // Strips the surrounding brackets before splitting, e.g. "[1, 2]" gives ["1", " 2"],
            // then [1, 2]. A token that is not a number becomes null instead of failing the whole
            // list.
            string.drop(1).dropLast(1)
                .split(",")
                .filter { it.isNotEmpty() }
                .map { it.trim().toIntOrNull() }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * Saves a list of integers under a given preference key
     *
     * @param key preference key
     * @param list list of integers
     * @return a boolean indicating if the operation was successful
     */
    fun setList(key: String, list: List<Int>): Boolean {
        return try {
            val string = list.joinToString(", ", "[", "]")
            // Records one stored item with the list size as the logical size, matching the single
            // string written below.
            putMeta(key, ComplexType.Type.INTEGER_LIST, 1, list.size)
            storage.setString(itemKey(key, 0), string)
            true
        } catch (e: Exception) {
            false
        }
    }
}
