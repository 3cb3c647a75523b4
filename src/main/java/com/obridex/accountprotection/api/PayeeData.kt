/*
 * Holds optional payee details for a transaction; any field may be null.
 */
package com.obridex.accountprotection.api

data class PayeeData(
    val name: String?,
    val bankIdentifier: String?,
    val branchIdentifier: String?,
    val accountNumber: String?
)
