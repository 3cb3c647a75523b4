/*
 * Recognises deep links by exact string match against a fixed list of two approval URLs, one per
 * environment.
 */
package com.fenvetro.tdmobile.deeplinking

import android.net.Uri
import okhttp3.internal.immutableListOf

object DeeplinkUtil {
    const val PENDING_MOBILE_APPROVALS_UAT = "https://www-uat.broker.example/tospendingmobileapprovals"
    const val PENDING_MOBILE_APPROVALS_PROD = "https://www.broker.example/tospendingmobileapprovals"

    @JvmField
    val validDeeplinks: List<String> = immutableListOf(PENDING_MOBILE_APPROVALS_UAT, PENDING_MOBILE_APPROVALS_PROD)

    /**
     * A null uri becomes the string "null" and fails, as does any extra query or trailing slash.
     */
    fun isValidDeeplinkIntent(uri: Uri?): Boolean =
        validDeeplinks.contains(uri.toString())

}
