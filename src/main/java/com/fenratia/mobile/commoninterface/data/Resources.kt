/*
 * Declares a single lookup that returns a string for an integer identifier.
 */
package com.fenratia.mobile.commoninterface.data

interface Resources {
    fun getString(identifier: Int): String
}
