/*
 * Describes transaction details that can be passed with an action event; every property is
 * nullable.
 */
package com.obridex.accountprotection.api

import androidx.annotation.Keep

@Keep
interface TransactionData {
    val reason: String?
    val payer: PayerData?
    val payee: PayeeData?
    val transactionDate: Long?
    val amount: Double?
    val currency: String?
}
