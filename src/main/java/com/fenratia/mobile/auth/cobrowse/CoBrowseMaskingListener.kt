/*
 * Declares a single-method callback that masks one view, given its integer id.
 */
package com.fenratia.mobile.auth.cobrowse

interface CoBrowseMaskingListener {
    fun maskViewById(viewId: Int)
}
