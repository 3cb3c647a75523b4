/*
 * Null-aware equality helpers where two nulls compare equal and exactly one null compares unequal;
 * otherwise lists are compared pair by pair, while maps and objects use ==.
 */
package com.ts.coresdk

import androidx.annotation.Keep

@Keep
internal object ListUtil {

    fun <T> compareLists(list1: List<T>?, list2: List<T>?): Boolean {
        if (list1 == null && list2 == null) return true
        if (list1 == null || list2 == null) {
            return false
        } else {
            list1.zip(list2).forEach {
                if (it.first != it.second) {
                    // different elements
                    return false
                }
            }
        }
        return true
    }

    fun <T, E> compareMaps(map1: Map<T, E>?, map2: Map<T, E>?): Boolean {
        if (map1 == null && map2 == null) return true
        return if (map1 == null || map2 == null) {
            false
        } else {
            // Map equality checks key-value content, not identity, so entry order does not matter.
            map1 == map2
        }
    }
    fun <T> compareObjects(obj1: T?, obj2: T?): Boolean {
        if (obj1 == null && obj2 == null) return true
        return if (obj1 == null || obj2 == null) {
            false
        } else {
            // == delegates to equals, so data classes compare by their properties.
            obj1 == obj2
        }
    }

}
