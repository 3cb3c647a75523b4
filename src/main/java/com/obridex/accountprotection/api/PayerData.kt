/*
 * Holds optional payer details for a transaction; unlike PayeeData it has no bank identifier.
 */
package com.obridex.accountprotection.api

data class PayerData(
    val name: String?,
    val branchIdentifier: String?,
    val accountNumber: String?
)
