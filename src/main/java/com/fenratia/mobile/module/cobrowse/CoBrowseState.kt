/*
 * Holds co-browse connection status, a mutable retry count and an optional activity.
 */
package com.fenratia.mobile.module.cobrowse

import android.app.Activity

data class CoBrowseState(
    val coBrowseConnected: Boolean = false,
    var coBrowseRetryCounter: Int = 0,
    val activity: Activity? = null
)
