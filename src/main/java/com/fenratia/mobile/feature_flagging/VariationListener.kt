/*
 * Handle given to callers to identify, and later remove, a flag listener.
 */
package com.fenratia.mobile.feature_flagging

interface VariationListener {
    fun variationId(): String
}
