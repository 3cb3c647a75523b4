/*
 * Groups three nullable strings: an account ID, a display ID and a company name.
 */
package com.fenratia.mobile.components.model.account

data class LinkedFuture(
    val accountId: String?,
    val displayId: String?,
    val companyName: String?
)
